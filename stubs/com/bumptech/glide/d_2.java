// Stand-in for library helpers merged under one name. u: Play Billing's log entry for a failed call;
// c, j, e, d: the font file helpers of androidx.core's TypefaceCompatUtil.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.graphics.TypefaceCompatUtil;

import b1.f_2;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;

public final class d_2 {

    private d_2() {
    }

    public static Object u(int reason, int operation, f_2 result) {
        return "reason " + reason + ", operation " + operation + ": " + result;
    }

    public static void c(Closeable closeable) {
        TypefaceCompatUtil.closeQuietly(closeable);
    }

    public static File j(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    public static boolean e(File file, InputStream inputStream) {
        return TypefaceCompatUtil.copyToFile(file, inputStream);
    }

    public static boolean d(File file, Resources resources, int id) {
        return TypefaceCompatUtil.copyToFile(file, resources, id);
    }
}
