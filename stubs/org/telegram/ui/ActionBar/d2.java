// Stands in for the host app: a one-line text view.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.widget.TextView;

public class d2 extends TextView {

    public d2(Context context) {
        super(context);
        setSingleLine(true);
    }

    public void setTextSize(int size) {
        super.setTextSize(size);
    }

    /** Sets the text. */
    public boolean d(CharSequence text) {
        setText(text);
        return true;
    }
}
