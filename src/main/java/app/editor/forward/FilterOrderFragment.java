/*
 * Builds a settings screen listing seven chat-category tabs, where each row can be dragged to
 * reorder the tabs and has a switch that shows or hides its tab, both backed by AppSettings.
 * resetRows lays out fixed row indices that FilterOrderAdapter maps to view types. For each filter
 * row slot, filterOrder holds the tab position stored when the screen opened, and FilterCell.bind
 * resolves that position to a tab by scanning the stored positions. Dragging goes through
 * FilterReorderCallback into moveItem, which permutes filterOrder and sets filtersChanged. Switch
 * taps write AppSettings at once, while the new positions are written only in M0, which then posts
 * dialogFiltersUpdated.
 */
package app.editor.forward;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.topgram.R;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d.p.a.o;

import app.tools.AppSettings;
import app.editor.tools.Fonts;

import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.ActionBar.ThemeDescription;
import org.telegram.ui.Cells.HeaderCell;
import org.telegram.ui.Cells.ShadowSectionCell;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.RLottieImageView;
import org.telegram.ui.Components.RecyclerListView;
import org.telegram.ui.Components.Switch;

/**
 * The fields below are shared by the adapter, the drag callback and M0. The adapter and callback
 * are inner classes, so they read and write these fields directly.
 */
public class FilterOrderFragment extends BaseFragment implements NotificationCenter.NotificationCenterDelegate  {

    private ItemTouchHelper itemTouchHelper;
    /**
     * Total number of rows; it is 9 after resetRows: one info row, one header and seven filter
     * rows.
     */
    private int rowCount = 0;
    /**
     * Sizes the filter row range, filterOrder and the loops in L0 and M0. It matches the seven
     * entries of filterTypeApplied and the seven tabs bind can resolve.
     */
    private int filterTypeCount = 7;
    private int createRow;
    private int headerRow;
    private int firstFilterRow;
    private int endFilterRow;
    /**
     * The index is a filter row slot (0 = first filter row), and the value is the stored tab
     * position, at open time, of the tab shown in that slot. It starts as 0..6 and is permuted
     * only by moveItem.
     */
    private ArrayList<Integer> filterOrder = new ArrayList<>(filterTypeCount);
    /**
     * M0 uses these flags so that each tab's position is rewritten at most once. The index order
     * is all chats, contacts, groups, supergroups, channels, bots, secret chats, which follows
     * M0's chain of checks, not the filter type numbers.
     */
    private boolean[] filterTypeApplied = {
            false , false, false, false, false, false, false
    };

    private FilterOrderAdapter adapter;
    private RecyclerListView listView;

    /**
     * Set by a drag or a switch tap; while it is false, M0 writes no positions and posts nothing.
     */
    private boolean filtersChanged;

    /**
     * Types 0 to 5 run from contacts to secret chats, and Integer.MAX_VALUE reads the all-chat
     * setting; any other value reads as false.
     */
    private static boolean isFilterSet(int type) {
        switch (type) {
            case 0:
                return AppSettings.isShowTabContact();
            case 1:
                return AppSettings.isShowTabGroups();
            case 2:
                return AppSettings.isShowTabSuperGroup();
            case 3:
                return AppSettings.isShowTabChannels();
            case 4:
                return AppSettings.isShowTabBots();
            case 5:
                return AppSettings.isShowTabSecretChats();
            case Integer.MAX_VALUE:
                return AppSettings.isShowTabAllChat();
            default:
                return false;
        }
    }

