// Stands in for the host app: a screen's top bar, with a back button (its image and the word Back) and a title.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

public class ActionBar extends LinearLayout {

    public static class ActionBarMenuOnItemClick {
        public void onItemClick(int id) {
        }
    }

    private final TextView backButton;
    private final TextView titleTextView;
    private ActionBarMenuOnItemClick menuOnItemClick;

    public ActionBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Theme.J0("actionBarDefault"));
        // The back button here is a text view showing the word Back beside its image, unlike the
        // host app's bar, whose back button shows only the image.
        backButton = new TextView(context);
        backButton.setText("Back");
        backButton.setTextColor(Theme.J0("actionBarDefaultTitle"));
        backButton.setGravity(Gravity.CENTER_VERTICAL);
        backButton.setCompoundDrawablePadding(AndroidUtilities.dp(4));
        backButton.setPadding(AndroidUtilities.dp(12), 0, AndroidUtilities.dp(12), 0);
        backButton.setContentDescription("Back");
        backButton.setOnClickListener(v -> {
            if (menuOnItemClick != null) {
                menuOnItemClick.onItemClick(-1);
            }
        });
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, AndroidUtilities.dp(48)));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Theme.J0("actionBarDefaultTitle"));
        titleTextView.setTextSize(18);
        addView(titleTextView);
    }

    public void setBackButtonImage(int resource) {
        setBackButtonDrawable(getContext().getDrawable(resource));
    }

    public void setBackButtonDrawable(Drawable drawable) {
        backButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * This stub ignores the value, while the host app's bar stores the flag.
     */
    public void setAllowOverlayTitle(boolean value) {
    }

    public void setTitle(CharSequence title) {
        titleTextView.setText(title);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public void setActionBarMenuOnItemClick(ActionBarMenuOnItemClick listener) {
        menuOnItemClick = listener;
    }
}
