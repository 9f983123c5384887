// Stands in for the host app: the helpers the add-on calls.
package org.telegram.messenger;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import java.util.HashMap;

/**
 * Only ** marks are turned into bold here; the host app's replaceTags also turns <br> tags into
 * line breaks.
 */
public class AndroidUtilities {
    private static final HashMap<String, Typeface> typefaces = new HashMap<>();
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());

    public static int dp(float value) {
        return (int) Math.ceil(ApplicationLoader.applicationContext.getResources().getDisplayMetrics().density * value);
    }

    public static void runOnUIThread(Runnable runnable) {
        uiHandler.post(runnable);
    }

    /** A typeface from the app's assets, loaded once per path. */
    public static Typeface getTypeface(String assetPath) {
        synchronized (typefaces) {
            Typeface typeface = typefaces.get(assetPath);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(ApplicationLoader.applicationContext.getAssets(), assetPath);
                typefaces.put(assetPath, typeface);
            }
            return typeface;
        }
    }

    /** Text with each **marked** part set in bold and the marks removed. */
    public static SpannableStringBuilder replaceTags(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String[] parts = text.split("\\*\\*", -1);
        for (int i = 0; i < parts.length; i++) {
            int start = builder.length();
            builder.append(parts[i]);
            if (i % 2 == 1) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
