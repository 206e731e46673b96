/*
 * Identifies one track's artwork by its file path. It serves as the Glide model and, once the
 * loader wraps it in an ObjectKey, as the cache key, so two keys are equal exactly when their
 * paths are equal strings.
 */
package app.albumart;

public final class ArtworkKey {
   public final String path;

   public ArtworkKey(String path) {
      this.path = path;
   }

   @Override
   public final boolean equals(Object other) {
      String ownPath = this.path;
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            // An exact class match is required, so an object of any other class is never equal to
            // a key.
            if (other.getClass() != ArtworkKey.class) {
               return false;
            } else {
               String otherPath = ((ArtworkKey)other).path;

               boolean result;
               matched: {
                  mismatched: {
                     try {
                        if (!otherPath.equals(ownPath)) {
                           break mismatched;
                        }

                        // Equal strings encode to the same number of bytes, so this check always
                        // passes once the string comparison above has matched.
                        if (otherPath.getBytes().length == ownPath.getBytes().length) {
                           break matched;
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                     }
                  }

                  result = false;
                  return result;
               }

               result = true;
               return result;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      String ownPath = this.path;
      // Equal paths give equal byte lengths and equal string hashes, so the sum stays consistent
      // with equals.
      return Math.abs(ownPath.getBytes().length + ownPath.hashCode());
   }
}
