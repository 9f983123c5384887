// Stands in for the host app: a frame with a background image (the chat background).
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import org.telegram.ui.ActionBar.ActionBarLayout;

public class av extends FrameLayout {

    public av(Context context, ActionBarLayout layout) {
        super(context);
    }

    /** Sets the background image, and whether it is a pattern. */
    public void i(Drawable drawable, boolean motion) {
        setBackground(drawable);
    }
}
