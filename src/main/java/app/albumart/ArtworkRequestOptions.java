/*
 * RequestOptions subclass whose overrides call the superclass and cast the result back to
 * ArtworkRequestOptions. Options built with it keep that type through chained calls and clones.
 * ArtworkRequestManager.setRequestOptions uses applyOptions to turn plain RequestOptions into this
 * type before storing them. downsample and lock are the only overrides that do not simply call the
 * matching superclass method.
 */
package app.albumart;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ArtworkRequestOptions extends RequestOptions {

   @Override
   public final RequestOptions autoClone() {
      return (ArtworkRequestOptions)super.autoClone();
   }

   /**
    * Typed merge entry: called on a fresh instance, it copies the settings of the given options
    * into this one and returns the result as this type.
    */
   public final ArtworkRequestOptions applyOptions(RequestOptions options) {
      return (ArtworkRequestOptions)super.apply(options);
   }

   @Override
   public final RequestOptions apply(BaseRequestOptions options) {
      return (ArtworkRequestOptions)super.apply(options);
   }

   /**
    * centerCrop fills the target and trims the overflow, while centerInside scales down so the
    * whole image fits inside it.
    */
   @Override
   public final RequestOptions centerCrop() {
      return (ArtworkRequestOptions)super.centerCrop();
   }

   @Override
   public final RequestOptions centerInside() {
      return (ArtworkRequestOptions)super.centerInside();
   }

   @Override
   public final RequestOptions clone() {
      // clone and copy both go through the superclass's clone.
      return (ArtworkRequestOptions)super.clone();
   }

   public final RequestOptions copy() {
      return (ArtworkRequestOptions)super.clone();
   }

   @Override
   public final RequestOptions decode(Class type) {
      return (ArtworkRequestOptions)super.decode(type);
   }

   @Override
   public final RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
      return (ArtworkRequestOptions)super.diskCacheStrategy(strategy);
   }

   /**
    * Goes through this class's set override under DownsampleStrategy.OPTION instead of calling
    * super.downsample.
    */
   @Override
   public final RequestOptions downsample(DownsampleStrategy mode) {
      return (ArtworkRequestOptions)set(DownsampleStrategy.OPTION, mode);
   }

   @Override
   public final RequestOptions error(int resourceId) {
      return (ArtworkRequestOptions)super.error(resourceId);
   }

   /**
    * Returns this after locking, so no cast is needed and the caller keeps the same instance.
    */
   @Override
   public final RequestOptions lock() {
      super.lock();
      return this;
   }

   /**
    * The optional variants skip resource types that lack the transformation instead of failing the
    * request.
    */
   @Override
   public final RequestOptions optionalCenterCrop() {
      return (ArtworkRequestOptions)super.optionalCenterCrop();
   }

   @Override
   public final RequestOptions optionalCenterInside() {
      return (ArtworkRequestOptions)super.optionalCenterInside();
   }

   @Override
   public final RequestOptions optionalFitCenter() {
      return (ArtworkRequestOptions)super.optionalFitCenter();
   }

   /**
    * Sets a fixed decode size in pixels instead of the size measured from the view.
    */
   @Override
   public final RequestOptions override(int width, int height) {
      return (ArtworkRequestOptions)super.override(width, height);
   }

   @Override
   public final RequestOptions format(DecodeFormat setting) {
      return (ArtworkRequestOptions)super.format(setting);
   }

   @Override
   public final RequestOptions fitCenter() {
      return (ArtworkRequestOptions)super.fitCenter();
   }

   @Override
   public final RequestOptions set(Option option, Object value) {
      return (ArtworkRequestOptions)super.set(option, value);
   }

   /**
    * The signature is mixed into cache keys, so changing it forces a fresh load instead of a cache
    * hit.
    */
   @Override
   public final RequestOptions signature(Key key) {
      return (ArtworkRequestOptions)super.signature(key);
   }

   /**
    * Removes every transformation, including any set by the crop and fit methods above.
    */
   @Override
   public final RequestOptions dontTransform() {
      return (ArtworkRequestOptions)super.dontTransform();
   }

   @Override
   public final RequestOptions transform(Transformation transformation) {
      return (ArtworkRequestOptions)super.transform(transformation);
   }
}
