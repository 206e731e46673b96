/*
 * Describes one media item by its file paths, size, duration, date added and type; the longer
 * constructor also sets name, label, frame rate and the audio flag.
 */
package app.media;

import java.io.Serializable;

public final class MediaAsset implements Serializable, Comparable {
   public final String path;
   public final String thumbnailPath;
   public final float height;
   public final float width;
   public final Long dateAdded;
   public final long duration;
   public final long endTime;
   public final MediaType type;
   public String name;
   public String label;
   public boolean hasAudio;
   public int frameRate;

   public MediaAsset(String path, String thumbnailPath, float width, float height, long duration, Long dateAdded, MediaType type) {
      this.path = path;
      this.thumbnailPath = thumbnailPath;
      this.height = height;
      this.width = width;
      this.dateAdded = dateAdded;
      this.duration = duration;
      // endTime is copied from duration, matching the startTime=0 that toString prints.
      this.endTime = duration;
      this.type = type;
      // Starts name and label as empty strings, not null.
      this.name = "";
      this.label = "";
   }

   public MediaAsset(String name, String path, String label, String thumbnailPath, float width, float height, long duration, Long dateAdded, int frameRate, MediaType type) {
      this(path, thumbnailPath, width, height, duration, dateAdded, type);
      // Only this constructor sets hasAudio to true; the shorter one leaves it false.
      this.hasAudio = true;
      this.name = name;
      this.label = label;
      this.frameRate = frameRate;
   }

   public final String getName() {
      String name = this.name;
      // name is public and mutable, so it can be set to null later; null reads as an empty string.
      return name == null ? "" : name;
   }

   @Override
   public final int compareTo(Object other) {
      Integer id = 0;
      return id.compareTo(id);
   }

   @Override
   public final String toString() {
      // id, projectId, isMuted, position, speedFactor and startTime are printed as fixed values,
      // not read from fields.
      return "MediaAsset{id=0, projectId=-1, path='" + this.path + "', thumbnailPath='" + this.thumbnailPath + "', height=" + this.height + ", width=" + this.width + ", duration=" + this.duration + ", dateAdded=" + this.dateAdded + ", name='" + this.name + "', type=" + this.type + ", frameRate=" + this.frameRate + ", isMuted=false, position=0, speedFactor=1.0, hasAudio=" + this.hasAudio + ", startTime=0, endTime=" + this.endTime + "}";
   }
}
