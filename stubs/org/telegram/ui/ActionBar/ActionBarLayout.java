// Stands in for the host app: the container that presents its screens one above another.
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ActionBarLayout extends FrameLayout {
    public final Activity activity;
    public final ArrayList<BaseFragment> fragmentsStack = new ArrayList<>();

    public ActionBarLayout(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public BaseFragment getLastFragment() {
        return fragmentsStack.isEmpty() ? null : fragmentsStack.get(fragmentsStack.size() - 1);
    }

    /**
     * The screen shows at once, with no animation, and the screen below is not paused, unlike in
     * the host app's layout.
     */
    public boolean presentFragment(BaseFragment fragment) {
        if (!fragment.L0()) {
            return false;
        }
        fragment.g = this;
        fragmentsStack.add(fragment);
        buildView(fragment);
        showLast();
        return true;
    }

    public void finishFragment(BaseFragment fragment) {
        if (!fragmentsStack.remove(fragment)) {
            return;
        }
        if (fragment.visibleDialog != null) {
            fragment.visibleDialog.dismiss();
        }
        fragment.M0();
        fragment.g = null;
        showLast();
    }

    /** Builds every screen's view again, as after a change of settings that they show. */
    public void y0(boolean last, boolean showLastAfter) {
        for (BaseFragment fragment : fragmentsStack) {
            buildView(fragment);
        }
        removeAllViews();
        BaseFragment lastFragment = getLastFragment();
        if (lastFragment != null) {
            addView(frame(lastFragment));
        }
    }

    private void buildView(BaseFragment fragment) {
        // Each call builds a new bar and view, even over an existing view, which the host app's
        // layout reuses.
        fragment.actionBar = new ActionBar(getContext());
        fragment.fragmentView = fragment.createView(activity);
    }

    private View frame(BaseFragment fragment) {
        LinearLayout frame = new LinearLayout(getContext());
        frame.setOrientation(LinearLayout.VERTICAL);
        detach(fragment.actionBar);
        frame.addView(fragment.actionBar);
        if (fragment.fragmentView != null) {
            detach(fragment.fragmentView);
            frame.addView(fragment.fragmentView, new LinearLayout.LayoutParams(-1, 0, 1f));
        }
        return frame;
    }

    private static void detach(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }

    private void showLast() {
        removeAllViews();
        BaseFragment fragment = getLastFragment();
        if (fragment != null) {
            addView(frame(fragment));
            fragment.S0();
        }
    }
}
