// Stands in for the host app: its theme screen, a plain screen with a title.
package org.telegram.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;

public class ThemeActivity extends BaseFragment {
    public final int type;

    public ThemeActivity(int type) {
        this.type = type;
    }

    /**
     * Unlike the app's theme settings list, this ignores type and shows one line.
     */
    @Override
    public View createView(Context context) {
        actionBar.setTitle("Theme");
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                R();
            }
        });
        TextView view = new TextView(context);
        view.setText("Theme: " + Theme.T0());
        fragmentView = view;
        return view;
    }
}
