// Stands in for the host app: the back arrow, drawn as a plain arrow shape.
package org.telegram.ui.ActionBar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import org.telegram.messenger.AndroidUtilities;

public class w1 extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The close argument is ignored and an arrow is always drawn, whereas the host app's back
     * drawable draws a cross when it is true.
     */
    public w1(boolean close) {
        paint.setColor(0xffffffff);
        paint.setStrokeWidth(AndroidUtilities.dp(2));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float cy = b.exactCenterY(), left = b.left + b.width() / 4f, right = b.right - b.width() / 4f;
        canvas.drawLine(left, cy, right, cy, paint);
        canvas.drawLine(left, cy, b.exactCenterX(), b.top + b.height() / 4f, paint);
        canvas.drawLine(left, cy, b.exactCenterX(), b.bottom - b.height() / 4f, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return AndroidUtilities.dp(24);
    }

    @Override
    public int getIntrinsicHeight() {
        return AndroidUtilities.dp(24);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
