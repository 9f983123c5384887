// Stands in for the host app's bundled drag helper: drags a row of a RecyclerView.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class ItemTouchHelper {

    public static abstract class Callback {

        /** Movement flags: drag directions and swipe directions. */
        public static int t(int dragFlags, int swipeFlags) {
            return swipeFlags << 8 | dragFlags << 16;
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        /** Whether a long press starts a drag. */
        public boolean r() {
            return false;
        }

        /** The dragged row changed state. */
        public void A(RecyclerView.ViewHolder viewHolder, int state) {
        }

        /** A row was swiped away. */
        public abstract void B(RecyclerView.ViewHolder viewHolder, int direction);

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        }

        /** Draws the dragged row. */
        public void u(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        }

        /** The dragged row is over another: true when it moved there. */
        public abstract boolean y(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);
    }

    private final Callback callback;
    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder selected;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.touchHelper = this;
    }

    /** Starts dragging a row, if the callback gives it drag directions. */
    public void F(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder == null || (callback.getMovementFlags(recyclerView, viewHolder) >> 16 & 0xff) == 0) {
            return;
        }
        selected = viewHolder;
        callback.A(viewHolder, 2);
    }

    /** While a row is dragged: a move over another row asks the callback to move it there, a release ends the drag. */
    boolean onTouch(MotionEvent event) {
        if (selected == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            RecyclerView.ViewHolder target = recyclerView.rowAt(event.getY() + recyclerView.getScrollY());
            if (target != null && target != selected) {
                callback.y(recyclerView, selected, target);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            RecyclerView.ViewHolder holder = selected;
            selected = null;
            callback.clearView(recyclerView, holder);
        }
        return true;
    }
}
