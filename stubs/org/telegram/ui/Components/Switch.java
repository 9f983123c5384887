// Stands in for the host app: its switch, a track drawn in the colour of its state.
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import org.telegram.ui.ActionBar.Theme;

public class Switch extends View {
    private boolean checked;
    private String trackKey = "switchTrack", trackCheckedKey = "switchTrackChecked", thumbKey = "windowBackgroundWhite";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Switch(Context context) {
        super(context);
    }

    /**
     * thumbChecked is ignored, so the thumb keeps one colour in both states, unlike the app's
     * switch.
     */
    public void setColors(String track, String trackChecked, String thumb, String thumbChecked) {
        trackKey = track;
        trackCheckedKey = trackChecked;
        thumbKey = thumb;
        invalidate();
    }

    /**
     * Ignores animated, so the state jumps.
     */
    public void setChecked(boolean checked, boolean animated) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Theme.J0(checked ? trackCheckedKey : trackKey));
        paint.setAlpha(isEnabled() ? 255 : 96);
        float h = getHeight();
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), h), h / 2, h / 2, paint);
        paint.setColor(Theme.J0(thumbKey));
        canvas.drawCircle(checked ? getWidth() - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
    }
}
