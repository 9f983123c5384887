// Stands in for the host app: an animation view. It shows the raw resource's placeholder image
// and keeps the play state.
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class RLottieImageView extends ImageView {
    private boolean playing;
    private float progress;

    public RLottieImageView(Context context) {
        super(context);
    }

    public void setAnimation(int resource, int width, int height) {
        setImageBitmap(BitmapFactory.decodeStream(getResources().openRawResource(resource)));
    }

    /** Plays the animation. */
    public void c() {
        playing = true;
    }

    /** Whether it plays. */
    public boolean b() {
        return playing;
    }

    public void setProgress(float value) {
        progress = value;
    }
}
