/*
 * Holds the single raw resource id, audio, as a mutable static int.
 */
package app.resources;

public abstract class RawIds {
  public static int audio = 0x7f100000; // R.raw.audio;
}
