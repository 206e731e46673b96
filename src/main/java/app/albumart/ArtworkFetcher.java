/*
 * Supplies raw album artwork to Glide for one track path. ArtworkLoader builds one fetcher per
 * ArtworkKey, Glide calls loadData, and then calls cleanup once decoding is done. loadData first
 * asks MediaMetadataRetriever for a picture embedded in the audio file and wraps it in a
 * ByteArrayInputStream. Only when no picture is embedded does it look for sibling files in
 * COVER_NAMES order and hand over a FileInputStream. That file stream is kept in the stream field
 * so cleanup can close it, and the callback receives null when nothing is found.
 */
package app.albumart;

import android.media.MediaMetadataRetriever;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ArtworkFetcher implements DataFetcher {
   public final ArtworkKey key;
   /**
    * Set only when a cover file is opened; it stays null for embedded pictures and when no cover
    * exists, so cleanup then has nothing to close.
    */
   public FileInputStream stream;

   public ArtworkFetcher(ArtworkKey key) {
      this.key = key;
   }

   @Override
   public final Class getDataClass() {
      return InputStream.class;
   }

   @Override
   public final void cleanup() {
      try {
         FileInputStream openStream = this.stream;
         if (openStream != null) {
            openStream.close();
         }

      } catch (IOException ignored) {
      }
   }

   @Override
   public final void cancel() {
   }

   @Override
   public final DataSource getDataSource() {
      return DataSource.LOCAL;
   }

   /** Uses the embedded picture, or else the first cover image file found next to the track. */
   @Override
   public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
      ArtworkKey artworkKey = this.key;
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();

      try {
         retriever.setDataSource(artworkKey.path);
         byte[] picture = retriever.getEmbeddedPicture();
         if (picture == null) {
            String trackPath = artworkKey.path;
            // For a track at /music/a/track.mp3 the candidates are /music/a/cover.jpg, then
            // album.jpg, then folder.jpg, and the first one that opens wins.
            File parent = (new File(trackPath)).getParentFile();
            String[] names = COVER_NAMES;
            int count = names.length;
            int index = 0;
            FileInputStream found;

            while(true) {
               if (index >= count) {
                  found = null;
                  break;
               }

               String coverName = names[index];
               File file = new File(parent, coverName);
               if (file.exists()) {
                  try {
                     found = new FileInputStream(file);
                     this.stream = found;
                     break;
                  } catch (Throwable e) {
                     e.printStackTrace();
                  }
               }

               ++index;
            }

            callback.onDataReady(found);
            return;
         }

         callback.onDataReady(new ByteArrayInputStream(picture));
      } finally {
         try {
            // Runs on every path out of the try, including after a cover file stream has been
            // handed over.
            retriever.release();
         } catch (Exception ignored) {
         }

      }

   }

   public static final String[] COVER_NAMES;
   static {
      COVER_NAMES = new String[]{"cover.jpg", "album.jpg", "folder.jpg"};
   }
}