    /**
     * Flips the stored flag and returns the new value: if bots are shown, type 4 stores false and
     * returns false. An unknown type changes nothing and returns false.
     */
    private static boolean toggleFilterFlag(int type) {

        switch (type) {
            case 0: {
                boolean isShowTabContact = AppSettings.isShowTabContact();
                AppSettings.setShowTabContact(!isShowTabContact);
                return !isShowTabContact;
            }
            case 1: {
                boolean isShowTabGroups = AppSettings.isShowTabGroups();
                AppSettings.setShowTabGroups(!isShowTabGroups);
                return !isShowTabGroups;
            }
            case 2: {
                boolean isShowTabSuperGroup = AppSettings.isShowTabSuperGroup();
                AppSettings.setShowTabSuperGroup(!isShowTabSuperGroup);
                return !isShowTabSuperGroup;
            }
            case 3: {
                boolean isShowTabChannels = AppSettings.isShowTabChannels();
                AppSettings.setShowTabChannels(!isShowTabChannels);
                return !isShowTabChannels;
            }
            case 4: {
                boolean isShowTabBots = AppSettings.isShowTabBots();
                AppSettings.setShowTabBots(!isShowTabBots);
                return !isShowTabBots;
            }
            case 5: {
                boolean isShowTabSecretChats = AppSettings.isShowTabSecretChats();
                AppSettings.setShowTabSecretChats(!isShowTabSecretChats);
                return !isShowTabSecretChats;
            }
            case Integer.MAX_VALUE: {
                boolean isShowTabAllChat = AppSettings.isShowTabAllChat();
                AppSettings.setShowTabAllChat(!isShowTabAllChat);
                return !isShowTabAllChat;
            }
            default:
                return false;
        }
    }

    // Row 0 shows the info view, row 1 the header, followed by one row per filter type
    private void resetRows() {
        // Worked through: rowCount goes from 0 to 1 (row 0 is createRow), headerRow takes 1 and
        // rowCount becomes 2, so firstFilterRow = 2. Adding 7 gives rowCount = endFilterRow = 9,
        // so the filter rows are 2 to 8 and endFilterRow is exclusive.
        rowCount = 0;
        rowCount++;

        createRow = 0;
        headerRow = rowCount++;
        firstFilterRow = rowCount;
        rowCount += filterTypeCount;
        endFilterRow = rowCount;

        // adapter is null until createView runs, as when L0 calls this, so the notify is skipped
        // then.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean L0() {
        // Rows are laid out before the adapter exists, so getItemCount already has a value once
        // createView attaches the adapter.
        resetRows();
        // Both events lead only to resetRows in didReceivedNotification; M0 removes both observers
        // again.
        getNotificationCenter().addObserver(this, NotificationCenter.dialogFiltersUpdated);
        getNotificationCenter().addObserver(this, NotificationCenter.suggestedFiltersLoaded);

        // filterOrder starts as the identity 0..6, so slot i first shows the tab whose stored
        // position is i.
        for (int i = 0; i < filterTypeCount; i++) {
            this.filterOrder.add(i);
        }
        return super.L0();
    }

    @Override
    public void M0() {
        // Observers are removed before the post below, so this screen does not rebuild its rows
        // from its own dialogFiltersUpdated.
        getNotificationCenter().removeObserver(this, NotificationCenter.dialogFiltersUpdated);
        getNotificationCenter().removeObserver(this, NotificationCenter.suggestedFiltersLoaded);

        if (filtersChanged) {

            // Store the new position of each filter tab
            for (int i = 0; i < filterTypeCount; i++) {
                // Slot i now holds the tab that had this stored position, so that tab's new
                // position is i. With filterOrder [0,2,3,1,4,5,6], the tab stored at 2 becomes 1,
                // the one at 3 becomes 2, and the one at 1 becomes 3.
                int position = filterOrder.get(i);

                // A tab rewritten at an earlier i may now equal the position looked up here. Its
                // applied flag makes the chain pass it over, so the tab that held this position at
                // open time is matched instead. Each iteration updates at most one tab.
                if (AppSettings.getShowTabAllChatPosition() == position && !filterTypeApplied[0]) {
                    AppSettings.setShowTabAllChatPosition(i);
                    filterTypeApplied[0] = true;
                } else if (AppSettings.getShowTabContactPosition() == position && !filterTypeApplied[1]) {
                    AppSettings.setShowTabContactPosition(i);
                    filterTypeApplied[1] = true;
                } else if (AppSettings.getShowTabGroupsPosition() == position && !filterTypeApplied[2]) {
                    AppSettings.setShowTabGroupsPosition(i);
                    filterTypeApplied[2] = true;
                } else if (AppSettings.getShowTabSuperGroupPosition() == position && !filterTypeApplied[3]) {
                    AppSettings.setShowTabSuperGroupPosition(i);
                    filterTypeApplied[3] = true;
                } else if (AppSettings.getShowTabChannelsPosition() == position && !filterTypeApplied[4]) {
                    AppSettings.setShowTabChannelsPosition(i);
                    filterTypeApplied[4] = true;
                } else if (AppSettings.getShowTabBotsPosition() == position && !filterTypeApplied[5]) {
                    AppSettings.setShowTabBotsPosition(i);
                    filterTypeApplied[5] = true;
                } else if (AppSettings.getShowTabSecretChatsPosition() == position && !filterTypeApplied[6]) {
                    AppSettings.setShowTabSecretChatsPosition(i);
                    filterTypeApplied[6] = true;
                }
            }

            // Posted only when filtersChanged is set, and only after every slot has been
            // processed.
            getNotificationCenter().postNotificationName(NotificationCenter.dialogFiltersUpdated);
        }
        super.M0();
    }

