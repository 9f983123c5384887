package app.tools;

import android.graphics.Typeface;

import app.editor.tools.Fonts;

public class AppFonts {

    /** The stored custom font when one is set, else the platform's bold face. */
    public static Typeface getHeaderTypeface() {
        if (AppSettings.isCustomFont()) {
            return Fonts.getTypeface();
        }
        return Typeface.DEFAULT_BOLD;
    }
}
