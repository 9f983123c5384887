// Stands in for the host app's bundled list view: a plain scrolling list that creates and binds
// one holder per row (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import d.p.a.o;

/**
 * Extends ScrollView, unlike the real RecyclerView, which extends ViewGroup. Here every row sits
 * in the inner LinearLayout, so holders exist for rows that are off screen.
 */
public class RecyclerView extends ScrollView {

    public static abstract class ViewHolder {
        public final View itemView;
        int position = -1;
        int viewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position of the row. */
        public int j() {
            return position;
        }

        /** The view type of the row. */
        public int l() {
            return viewType;
        }
    }

    public static abstract class Adapter {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.populate();
            }
        }

        /** A row moved from one position to another. */
        public void l(int from, int to) {
            if (recyclerView != null) {
                recyclerView.moveRow(from, to);
            }
        }
    }

    protected final LinearLayout rows;
    protected final ArrayList<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    private final o itemAnimator = new o();
    ItemTouchHelper touchHelper;

    public RecyclerView(Context context) {
        super(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The layout manager is ignored here; the real RecyclerView lays out no rows without one.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        // Binds every row at once, whereas the real view creates and binds rows in a later layout
        // pass.
        populate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public o getItemAnimator() {
        return itemAnimator;
    }

    /** The holder at an adapter position, or null. */
    public ViewHolder Y(int position) {
        // Gives a holder for any position in range, while the real lookup returns null for rows
        // that are not laid out.
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /** The holder of a row view, or null. */
    public ViewHolder k0(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    /** The holder of the row at a y in the list's content, from the rows' heights in their current order. */
    ViewHolder rowAt(float y) {
        int bottom = 0;
        for (ViewHolder holder : holders) {
            bottom += holder.itemView.getHeight();
            if (y < bottom) {
                return holder;
            }
        }
        return null;
    }

    /** A row was created and bound. */
    protected void onRowBound(ViewHolder holder) {
    }

    void populate() {
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = position < holders.size() ? holders.get(position) : null;
            if (holder == null || holder.viewType != type) {
                holder = adapter.onCreateViewHolder(rows, type);
                holder.viewType = type;
                if (position < holders.size()) {
                    holders.set(position, holder);
                } else {
                    holders.add(holder);
                }
            }
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            onRowBound(holder);
        }
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
        }
        rows.removeAllViews();
        for (ViewHolder holder : holders) {
            ViewGroup parent = (ViewGroup) holder.itemView.getParent();
            if (parent != null) {
                parent.removeView(holder.itemView);
            }
            rows.addView(holder.itemView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    void moveRow(int from, int to) {
        ViewHolder holder = holders.remove(from);
        holders.add(to, holder);
        rows.removeView(holder.itemView);
        rows.addView(holder.itemView, to);
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).position = i;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchHelper != null && touchHelper.onTouch(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
