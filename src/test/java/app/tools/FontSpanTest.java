/*
 * Checks that FontSpan puts its Typeface on a TextPaint both when text is drawn and when it is
 * measured, so widths and rendering use one font; assertSame requires the exact instance passed
 * in.
 */
package app.tools;

import static org.junit.Assert.assertSame;

import android.graphics.Typeface;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontSpanTest {
    @Test
    public void setsTypefaceWhenDrawingAndMeasuring() {
        FontSpan span = new FontSpan(Typeface.MONOSPACE);
        TextPaint draw = new TextPaint();
        TextPaint measure = new TextPaint();
        span.updateDrawState(draw);
        span.updateMeasureState(measure);
        assertSame(Typeface.MONOSPACE, draw.getTypeface());
        assertSame(Typeface.MONOSPACE, measure.getTypeface());
    }
}
