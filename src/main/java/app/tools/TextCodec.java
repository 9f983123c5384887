package app.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Text to and from the Base64 (no wrap) of its UTF-8 bytes, as the config protocol sends it.
 */
public class TextCodec {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String base64) {
        return new String(Base64.decode(base64, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
