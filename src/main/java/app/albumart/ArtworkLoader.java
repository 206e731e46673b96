package app.albumart;

import app.keys.ModelKey;
import app.loader.LoadSpec;
import app.loader.SourceLoader;
import app.options.OptionSet;

final public class ArtworkLoader implements SourceLoader {

   @Override
   public final LoadSpec buildLoadData(Object model, int width, int height, OptionSet options) {
      ArtworkKey artworkKey = (ArtworkKey)model;
      return new LoadSpec(new ModelKey(artworkKey), new ArtworkFetcher(artworkKey));
   }

   @Override
   public final boolean handles(Object model) {
      // Accepts every model, but a model that is not an ArtworkKey throws ClassCastException.
      ArtworkKey artworkKey = (ArtworkKey)model;
      return true;
   }
}
