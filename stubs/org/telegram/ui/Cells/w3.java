// Stands in for the host app: a cell class that the settings screen names in its theme descriptions.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.FrameLayout;

public class w3 extends FrameLayout {
    public w3(Context context) {
        super(context);
    }
}
