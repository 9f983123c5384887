// Stands in for the host app: the grey gap between sections.
package org.telegram.ui.Cells;

import android.content.Context;
import android.view.View;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.Theme;

public class ShadowSectionCell extends View {

    public ShadowSectionCell(Context context) {
        super(context);
        setBackgroundColor(Theme.J0("windowBackgroundGrayShadow"));
        setMinimumHeight(AndroidUtilities.dp(12));
    }
}
