/*
 * Glide model loader that turns each ArtworkKey into a load pairing an ObjectKey cache key with a
 * new ArtworkFetcher; width, height and options do not change the result.
 */
package app.albumart;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.signature.ObjectKey;

final public class ArtworkLoader implements ModelLoader {

   @Override
   public final LoadData buildLoadData(Object model, int width, int height, Options options) {
      ArtworkKey artworkKey = (ArtworkKey)model;
      return new LoadData(new ObjectKey(artworkKey), new ArtworkFetcher(artworkKey));
   }

   @Override
   public final boolean handles(Object model) {
      ArtworkKey artworkKey = (ArtworkKey)model;
      return true;
   }
}
