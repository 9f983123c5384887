package app.editor.tools;

import app.tools.AppSettings;

public class GhostMode {

    /** Flips ghost mode and stores it. */
    public static void toggle() {
        AppSettings.setGhostMode(!AppSettings.isGhostMode());
    }
}
