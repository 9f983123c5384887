// Stands in for the host app: its text field.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.EditText;

public class oq extends EditText {
    public oq(Context context) {
        super(context);
    }
}
