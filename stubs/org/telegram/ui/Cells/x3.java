// Stands in for the host app: a settings row with a name and a detail text below it.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.ui.ActionBar.Theme;

public class x3 extends LinearLayout {
    private final TextView textView;
    private final TextView valueTextView;

    public x3(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setPadding(42, 24, 42, 24);
        textView = new TextView(context);
        textView.setTextColor(Theme.J0("windowBackgroundWhiteBlackText"));
        addView(textView);
        valueTextView = new TextView(context);
        valueTextView.setTextColor(Theme.J0("windowBackgroundWhiteGrayText2"));
        addView(valueTextView);
    }

    public void setMultilineDetail(boolean value) {
        valueTextView.setSingleLine(!value);
    }

    /** Sets the name, the detail and whether a divider shows. */
    public void a(String text, String value, boolean divider) {
        textView.setText(text);
        valueTextView.setText(value);
    }
}
