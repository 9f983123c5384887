// Stands in for the host app: its list view, which hands a tap on an enabled row to a listener.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static abstract class SelectionAdapter extends RecyclerView.Adapter {
        /** Whether the row can be tapped. */
        public abstract boolean E(RecyclerView.ViewHolder holder);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    private OnItemClickListener onItemClickListener;

    public RecyclerListView(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Turns the row selector on or off. */
    public void k2(boolean value) {
    }

    @Override
    protected void onRowBound(RecyclerView.ViewHolder holder) {
        if (holder.itemView == null) {
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null && getAdapter() instanceof SelectionAdapter && ((SelectionAdapter) getAdapter()).E(holder)) {
                onItemClickListener.onItemClick(v, holder.j());
            }
        });
    }
}