    @Override
    public View createView(Context context) {

        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(LocaleController.getString("CategorySetting", R.string.CategorySetting));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if (id == -1) {
                    R();
                }
            }
        });

        // The list fills a plain FrameLayout, which is also stored as fragmentView and returned
        // below.
        fragmentView = new FrameLayout(context);
        FrameLayout frameLayout = (FrameLayout) fragmentView;
        frameLayout.setBackgroundColor(Theme.J0("windowBackgroundGray"));

        listView = new RecyclerListView(context);
        ((o) this.listView.getItemAnimator()).h0(false);
        this.listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        this.listView.setVerticalScrollBarEnabled(false);
        // Attached before the adapter is set; the reorder icon's touch listener in
        // onCreateViewHolder hands rows to this helper.
        this.itemTouchHelper = new ItemTouchHelper(new FilterReorderCallback());
        this.itemTouchHelper.attachToRecyclerView(this.listView);
        frameLayout.addView(this.listView, LayoutHelper.createFrame(-1, -1));
        // The adapter is kept in the field so that resetRows, S0 and the drag callback can reach
        // it.
        this.listView.setAdapter(adapter = new FilterOrderAdapter(context));

        return this.fragmentView;
    }

    @Override
    public void S0() {
        // adapter is null if createView has not run. Otherwise every row is rebound, which
        // re-reads tab titles and switch states from AppSettings.
        super.S0();
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Limits moves to holders of the same type value and applies each accepted move through
     * moveItem.
     */
    public class FilterReorderCallback extends ItemTouchHelper.Callback {

        @Override
        public void A(RecyclerView.ViewHolder viewHolder, int state) {
            if (state != 0) {
                listView.k2(false);
                viewHolder.itemView.setPressed(true);
            }
            super.A(viewHolder, state);
        }

        @Override
        public void B(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setPressed(false);
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Only filter rows can be dragged
            if (viewHolder.l() != 2) {
                return ItemTouchHelper.Callback.t(0, 0);
            }
            return ItemTouchHelper.Callback.t(3, 0);
        }

        @Override
        public boolean r() {
            return true;
        }

        @Override
        public void u(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.u(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public boolean y(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            if (source.l() != target.l()) {
                return false;
            }
            adapter.moveItem(source.j(), target.j());
            return true;
        }
    }

    @Override
    public void didReceivedNotification(int id, int account, Object... args) {
        if (id == NotificationCenter.dialogFiltersUpdated || id == NotificationCenter.suggestedFiltersLoaded) {
            resetRows();
        }
    }

    /**
     * Maps the rows laid out by resetRows to four view types: 0 header, 1 info view, 2 filter cell
     * and 3 shadow section.
     */
    private class FilterOrderAdapter extends RecyclerListView.SelectionAdapter {

        private Context context;

        public FilterOrderAdapter(Context context) {
            this.context = context;
        }

        @Override
        public boolean E(RecyclerView.ViewHolder viewHolder) {
            int type = viewHolder.l();
            return (type != 3 && type != 0 && type != 1);
        }

        /**
         * from and to are adapter positions. Dragging row 3 onto row 5 gives slots 1 and 3: with
         * filterOrder [0,1,2,3,4,5,6], the value 1 is removed to give [0,2,3,4,5,6], then
         * reinserted at 3 to give [0,2,3,1,4,5,6].
         */
        public void moveItem(int from, int to) {
            int actualFrom = from - firstFilterRow;
            int actualTo = to - firstFilterRow;
            // count is 7, so any position outside 2..8 leaves the order unchanged.
            int count = endFilterRow - firstFilterRow;
            if (actualFrom < 0 || actualTo < 0 || actualFrom >= count || actualTo >= count) {
                return;
            }

            // A remove followed by an insert, rather than a swap, keeps the slots in between in
            // order and shifts them by one.
            int val = filterOrder.get(actualFrom);
            filterOrder.remove(actualFrom);
            filterOrder.add(actualTo, val);
            // Positions are persisted only later, in M0.
            filtersChanged = true;
            l(from, to);
        }

        @Override
        public int getItemCount() {
            return rowCount;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == headerRow) {
                return 0;
            } else if (position == createRow) {
                return 1;
            } else if (position >= firstFilterRow && position < endFilterRow) {
                return 2;
            }
            return 3;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Type 1 and type 3 rows need no binding; the info view sets its own content in its
            // constructor.
            switch (holder.l()) {
                case 0: {
                    HeaderCell header = (HeaderCell) holder.itemView;
                    if (position == headerRow) {
                        header.setText(LocaleController.getString("CategorySetting", R.string.CategorySetting));
                    }
                    break;
                }
                case 2: {
                    FilterCell cell = (FilterCell) holder.itemView;
                    // Passes the row's index when the screen opened, which bind compares against
                    // stored tab positions, so a rebind keeps the order dragged so far.
                    cell.bind(filterOrder.get(position - firstFilterRow), true);
                    break;
                }
                case 3:
                default:
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            View view;
            switch (type) {
                case 0: {
                    HeaderCell headerCell = new HeaderCell(context);
                    headerCell.setBackgroundColor(Theme.J0("windowBackgroundWhite"));
                    view = headerCell;
                    break;
                }
                case 1: {
                    view = new FilterCreatedView(this.context);
                    view.setBackgroundDrawable(Theme.getThemedDrawable(context, R.drawable.greydivider_top, "windowBackgroundGrayShadow"));
                    break;
                }
                case 2: {
                    FilterCell cell = new FilterCell(context);
                    cell.setBackgroundColor(Theme.J0("windowBackgroundWhite"));
                    cell.setOnReorderButtonTouchListener(new View.OnTouchListener() {
                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            // The row is handed to itemTouchHelper as soon as the icon is
                            // pressed. Returning false leaves the event to the icon.
                            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                                itemTouchHelper.F(listView.k0(cell));
                            }
                            return false;
                        }
                    });
                    cell.setOnOptionsClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // view is the switch, a direct child of the cell; filterType is the
                            // type resolved by the cell's last bind.
                            FilterCell cell = (FilterCell) view.getParent();
                            // AppSettings is written immediately; only the position writes wait
                            // for M0.
                            cell.setChecked(toggleFilterFlag(cell.filterType));
                            filtersChanged = true;
                        }
                    });
                    view = cell;
                    break;
                }
                case 3: {
                    view = new ShadowSectionCell(context);
                    break;
                }
                default:
                    view = null;
            }
            return new RecyclerListView.Holder(view);
        }
    }

    @Override
    public ArrayList<ThemeDescription> getThemeDescriptions() {
        ArrayList<ThemeDescription> themeDescriptions = new ArrayList<>();

        themeDescriptions.add(new ThemeDescription(fragmentView, ThemeDescription.p, null, null, null, null, "windowBackgroundGray"));

        themeDescriptions.add(new ThemeDescription(actionBar, ThemeDescription.p, null, null, null, null, "actionBarDefault"));
        themeDescriptions.add(new ThemeDescription(listView, ThemeDescription.E, null, null, null, null, "actionBarDefault"));
        themeDescriptions.add(new ThemeDescription(actionBar, ThemeDescription.v, null, null, null, null, "actionBarDefaultIcon"));
        themeDescriptions.add(new ThemeDescription(actionBar, ThemeDescription.w, null, null, null, null, "actionBarDefaultTitle"));
        themeDescriptions.add(new ThemeDescription(actionBar, ThemeDescription.x, null, null, null, null, "actionBarDefaultSelector"));

        themeDescriptions.add(new ThemeDescription(listView, ThemeDescription.B, null, null, null, null, "listSelectorSDK21"));

        themeDescriptions.add(new ThemeDescription(listView, 0, new Class[]{View.class}, Theme.l0, null, null, "divider"));

        themeDescriptions.add(new ThemeDescription(listView, 0, new Class[]{HeaderCell.class}, new String[]{"textView"}, null, null, null, "windowBackgroundWhiteBlueHeader"));

        themeDescriptions.add(new ThemeDescription(listView, 0, new Class[]{FilterCell.class}, new String[]{"textView"}, null, null, null, "windowBackgroundWhiteBlackText"));
        themeDescriptions.add(new ThemeDescription(listView, 0, new Class[]{FilterCell.class}, new String[]{"moveImageView"}, null, null, null, "stickers_menu"));
        themeDescriptions.add(new ThemeDescription(listView, 0, new Class[]{FilterCell.class}, new String[]{"optionsImageView"}, null, null, null, "stickers_menu"));
        themeDescriptions.add(new ThemeDescription(listView, ThemeDescription.G | ThemeDescription.F, new Class[]{FilterCell.class}, new String[]{"optionsImageView"}, null, null, null, "stickers_menuSelector"));

        themeDescriptions.add(new ThemeDescription(listView, ThemeDescription.u, new Class[]{ShadowSectionCell.class}, null, null, null, "windowBackgroundGrayShadow"));
        return themeDescriptions;
    }

    /**
     * A 50dp row with the reorder icon on the start side, a single-line title and a switch on the
     * end side; the sides swap when LocaleController.isRTL is set.
     */
    public static class FilterCell extends FrameLayout {

        private ImageView reorderIcon;
        private TextView titleView;
        private Switch toggleSwitch;
        /**
         * The type resolved by the last bind: 0 to 5, or Integer.MAX_VALUE for all chats. The
         * switch's click handler reads it and getId returns it.
         */
        private int filterType;
        private boolean showDivider;

        public FilterCell(Context context) {
            super(context);
            // FrameLayout skips onDraw by default; this call lets the divider in onDraw be drawn.
            setWillNotDraw(false);

            reorderIcon = new ImageView(context);
            reorderIcon.setFocusable(false);
            reorderIcon.setScaleType(ImageView.ScaleType.CENTER);
            reorderIcon.setImageResource(R.drawable.list_reorder);
            reorderIcon.setColorFilter(new PorterDuffColorFilter(Theme.J0("stickers_menu"), PorterDuff.Mode.MULTIPLY));
            reorderIcon.setContentDescription(LocaleController.getString("FilterReorder", R.string.FilterReorder));
            reorderIcon.setClickable(true);

            // The 48dp icon with 6dp on each side takes 60dp, which the title's 64dp start margin
            // clears.
            addView(reorderIcon, LayoutHelper.createFrame(48, 48, (LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL, 6, 0, 6, 0));

            titleView = new TextView(context);
            titleView.setTextColor(Theme.J0("windowBackgroundWhiteBlackText"));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            titleView.setLines(1);
            titleView.setMaxLines(1);
            titleView.setSingleLine(true);
            titleView.setGravity((LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            if (AppSettings.isCustomFont())
                titleView.setTypeface(Fonts.getTypeface());
            // The margins of 64 and 80 swap under RTL; 80 on the end side leaves room for the 37dp
            // switch and its 22dp margin.
            addView(titleView, LayoutHelper.createFrame(-1, -2, (LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT) | Gravity.TOP, (LocaleController.isRTL ? 80 : 64), 14, (LocaleController.isRTL ? 64 : 80), 0));

            toggleSwitch = new Switch(context);
            toggleSwitch.setColors("switchTrack", "switchTrackChecked", "windowBackgroundWhite", "windowBackgroundWhite");
            addView(toggleSwitch, LayoutHelper.createFrame(37, 20, (LocaleController.isRTL ? Gravity.LEFT : Gravity.RIGHT) | Gravity.CENTER_VERTICAL, 22, 0, 22, 0));
        }

        /**
         * position is a stored tab position. The first tab whose stored position equals it
         * wins. If none matches, the title is empty and filterType keeps its previous value.
         */
        public void bind(int position, boolean divider) {
            String string = "";
            // A fresh cell starts from the field default 0, which is the contacts type.
            int fliterType = filterType;
            // The checks run in this order: all chats, contacts, groups, supergroups, channels,
            // bots, secret chats, which is the same order as M0's chain.
            if (AppSettings.getShowTabAllChatPosition() == position) {
                string = LocaleController.getString("FilterAllChats", R.string.FilterAllChats);
                fliterType = Integer.MAX_VALUE;
            } else if (AppSettings.getShowTabContactPosition() == position) {
                string = LocaleController.getString("FilterContact", R.string.FilterContact);
                fliterType = 0;
            } else if (AppSettings.getShowTabGroupsPosition() == position) {
                string = LocaleController.getString("FilterGroups", R.string.FilterGroups);
                fliterType = 1;
            } else if (AppSettings.getShowTabSuperGroupPosition() == position) {
                string = LocaleController.getString("SuperGroups", R.string.SuperGroups);
                fliterType = 2;
            } else if (AppSettings.getShowTabChannelsPosition() == position) {
                string = LocaleController.getString("FilterChannels", R.string.FilterChannels);
                fliterType = 3;
            } else if (AppSettings.getShowTabBotsPosition() == position) {
                string = LocaleController.getString("FilterBots", R.string.FilterBots);
                fliterType = 4;
            } else if (AppSettings.getShowTabSecretChatsPosition() == position) {
                string = LocaleController.getString("FilterSecretChats", R.string.FilterSecretChats);
                fliterType = 5;
            }

            titleView.setText(string);
            this.filterType = fliterType;
            toggleSwitch.setChecked(isFilterSet(fliterType), false);
            // The "all chats" tab cannot be turned off
            toggleSwitch.setEnabled(fliterType != Integer.MAX_VALUE);
            showDivider = divider;
        }

        @Override
        public int getId() {
            return filterType;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (showDivider) {
                // The line sits on the last pixel row and runs from 62dp in from the left edge to
                // the right edge; under RTL it runs from 0 to the width minus 62dp.
                canvas.drawLine(LocaleController.isRTL ? 0 : AndroidUtilities.dp(62), getMeasuredHeight() - 1, getMeasuredWidth() - (LocaleController.isRTL ? AndroidUtilities.dp(62) : 0), getMeasuredHeight() - 1, Theme.l0);
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Height is fixed at 50dp whatever the parent asks, and width takes the parent's size
            // exactly.
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(AndroidUtilities.dp(50), View.MeasureSpec.EXACTLY));
        }

        public void setChecked(boolean checked) {
            toggleSwitch.setChecked(checked, true);
        }

        public void setOnOptionsClick(View.OnClickListener listener) {
            // The listener goes on the switch itself, which is why the click handler reaches the
            // cell through getParent.
            toggleSwitch.setOnClickListener(listener);
        }

        @SuppressLint("ClickableViewAccessibility")
        public void setOnReorderButtonTouchListener(OnTouchListener listener) {
            // Only the icon gets this listener, not the rest of the row.
            reorderIcon.setOnTouchListener(listener);
        }
    }

    /**
     * The info block shown at row 0: a 90dp animation above a centred description text.
     */
    public static class FilterCreatedView extends FrameLayout {

        private RLottieImageView animationView;
        private TextView descriptionView;

        public FilterCreatedView(Context context) {
            super(context);

            animationView = new RLottieImageView(context);
            animationView.setAnimation(R.raw.filters, 90, 90);
            animationView.setScaleType(ImageView.ScaleType.CENTER);
            animationView.c();
            addView(animationView, LayoutHelper.createFrame(90, 90, Gravity.TOP | Gravity.CENTER, 0, 14, 0, 0));
            // Sets progress back to 0 and calls c() again, but only when b() returns false.
            animationView.setOnClickListener(parent -> {
                if (!animationView.b()) {
                    animationView.setProgress(0.0f);
                    animationView.c();
                }
            });

            descriptionView = new TextView(context);
            descriptionView.setTextColor(Theme.J0("windowBackgroundWhiteGrayText4"));
            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            descriptionView.setGravity(Gravity.CENTER);
            if (AppSettings.isCustomFont())
                descriptionView.setTypeface(Fonts.getTypeface());
            descriptionView.setText(AndroidUtilities.replaceTags(LocaleController.formatString("CreatedNewFilterInfo", R.string.CreatedNewFilterInfo)));
            // Top margin 121 = 14dp animation offset + 90dp animation height + a 17dp gap.
            addView(descriptionView, LayoutHelper.createFrame(-1, -2, Gravity.TOP | Gravity.CENTER, 40, 121, 40, 24));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Width is forced to the parent's size, while height comes from the children, so the
            // block grows with the description text.
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

}
