// Stands in for the host app: its activity, which holds the layout that presents the screens.
package org.telegram.ui;

import android.app.Activity;
import android.os.Bundle;

import org.telegram.ui.ActionBar.ActionBarLayout;

public class LaunchActivity extends Activity {
    public ActionBarLayout actionBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBarLayout = new ActionBarLayout(this);
        setContentView(actionBarLayout);
    }

    @Override
    public void onBackPressed() {
        if (actionBarLayout.fragmentsStack.size() > 1) {
            actionBarLayout.getLastFragment().R();
        } else {
            super.onBackPressed();
        }
    }
}
