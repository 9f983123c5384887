// Stands in for the host app: its theme, with one plain colour per kind of key and the shared
// paints that its cells draw text with.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

public class Theme {
    public static TextPaint K1 = paint(), R1 = paint(), g2 = paint(), X1 = paint(), h2 = paint(), i2 = paint(),
            o2 = paint(), B1 = paint(), m2 = paint(), C1 = paint(), D1 = paint(), E1 = paint(), N1 = paint(),
            O1 = paint(), P1 = paint(), Q1 = paint(), H0 = paint(), K0 = paint(), L0 = paint(), C0 = paint(),
            D0 = paint(), F0 = paint(), I0 = paint(), J0 = paint();
    public static TextPaint[] A0 = {paint(), paint()}, B0 = {paint(), paint()}, E0 = {paint(), paint()};
    /** The divider paint. */
    public static Paint l0 = new Paint();
    private static int applied;

    static {
        l0.setColor(J0("divider"));
    }

    private static TextPaint paint() {
        return new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }

    /** The colour of a theme key: a text's key names the background it stands on, so texts come first. */
    public static int J0(String key) {
        String k = key.toLowerCase();
        if (k.contains("checked")) {
            return 0xff3d8fd4;
        } else if (k.contains("shadow")) {
            return 0xffe6e6e6;
        } else if (k.contains("divider") || k.contains("track")) {
            return 0xffc8c8c8;
        } else if (k.startsWith("radio")) {
            return 0xff8e8e93;
        } else if (k.startsWith("actionbardefault")) {
            return k.contains("title") || k.contains("icon") ? 0xffffffff : 0xff527da3;
        } else if (k.contains("text") || k.contains("header") || k.contains("name") || k.endsWith("message") || k.contains("icons")) {
            if (k.contains("gray")) {
                return 0xff5c5c62;
            }
            return k.contains("header") || k.contains("name") || k.contains("icons") || k.contains("value") ? 0xff2f7fc2 : 0xff222222;
        } else if (k.contains("gray")) {
            return 0xfff0f0f0;
        } else if (k.contains("bubble")) {
            return 0xffe7f0f9;
        } else if (k.contains("background") || k.contains("panel")) {
            return 0xffffffff;
        }
        return 0xff222222;
    }

    /** The name of the current theme. */
    public static String T0() {
        return "Day";
    }

    /** Applies the shared paints again after they changed; counts how often. */
    public static void G() {
        applied++;
    }

    /** The chat background. */
    public static Drawable G0() {
        return new ColorDrawable(0xffd6e4ef);
    }

    /** Whether the chat background is a pattern. */
    public static boolean z1() {
        return false;
    }

    public static Drawable getThemedDrawable(Context context, int resource, String key) {
        Drawable drawable = context.getResources().getDrawable(resource, null).mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(J0(key), PorterDuff.Mode.MULTIPLY));
        return drawable;
    }
}
