// Stands in for the host app: a radio row of a choice dialog.
package org.telegram.ui.Cells;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.RadioButton;

public class y2 extends FrameLayout {
    private final RadioButton radioButton;

    public y2(Context context) {
        super(context);
        radioButton = new RadioButton(context);
        radioButton.setClickable(false);
        radioButton.setFocusable(false);
        addView(radioButton);
    }

    /** Sets the radio's colours: unchecked and checked. */
    public void a(int color, int checkedColor) {
        radioButton.setButtonTintList(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{checkedColor, color}));
    }

    /** Sets the label and whether it is checked. */
    public void c(String text, boolean checked) {
        radioButton.setText(text);
        radioButton.setChecked(checked);
    }

    public void setTypeFace(Typeface typeface) {
        radioButton.setTypeface(typeface);
    }
}
