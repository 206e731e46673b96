package app.albumart;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.lifecycle.LifecycleSource;
import app.lifecycle.RequestTree;
import app.request.LoadOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class ArtworkRequestManager extends RequestManager {
   public ArtworkRequestManager(Glide glide, LifecycleSource lifecycle, RequestTree tree, Context context) {
      super(glide, lifecycle, tree, context);
   }

   @Override
   public final RequestBuilder i(Class type) {
      // The ArtworkRequestBuilder casts in this class hold only while the superclass creates its
      // builders through this method.
      return new ArtworkRequestBuilder(this.a, this, type, this.i);
   }

   @Override
   public final RequestBuilder j() {
      return (ArtworkRequestBuilder)super.j();
   }

   @Override
   public final RequestBuilder k() {
      return (ArtworkRequestBuilder)(this).i(Drawable.class);
   }

   @Override
   public final RequestBuilder m(ArtworkKey artworkKey) {
      return (ArtworkRequestBuilder)super.m(artworkKey);
   }

   @Override
   public final RequestBuilder n(String model) {
      return (ArtworkRequestBuilder)super.n(model);
   }

   @Override
   public final RequestManager q(LoadOptions options) {
      // Holds this manager's monitor while the superclass applies the options.
      synchronized(this){
         super.q(options);
      }
      return this;
   }

   @Override
   public final void r(LoadOptions options) {
      // Options passed through here always end up as ArtworkRequestOptions. Plain LoadOptions are
      // merged into a new instance, and an existing instance is passed on as is.
      if (options instanceof ArtworkRequestOptions) {
         super.r(options);
      } else {
         super.r(new ArtworkRequestOptions().applyOptions(options));
      }

   }
}
