// Stands in for the host app: one themed part of a screen (a view, its flags, the theme key).
package org.telegram.ui.ActionBar;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ThemeDescription {
    public static final int p = 1, E = 1 << 1, v = 1 << 2, w = 1 << 3, x = 1 << 4, U = 1 << 5, T = 1 << 6,
            s = 1 << 7, B = 1 << 8, u = 1 << 9, t = 1 << 10, G = 1 << 11, F = 1 << 12;

    public final View view;
    public final int flags;
    public final String key;

    public ThemeDescription(View view, int flags, Class[] classes, Paint paint, Drawable[] drawables, Object delegate, String key) {
        this.view = view;
        this.flags = flags;
        this.key = key;
    }

    public ThemeDescription(View view, int flags, Class[] classes, String[] fields, Paint[] paints, Drawable[] drawables, Object delegate, String key) {
        this(view, flags, classes, (Paint) null, drawables, delegate, key);
    }
}
