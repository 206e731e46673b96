package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/** Merged static helpers. */
public final class d_2 {

    /** A billing log entry: the error kind, the operation and the result. */
    public static Object u(int kind, int operation, Object result) {
        return kind + " " + operation + " " + result;
    }

    /** Maps a font file into memory, or null when it cannot be opened. */
    public static MappedByteBuffer n(Context context, Uri uri) {
        try (android.os.ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (Exception e) {
            return null;
        }
    }
}
