// Stands in for the host app: a section header.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.ui.ActionBar.Theme;

public class HeaderCell extends FrameLayout {
    private final TextView textView;

    public HeaderCell(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextColor(Theme.J0("windowBackgroundWhiteBlueHeader"));
        textView.setTextSize(15);
        // This padding is in raw pixels, not scaled by density as in the host app.
        textView.setPadding(42, 30, 42, 12);
        addView(textView);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public TextView getTextView() {
        return textView;
    }
}
