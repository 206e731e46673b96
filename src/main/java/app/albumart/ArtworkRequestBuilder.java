/*
 * Glide RequestBuilder subclass whose overrides run the superclass logic and cast the returned
 * builder back to ArtworkRequestBuilder, so chained calls keep this type. The casts rely on the
 * superclass returning either this builder or a clone of it, and a clone keeps the runtime class.
 * Instances are created by ArtworkRequestManager.as, which is how requests started through that
 * manager end up here. Options and listeners set on a builder apply only to the request it builds.
 */
package app.albumart;

import android.content.Context;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

final public class ArtworkRequestBuilder extends RequestBuilder {
   public ArtworkRequestBuilder(Glide glide, RequestManager manager, Class type, Context context) {
      super(glide, manager, type, context);
   }

   /**
    * autoClone makes later changes copy the options instead of failing on locked ones, so shared
    * builders can still be adjusted.
    */
   @Override
   public final BaseRequestOptions autoClone() {
      return (ArtworkRequestBuilder)super.autoClone();
   }

   /**
    * Appends to the existing listeners, while listener below replaces them all with the given one.
    */
   @Override
   public final RequestBuilder addListener(RequestListener listener) {
      return (ArtworkRequestBuilder)super.addListener(listener);
   }

   @Override
   public final RequestBuilder listener(RequestListener listener) {
      return (ArtworkRequestBuilder)super.listener(listener);
   }

   @Override
   public final RequestBuilder load(Object model) {
      // Object models and string models both load through the superclass.
      return (ArtworkRequestBuilder)super.load(model);
   }

   @Override
   public final RequestBuilder load(String model) {
      return (ArtworkRequestBuilder)super.load(model);
   }

   /**
    * Merges another options object into this builder; the settings given later win.
    */
   @Override
   public final RequestBuilder apply(BaseRequestOptions options) {
      return (ArtworkRequestBuilder)super.apply(options);
   }

   @Override
   public final BaseRequestOptions centerInside() {
      return (ArtworkRequestBuilder)super.centerInside();
   }

   @Override
   public final RequestBuilder clone() {
      // clone and copy both go through the superclass's clone.
      return (ArtworkRequestBuilder)super.clone();
   }

   public final BaseRequestOptions copy() {
      return (ArtworkRequestBuilder)super.clone();
   }

   @Override
   public final BaseRequestOptions decode(Class type) {
      return (ArtworkRequestBuilder)super.decode(type);
   }

   /**
    * Chooses which of the source data and the decoded result are written to Glide's disk cache.
    */
   @Override
   public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
      return (ArtworkRequestBuilder)super.diskCacheStrategy(strategy);
   }

   /**
    * Routes through this class's own set override under the DownsampleStrategy.OPTION key instead
    * of calling super.downsample, so the same cast is applied.
    */
   @Override
   public final BaseRequestOptions downsample(DownsampleStrategy mode) {
      return (ArtworkRequestBuilder)set(DownsampleStrategy.OPTION, mode);
   }

   /**
    * resourceId names a drawable that is shown when the load fails.
    */
   @Override
   public final BaseRequestOptions error(int resourceId) {
      return (ArtworkRequestBuilder)super.error(resourceId);
   }

   @Override
   public final BaseRequestOptions circleCrop() {
      return (ArtworkRequestBuilder)super.circleCrop();
   }

   /**
    * lock freezes the options against further change; returning this keeps the concrete type
    * without needing a cast.
    */
   @Override
   public final BaseRequestOptions lock() {
      super.lock();
      return this;
   }

   /**
    * The optional variants apply their transformation only to resource types it supports, and they
    * skip other types rather than failing.
    */
   @Override
   public final BaseRequestOptions optionalCenterCrop() {
      return (ArtworkRequestBuilder)super.optionalCenterCrop();
   }

   @Override
   public final BaseRequestOptions optionalCenterInside() {
      return (ArtworkRequestBuilder)super.optionalCenterInside();
   }

   @Override
   public final BaseRequestOptions optionalFitCenter() {
      return (ArtworkRequestBuilder)super.optionalFitCenter();
   }

   /**
    * Fixes the target size in pixels instead of the size measured from the target view.
    */
   @Override
   public final BaseRequestOptions override(int width, int height) {
      return (ArtworkRequestBuilder)super.override(width, height);
   }

   @Override
   public final BaseRequestOptions format(DecodeFormat setting) {
      return (ArtworkRequestBuilder)super.format(setting);
   }

   @Override
   public final BaseRequestOptions fitCenter() {
      return (ArtworkRequestBuilder)super.fitCenter();
   }

   /**
    * Stores a value under a typed Option key; downsample above also reaches this method.
    */
   @Override
   public final BaseRequestOptions set(Option option, Object value) {
      return (ArtworkRequestBuilder)super.set(option, value);
   }

   /**
    * A signature key is mixed into the cache key, so changing it makes Glide load the artwork
    * again instead of reusing cached results.
    */
   @Override
   public final BaseRequestOptions signature(Key key) {
      return (ArtworkRequestBuilder)super.signature(key);
   }

   @Override
   public final BaseRequestOptions dontTransform() {
      return (ArtworkRequestBuilder)super.dontTransform();
   }

   @Override
   public final BaseRequestOptions transform(Transformation transformation) {
      return (ArtworkRequestBuilder)super.transform(transformation);
   }
}
