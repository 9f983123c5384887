// Stands in for the host app: emoji are left as the platform draws them.
package org.telegram.messenger;

import android.graphics.Paint;

public class Emoji {
    public static CharSequence replaceEmoji(CharSequence text, Paint.FontMetricsInt metrics, int size, boolean createNew) {
        return text;
    }
}
