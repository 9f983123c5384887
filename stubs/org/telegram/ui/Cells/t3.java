// Stands in for the host app: a settings row with a name and a switch.
package org.telegram.ui.Cells;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.Switch;

public class t3 extends LinearLayout {
    private final TextView textView;
    private final TextView valueTextView;
    private final Switch checkBox;

    public t3(Context context) {
        super(context);
        setPadding(42, 30, 42, 30);
        textView = new TextView(context);
        textView.setTextColor(Theme.J0("windowBackgroundWhiteBlackText"));
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        valueTextView = new TextView(context);
        valueTextView.setVisibility(View.GONE);
        addView(valueTextView);
        checkBox = new Switch(context);
        addView(checkBox, new LayoutParams(AndroidUtilities.dp(37), AndroidUtilities.dp(20)));
    }

    /** Sets the name, the switch and whether a divider shows. */
    public void i(String text, boolean checked, boolean divider) {
        // The divider flag is ignored here, so no divider ever draws, unlike the app's row.
        textView.setText(text);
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
