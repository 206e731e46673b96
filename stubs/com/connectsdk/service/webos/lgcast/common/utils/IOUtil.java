// Stand-in for Connect SDK's LG Cast helpers: reads a raw resource as text (null when there is none).
package com.connectsdk.service.webos.lgcast.common.utils;

import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class IOUtil {

    private IOUtil() {
    }

    public static String readRawResourceText(Context context, int id) {
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (Resources.NotFoundException | IOException e) {
            return null;
        }
    }
}
