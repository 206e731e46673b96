/*
 * Glide RequestManager that hands out ArtworkRequestBuilder instances and keeps its default
 * options as ArtworkRequestOptions. as creates the custom builder, asDrawable calls it directly,
 * and the load overloads cast whatever builder the superclass produces. setRequestOptions copies
 * plain options into a fresh ArtworkRequestOptions before storing them.
 */
package app.albumart;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class ArtworkRequestManager extends RequestManager {
   public ArtworkRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode tree, Context context) {
      super(glide, lifecycle, tree, context);
   }

   @Override
   public final RequestBuilder as(Class type) {
      return new ArtworkRequestBuilder(this.glide, this, type, this.context);
   }

   @Override
   public final RequestBuilder asBitmap() {
      return (ArtworkRequestBuilder)super.asBitmap();
   }

   @Override
   public final RequestBuilder asDrawable() {
      // Calls this.as directly, so the drawable builder is always the subclass.
      return (ArtworkRequestBuilder)(this).as(Drawable.class);
   }

   @Override
   public final RequestBuilder load(Object artworkKey) {
      return (ArtworkRequestBuilder)super.load(artworkKey);
   }

   @Override
   public final RequestBuilder load(String model) {
      return (ArtworkRequestBuilder)super.load(model);
   }

   @Override
   public final RequestManager applyDefaultRequestOptions(RequestOptions options) {
      // Holds the manager's lock while the new defaults are merged, so concurrent callers do not
      // interleave their changes.
      synchronized(this){
         super.applyDefaultRequestOptions(options);
      }
      return this;
   }

   @Override
   public final void setRequestOptions(RequestOptions options) {
      if (options instanceof ArtworkRequestOptions) {
         super.setRequestOptions(options);
      } else {
         // Plain options are copied into a new instance, so the stored defaults always have the
         // subclass type that later casts expect.
         super.setRequestOptions(new ArtworkRequestOptions().applyOptions(options));
      }

   }
}
