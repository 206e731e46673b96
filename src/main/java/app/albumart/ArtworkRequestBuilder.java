package app.albumart;

import android.content.Context;

import app.bitmap.BitmapTransform;
import app.bitmap.DownsampleMode;
import app.cache.CacheStrategy;
import app.keys.ModelKey;
import app.options.OptionKey;
import app.request.BaseLoadOptions;
import app.request.LoadListener;
import app.settings.LoadSetting;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Same pattern as ArtworkRequestOptions: each override only narrows the return type. The casts
 * rely on the superclass returning this instance or a copy of this class.
 */
final public class ArtworkRequestBuilder extends RequestBuilder {
   public ArtworkRequestBuilder(Glide glide, RequestManager manager, Class type, Context context) {
      super(glide, manager, type, context);
   }

   @Override
   public final BaseLoadOptions autoClone() {
      return (ArtworkRequestBuilder)super.autoClone();
   }

   @Override
   public final RequestBuilder C(LoadListener listener) {
      return (ArtworkRequestBuilder)super.C(listener);
   }

   @Override
   public final RequestBuilder D_4(BaseLoadOptions options) {
      return (ArtworkRequestBuilder)super.D_4(options);
   }

   @Override
   public final RequestBuilder F_3() {
      return (ArtworkRequestBuilder)super.F_3();
   }

   @Override
   public final RequestBuilder I(LoadListener listener) {
      return (ArtworkRequestBuilder)super.I(listener);
   }

   @Override
   public final RequestBuilder J(Object model) {
      // Object models and string models both load through L.
      return (ArtworkRequestBuilder)L(model);
   }

   @Override
   public final RequestBuilder K(String model) {
      return (ArtworkRequestBuilder)L(model);
   }

   @Override
   public final BaseLoadOptions apply(BaseLoadOptions options) {
      // apply and D_4 share one path, so options applied either way behave the same.
      return (ArtworkRequestBuilder)super.D_4(options);
   }

   @Override
   public final BaseLoadOptions centerInside() {
      return (ArtworkRequestBuilder)super.centerInside();
   }

   @Override
   public final Object clone() {
      // clone and copy both go through F_3.
      return (ArtworkRequestBuilder)super.F_3();
   }

   @Override
   public final BaseLoadOptions copy() {
      return (ArtworkRequestBuilder)super.F_3();
   }

   @Override
   public final BaseLoadOptions decode(Class type) {
      return (ArtworkRequestBuilder)super.decode(type);
   }

   @Override
   public final BaseLoadOptions diskCacheStrategy(CacheStrategy strategy) {
      return (ArtworkRequestBuilder)super.diskCacheStrategy(strategy);
   }

   @Override
   public final BaseLoadOptions downsample(DownsampleMode mode) {
      // Sets the downsample option directly, not through the superclass downsample.
      return (ArtworkRequestBuilder)set(DownsampleMode.OPTION, mode);
   }

   @Override
   public final BaseLoadOptions error(int resourceId) {
      return (ArtworkRequestBuilder)super.error(resourceId);
   }

   @Override
   public final BaseLoadOptions circleCrop() {
      return (ArtworkRequestBuilder)super.circleCrop();
   }

   @Override
   public final BaseLoadOptions lock() {
      // Marks the builder locked and returns the same instance without copying.
      this.isLocked = true;
      return this;
   }

   @Override
   public final BaseLoadOptions optionalCenterCrop() {
      return (ArtworkRequestBuilder)super.optionalCenterCrop();
   }

   @Override
   public final BaseLoadOptions optionalCenterInside() {
      return (ArtworkRequestBuilder)super.optionalCenterInside();
   }

   @Override
   public final BaseLoadOptions optionalFitCenter() {
      return (ArtworkRequestBuilder)super.optionalFitCenter();
   }

   @Override
   public final BaseLoadOptions override(int width, int height) {
      return (ArtworkRequestBuilder)super.override(width, height);
   }

   @Override
   public final BaseLoadOptions applySetting(LoadSetting setting) {
      return (ArtworkRequestBuilder)super.applySetting(setting);
   }

   @Override
   public final BaseLoadOptions fitCenter() {
      return (ArtworkRequestBuilder)super.fitCenter();
   }

   @Override
   public final BaseLoadOptions set(OptionKey option, Object value) {
      return (ArtworkRequestBuilder)super.set(option, value);
   }

   @Override
   public final BaseLoadOptions signature(ModelKey key) {
      return (ArtworkRequestBuilder)super.signature(key);
   }

   @Override
   public final BaseLoadOptions dontTransform() {
      return (ArtworkRequestBuilder)super.dontTransform();
   }

   @Override
   public final BaseLoadOptions transform(BitmapTransform transformation) {
      // Same transform path as ArtworkRequestOptions.transform.
      return (ArtworkRequestBuilder)applyTransform(transformation, true);
   }
}
