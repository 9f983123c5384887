// Stands in for the host app: its chat folders screen, a plain screen with a title.
package org.telegram.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;

public class ax0 extends BaseFragment {

    @Override
    public View createView(Context context) {
        actionBar.setTitle("Folders");
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                R();
            }
        });
        TextView view = new TextView(context);
        view.setText("Chat folders");
        fragmentView = view;
        return view;
    }
}
