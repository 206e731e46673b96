/*
 * Glide bitmap transformation that blurs artwork with RenderScript's intrinsic blur at radius 24.
 * One RenderScript context is created from the activity when the transformation is built, and it
 * is reused for each transform call. The disk cache key is a fixed string, so every instance
 * shares the same cached results.
 */
package app.albumart;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;

import com.fenraren.tvremoteroku.MainActivity;

import java.security.MessageDigest;

public final class BlurTransformation extends BitmapTransformation {
   public final RenderScript renderScript;

   public BlurTransformation(MainActivity activity) {
      this.renderScript = RenderScript.create(activity);
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
      String cacheKey = "blur transformation";
      byte[] keyBytes = cacheKey.getBytes();
      digest.update(keyBytes);
   }

   @Override
   public final Bitmap transform(BitmapPool store, Bitmap bitmap, int width, int height) {
      // Works on a mutable ARGB_8888 copy: the U8_4 element expects four bytes per pixel, and the
      // source bitmap is left unchanged.
      bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
      Allocation.MipmapControl control = Allocation.MipmapControl.MIPMAP_FULL;
      RenderScript script = this.renderScript;
      Allocation input = Allocation.createFromBitmap(script, bitmap, control, Allocation.USAGE_SHARED);
      Type type = input.getType();
      Allocation output = Allocation.createTyped(script, type);
      RenderScript blurScript = this.renderScript;
      Element element = Element.U8_4(blurScript);
      ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(blurScript, element);
      blur.setInput(input);
      // The intrinsic accepts radii up to 25, so 24 is close to its strongest blur.
      blur.setRadius(24);
      blur.forEach(output);
      // The blurred pixels overwrite the copy, which is returned; width and height are not read,
      // so the output keeps the source size.
      output.copyTo(bitmap);
      // Allocations and the script are destroyed on each call, while the RenderScript context
      // lives as long as the transformation.
      input.destroy();
      output.destroy();
      blur.destroy();
      return bitmap;
   }
}
