package app.albumart;

import app.bitmap.BitmapTransform;
import app.bitmap.DownsampleMode;
import app.cache.CacheStrategy;
import app.keys.ModelKey;
import app.options.OptionKey;
import app.request.BaseLoadOptions;
import app.request.LoadOptions;
import app.settings.LoadSetting;

/**
 * Re-declares each chaining method so callers get ArtworkRequestOptions back. Every cast assumes
 * the superclass returns this instance or a copy of this same class.
 */
public final class ArtworkRequestOptions extends LoadOptions {

   @Override
   public final BaseLoadOptions autoClone() {
      return (ArtworkRequestOptions)super.autoClone();
   }

   public final ArtworkRequestOptions applyOptions(LoadOptions options) {
      return (ArtworkRequestOptions)super.apply(options);
   }

   @Override
   public final BaseLoadOptions apply(BaseLoadOptions options) {
      return (ArtworkRequestOptions)super.apply(options);
   }

   @Override
   public final BaseLoadOptions centerCrop() {
      return (ArtworkRequestOptions)super.centerCrop();
   }

   @Override
   public final BaseLoadOptions centerInside() {
      return (ArtworkRequestOptions)super.centerInside();
   }

   @Override
   public final Object clone() {
      // clone goes through copy, so both return the same kind of copy.
      return (ArtworkRequestOptions)super.copy();
   }

   @Override
   public final BaseLoadOptions copy() {
      return (ArtworkRequestOptions)super.copy();
   }

   @Override
   public final BaseLoadOptions decode(Class type) {
      return (ArtworkRequestOptions)super.decode(type);
   }

   @Override
   public final BaseLoadOptions diskCacheStrategy(CacheStrategy strategy) {
      return (ArtworkRequestOptions)super.diskCacheStrategy(strategy);
   }

   @Override
   public final BaseLoadOptions downsample(DownsampleMode mode) {
      // Sets the downsample option directly, not through the superclass downsample.
      return (ArtworkRequestOptions)set(DownsampleMode.OPTION, mode);
   }

   @Override
   public final BaseLoadOptions error(int resourceId) {
      return (ArtworkRequestOptions)super.error(resourceId);
   }

   @Override
   public final BaseLoadOptions lock() {
      // Marks the options locked and returns the same instance without copying.
      this.isLocked = true;
      return this;
   }

   @Override
   public final BaseLoadOptions optionalCenterCrop() {
      return (ArtworkRequestOptions)super.optionalCenterCrop();
   }

   @Override
   public final BaseLoadOptions optionalCenterInside() {
      return (ArtworkRequestOptions)super.optionalCenterInside();
   }

   @Override
   public final BaseLoadOptions optionalFitCenter() {
      return (ArtworkRequestOptions)super.optionalFitCenter();
   }

   @Override
   public final BaseLoadOptions override(int width, int height) {
      return (ArtworkRequestOptions)super.override(width, height);
   }

   @Override
   public final BaseLoadOptions applySetting(LoadSetting setting) {
      return (ArtworkRequestOptions)super.applySetting(setting);
   }

   @Override
   public final BaseLoadOptions fitCenter() {
      return (ArtworkRequestOptions)super.fitCenter();
   }

   @Override
   public final BaseLoadOptions set(OptionKey option, Object value) {
      return (ArtworkRequestOptions)super.set(option, value);
   }

   @Override
   public final BaseLoadOptions signature(ModelKey key) {
      return (ArtworkRequestOptions)super.signature(key);
   }

   @Override
   public final BaseLoadOptions dontTransform() {
      return (ArtworkRequestOptions)super.dontTransform();
   }

   @Override
   public final BaseLoadOptions transform(BitmapTransform transformation) {
      return (ArtworkRequestOptions)applyTransform(transformation, true);
   }
}
