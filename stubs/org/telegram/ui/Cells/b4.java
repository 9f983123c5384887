// Stands in for the host app: a settings row with a name and its value.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.ui.ActionBar.Theme;

public class b4 extends LinearLayout {
    private final TextView textView;
    private final TextView valueTextView;

    public b4(Context context) {
        super(context);
        setPadding(42, 30, 42, 30);
        textView = new TextView(context);
        textView.setTextColor(Theme.J0("windowBackgroundWhiteBlackText"));
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        valueTextView = new TextView(context);
        valueTextView.setTextColor(Theme.J0("windowBackgroundWhiteValueText"));
        addView(valueTextView);
    }

    /** Sets the name, the value and whether a divider shows. */
    public void c(String text, String value, boolean divider) {
        textView.setText(text);
        valueTextView.setText(value);
    }

    public TextView getTextView() {
        return textView;
    }

    public TextView getValueTextView() {
        return valueTextView;
    }
}
