// Stands in for the host app: a settings row with a name, a line of detail and a switch.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.Switch;

public class j2 extends LinearLayout {
    private final TextView textView;
    private final TextView valueTextView;
    private final Switch checkBox;

    public j2(Context context) {
        super(context);
        setPadding(42, 24, 42, 24);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        textView = new TextView(context);
        textView.setTextColor(Theme.J0("windowBackgroundWhiteBlackText"));
        texts.addView(textView);
        valueTextView = new TextView(context);
        valueTextView.setTextColor(Theme.J0("windowBackgroundWhiteGrayText2"));
        texts.addView(valueTextView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        checkBox = new Switch(context);
        addView(checkBox, new LayoutParams(AndroidUtilities.dp(37), AndroidUtilities.dp(20)));
    }

    /** Sets the name, the detail, the switch, an icon, multiline detail and a divider. */
    public void d(String text, String value, boolean checked, int iconType, boolean multiline, boolean divider) {
        // Unlike the app's row, this stub drops iconType, multiline and divider, so no icon or
        // divider shows and the detail's line mode never changes.
        textView.setText(text);
        valueTextView.setText(value);
        checkBox.setChecked(checked, false);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked, true);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public TextView getTextView() {
        return textView;
    }

    public TextView getValueTextView() {
        return valueTextView;
    }
}
