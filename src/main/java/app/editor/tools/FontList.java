package app.editor.tools;

import java.util.ArrayList;
import java.util.Arrays;

public class FontList {

    /**
     * File names under assets/fonts (without ".ttf"), in the order of the font dialog's labels.
     * The first one, the system face, is stored but never loaded.
     */
    public static ArrayList<String> getFontFiles() {
        return new ArrayList<>(Arrays.asList("default", "sans_light", "sans", "sans_bold", "homa",
                "dastnevis", "afsaneh", "morvarid", "byekan", "vazir", "vazir_bold", "vazir_light"));
    }
}
