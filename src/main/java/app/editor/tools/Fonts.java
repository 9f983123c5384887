package app.editor.tools;

import android.graphics.Typeface;

import app.tools.AppSettings;

import org.telegram.messenger.AndroidUtilities;

public class Fonts {

    /** The typeface of the stored custom font file. */
    public static Typeface getTypeface() {
        return AndroidUtilities.getTypeface("fonts/" + AppSettings.getCurrentFont() + ".ttf");
    }
}
