// Stands in for the host app: the base of its screens, presented by an ActionBarLayout.
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import java.util.ArrayList;

import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.UserConfig;

public class BaseFragment {
    public ActionBar actionBar;
    public View fragmentView;
    /** The layout that presents this screen. */
    public ActionBarLayout g;
    protected int currentAccount = UserConfig.selectedAccount;
    /** The dialog shown with l1, while it is open. */
    public Dialog visibleDialog;

    /** The screen is about to be presented; false refuses it. */
    public boolean L0() {
        return true;
    }

    /** The screen is finished. */
    public void M0() {
    }

    /** The screen is shown again. */
    public void S0() {
    }

    public boolean E0() {
        return true;
    }

    public void I0(Configuration newConfig) {
    }

    public View createView(Context context) {
        return null;
    }

    /** Finishes this screen, back to the one below. */
    public void R() {
        if (g != null) {
            g.finishFragment(this);
        }
    }

    /** Presents another screen above this one. */
    public boolean W0(BaseFragment fragment) {
        return g != null && g.presentFragment(fragment);
    }

    /** Shows a dialog over this screen. */
    public Dialog l1(Dialog dialog) {
        if (dialog == null || g == null) {
            return null;
        }
        dialog.setOnDismissListener(d -> {
            if (visibleDialog == d) {
                visibleDialog = null;
            }
        });
        visibleDialog = dialog;
        dialog.show();
        return dialog;
    }

    public Activity o0() {
        return g == null ? null : g.activity;
    }

    public NotificationCenter getNotificationCenter() {
        return NotificationCenter.getInstance(currentAccount);
    }

    public ArrayList<ThemeDescription> getThemeDescriptions() {
        return new ArrayList<>();
    }
}
