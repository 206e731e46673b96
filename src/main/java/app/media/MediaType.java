/*
 * Names the three media kinds an asset can be.
 */
package app.media;

public enum MediaType {
   VIDEO,
   AUDIO,
   IMAGE
}
