/*
 * Builds a settings screen as one vertical RecyclerListView whose rows read and write flags and
 * strings held by AppSettings. L0() assigns each row a fixed adapter position, and getItemCount()
 * stays 0 until it runs. createView() then builds the frame, list and adapter and installs one
 * click listener that dispatches on those positions. Toggle rows store the negated flag and update
 * the tapped cell. Other rows open another fragment, a text dialog or the font dialog.
 * createFontDialog() saves the chosen font and pushes its typeface into the static Theme paints
 * and into the cells the list already holds, and S0() rebinds every row.
 */
package app.editor.forward;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.topgram.R;

import androidx.recyclerview.widget.RecyclerView;
import d.p.a.o;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.tools.AppSettings;
import app.editor.tools.FontList;
import app.editor.tools.GhostMode;

import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.ActionBar.ThemeDescription;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.v1;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Cells.b4;
import org.telegram.ui.Cells.ShadowSectionCell;
import org.telegram.ui.Cells.c4;
import org.telegram.ui.Cells.j2;
import org.telegram.ui.Cells.r3;
import org.telegram.ui.Cells.HeaderCell;
import org.telegram.ui.Cells.t3;
import org.telegram.ui.Cells.u0;
import org.telegram.ui.Cells.w3;
import org.telegram.ui.Cells.x3;
import org.telegram.ui.Cells.y2;
import org.telegram.ui.Cells.y3;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.oq;
import org.telegram.ui.Components.RecyclerListView;
import org.telegram.ui.ThemeActivity;
import org.telegram.ui.ax0;

/**
 * The list is rebuilt from the row indexes set in L0(). The adapter's getItemCount(),
 * getItemViewType() and onBindViewHolder() and the click listener all compare positions against
 * these same fields, so a row added in one place must be added in all four.
 */
public class SettingsFragment extends BaseFragment {

    /**
     * Stays null until createView() runs. S0() checks for that before using it.
     */
    private SettingsAdapter adapter;
    /**
     * Read by the font dialog's click handler to walk the list's holders, so that dialog must only
     * be used after createView() has set this field.
     */
    private RecyclerListView recyclerView;

    // Adapter positions of the rows, assigned in L0()
    private int rowCount;
    private int themeHeaderRow;
    private int chatHeaderRow;
    private int answeringHeaderRow;
    private int categoryHeaderRow;
    private int themeRow;
    private int shadowRow;
    private int ghostModeRow;
    private int sendDeliverCheckRow;
    private int hideTypingRow;
    private int showShamsiRow;
    private int answeringMachineRow;
    private int answeringMachineTextRow;
    private int showDeletedRow;
    private int showCountRow;
    private int showEmojiRow;
    private int unlimitedPinnedRow;
    private int defaultCategoryRow;
    private int iconCategoryRow;
    private int forwardCategoryRow;
    /**
     * Assigned after dividerRowB in L0(), so this divider sits lower in the list: position 20,
     * against 14 for dividerRowB.
     */
    private int dividerRowA;
    private int dividerRowB;
    private int telegramCategoryRow;
    /**
     * Gets view type 4 and a c4 cell. onBindViewHolder() has no case for it, but the font handler
     * resets the layout of its message cells.
     */
    private int chatPreviewRow;
    private int fontRow;

    /**
     * Only delegates to the superclass and passes its result through unchanged.
     */
    @Override
    public boolean E0() {
        return super.E0();
    }

    /**
     * Only delegates to the superclass with the same configuration.
     */
    @Override
    public void I0(Configuration newConfig) {
        super.I0(newConfig);
    }

    @Override
    public boolean L0() {

        super.L0();

        // Resetting to 0 before counting makes a repeat call give the same positions instead of
        // numbering on from the previous total.
        rowCount = 0;
        // Each rowCount++ hands out the current value and then increments it, so the order of
        // these lines is the order of rows on screen: themeHeaderRow gets 0, themeRow 1,
        // chatPreviewRow 2, fontRow 3, and so on.
        themeHeaderRow = rowCount++;
        themeRow = rowCount++;
        chatPreviewRow = rowCount++;
        fontRow = rowCount++;
        shadowRow = rowCount++;
        chatHeaderRow = rowCount++;
        showDeletedRow = rowCount++;
        showCountRow = rowCount++;
        showShamsiRow = rowCount++;
        ghostModeRow = rowCount++;
        sendDeliverCheckRow = rowCount++;
        hideTypingRow = rowCount++;
        showEmojiRow = rowCount++;
        unlimitedPinnedRow = rowCount++;
        dividerRowB = rowCount++;
        categoryHeaderRow = rowCount++;
        defaultCategoryRow = rowCount++;
        iconCategoryRow = rowCount++;
        forwardCategoryRow = rowCount++;
        telegramCategoryRow = rowCount++;
        dividerRowA = rowCount++;
        answeringHeaderRow = rowCount++;
        answeringMachineRow = rowCount++;
        // The last row takes 23, which leaves rowCount at 24. That is the value getItemCount()
        // reports.
        answeringMachineTextRow = rowCount++;

        // Returns true whatever the superclass call returned.
        return true;
    }

    @Override
    public View createView(Context context) {

        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(false);

        actionBar.setTitle(LocaleController.getString("JgramSettings" , R.string.JgramSettings));
        // Only id -1 is acted on. Any other id falls through and does nothing.
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if(id == -1) {
                    R();
                }
            }
        });

        // The adapter keeps this context to build its cells in onCreateViewHolder().
        adapter = new SettingsAdapter(context);

        // Stored in fragmentView, which createView() returns and getThemeDescriptions()
        // references.
        fragmentView = new FrameLayout(context);
        FrameLayout frameLayout = (FrameLayout)fragmentView;
        frameLayout.setBackgroundColor(Theme.J0("windowBackgroundGray"));

        recyclerView = new RecyclerListView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context ,  LinearLayoutManager.VERTICAL, false));
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
        ((o)recyclerView.getItemAnimator()).h0(false);
        frameLayout.addView(recyclerView, LayoutHelper.createFrame( -1,  -1.0f));

        // Each toggle branch reads the current value, stores its negation and then sets the tapped
        // cell to match. The instanceof guard keeps a tap from failing if getItemViewType() ever maps the row to
        // another cell class. In that case the setting is still saved, and the cell shows it only
        // after the next rebind.
        recyclerView.setOnItemClickListener((view, position) -> {

                // checked is the negation of the flag read before GhostMode.toggle() runs. For
                // example, with ghost mode off, checked is true. This branch also calls
                // notifyDataSetChanged(), so every row is rebound from AppSettings and not only
                // the tapped cell.
                if (position == ghostModeRow) {
                    boolean checked = !AppSettings.isGhostMode();
                    GhostMode.toggle();

                    adapter.notifyDataSetChanged();
                    if (view instanceof j2) {
                        j2 cell = (j2) view;
                        cell.setChecked(checked);
                    }
                } else if(position == sendDeliverCheckRow) {
                    boolean enabled = AppSettings.isSendDeliver();
                    AppSettings.setSendDeliver(!enabled);
                    if(view instanceof t3) {
                        ((t3) view).setChecked(!enabled);
                    }

                } else if(position == hideTypingRow) {
                    boolean enabled = AppSettings.isSendType();
                    AppSettings.setSendType(!enabled);
                    if(view instanceof t3) {
                        ((t3) view).setChecked(!enabled);
                    }

                } else if(position == showEmojiRow) {
                    boolean enabled = AppSettings.isShowEmojiAndroid();
                    AppSettings.setShowEmojiAndroid(!enabled);
                    if(view instanceof j2) {
                        ((j2) view).setChecked(!enabled);
                    }

                } else if(position == unlimitedPinnedRow) {
                    boolean enabled = AppSettings.isUnlimitedPin();
                    AppSettings.setUnlimitedPin(!enabled);
                    if(view instanceof j2) {
                        ((j2) view).setChecked(!enabled);
                    }

                } else if(position == defaultCategoryRow) {
                    boolean enabled = AppSettings.isDefaultTabs();
                    AppSettings.setDefaultTabs(!enabled);
                    if(view instanceof j2) {
                        ((j2) view).setChecked(!enabled);
                    }
                    // The notification is posted after the new value is stored, so any listener
                    // that reads AppSettings sees the updated flag.
                    getNotificationCenter().postNotificationName(NotificationCenter.dialogFiltersUpdated);
                    g.y0(false, false);

                } else if(position == iconCategoryRow) {
                    boolean enabled = AppSettings.isIconTabs();
                    AppSettings.setIconTabs(!enabled);
                    if(view instanceof j2) {
                        ((j2) view).setChecked(!enabled);
                    }
                    // Same sequence as the default category branch: store, update the cell, post
                    // dialogFiltersUpdated, then g.y0(false, false).
                    getNotificationCenter().postNotificationName(NotificationCenter.dialogFiltersUpdated);
                    g.y0(false, false);

                } else if(position == telegramCategoryRow) {
                    BaseFragment fragment;
                    // The choice reads the flag at tap time. Toggling the default category row
                    // first therefore changes which fragment this row opens.
                    if(AppSettings.isDefaultTabs())
                        fragment = new FilterOrderFragment();
                    else
                        fragment = new ax0();

                    W0(fragment);

                } else if(position == forwardCategoryRow) {
                    boolean enabled = AppSettings.isShowTabsOnForward();
                    AppSettings.setShowTabsOnForward(!enabled);
                    if(view instanceof j2) {
                        ((j2) view).setChecked(!enabled);
                    }

                } else if(position == answeringMachineRow) {
                    boolean enabled = AppSettings.isAnsweringMachine();
                    AppSettings.setAnsweringMachine(!enabled);
                    if(view instanceof t3) {
                        ((t3) view).setChecked(!enabled);
                    }
                    g.y0(false, false);

                } else if(position == answeringMachineTextRow) {
                    // OK stores the edited text exactly as typed, including an empty string, and
                    // rebinds the rows to show it. Cancel leaves the stored text unchanged.
                    v1.i_2 builder = new v1.i_2(context);
                    builder.o(LocaleController.getString("AnsweringMachineText", R.string.AnsweringMachineText));
                    final oq editText = new oq(context);
                    // The field starts with the stored text, so pressing OK without editing stores
                    // the same text again.
                    editText.setText(AppSettings.getAnswerMessage());
                    // TYPE_CLASS_TEXT is set without the multi-line flag, so the field takes a
                    // single line of plain text.
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    builder.s(editText);
                    builder.m(LocaleController.getString("OK" , R.string.OK), (dialog, which) -> {
                        AppSettings.setAnswerMessage(editText.getText().toString());
                        adapter.notifyDataSetChanged();
                    });

                    builder.i(LocaleController.getString("Cancel" , R.string.Cancel), (dialog, which) -> dialog.cancel());
                    // A new builder, text field and dialog are made on every tap of this row, and
                    // none of them is kept after this branch ends.
                    builder.u();

                } else if(position == showCountRow) {
                    boolean enabled = AppSettings.isShowCountReal();
                    AppSettings.setShowCountReal(!enabled);
                    if(view instanceof j2) {
                        ((j2) view).setChecked(!enabled);

                    }

                } else if(position == showShamsiRow) {
                    boolean enabled = AppSettings.isDatePersian();
                    AppSettings.setDatePersian(!enabled);
                    if(view instanceof t3) {
                        ((t3) view).setChecked(!enabled);
                    }

                } else if(position == showDeletedRow) {
                    boolean enabled = AppSettings.isShowDeletedMessages();
                    AppSettings.setShowDeletedMessages(!enabled);
                    if(view instanceof j2) {
                        ((j2) view).setChecked(!enabled);
                    }

                } else if(position == themeRow) {
                    W0(new ThemeActivity(0));

                } else if(position == fontRow) {
                    // The callback runs only after a font is picked in the dialog. It rebinds all
                    // rows, so fontRow shows the newly stored font name.
                    l1(createFontDialog(o0(), () -> {
                        adapter.notifyDataSetChanged();
                        g.y0(false, false);
                    }));
                }
        });

        // The same FrameLayout that was stored in fragmentView above.
        return fragmentView;
    }

    /**
     * The view type returned by getItemViewType() decides which cell class onCreateViewHolder()
     * creates and which cast onBindViewHolder() performs. The two must agree, or the cast in
     * onBindViewHolder() throws ClassCastException.
     */
    private class SettingsAdapter extends RecyclerListView.SelectionAdapter {

        /**
         * Used only in onCreateViewHolder() to construct cells.
         */
        private Context context;

        public SettingsAdapter(Context context) {
            this.context = context;
        }

        /**
         * Returns false when the value from holder.j() equals any of eight row positions and true
         * otherwise. With the positions from L0() those eight are 0, 4, 5, 14, 2, 21, 15 and 20,
         * covering the headers, both dividers, the shadow row and the chat preview.
         */
        @Override
        public boolean E(RecyclerView.ViewHolder holder) {
            int type = holder.j();
            return type != themeHeaderRow && type != shadowRow && type != chatHeaderRow && type != dividerRowA && type != chatPreviewRow && type != answeringHeaderRow && type != dividerRowB && type != categoryHeaderRow;
        }

        @Override
        public int getItemCount() {
            // 24 once L0() has run, and 0 before it, in which case no rows are created.
            return rowCount;
        }

        /**
         * Types: 0 header (HeaderCell), 1 divider (ShadowSectionCell), 2 value row (b4), 3 t3 check row, 4 chat preview
         * (c4), 5 j2 switch row with detail text, 6 x3 detail row. Any position not listed falls
         * through to type 2. Such a row gets a b4 cell, but onBindViewHolder() binds no text to it.
         */
        @Override
        public int getItemViewType(int position) {
            // Row positions are distinct, so at most one branch matches a given position. For
            // example, position 9 (ghostModeRow) skips the first four tests and returns 5, and
            // position 19 (telegramCategoryRow) returns 6.
            if (position == themeHeaderRow || position == chatHeaderRow || position == answeringHeaderRow || position == categoryHeaderRow) {
                return 0;
            } else if (shadowRow == position || dividerRowA == position || dividerRowB == position) {
                return 1;
            } else if (position == sendDeliverCheckRow || position == hideTypingRow || position == answeringMachineRow || position == showShamsiRow) {
                return 3;
            } else if (position == themeRow || position == fontRow || answeringMachineTextRow == position) {
                return 2;

            } else if (position == chatPreviewRow) {
                return 4;

            } else if (position == ghostModeRow || position == showDeletedRow || position == showCountRow || position == defaultCategoryRow || position == iconCategoryRow || position == forwardCategoryRow || position == showEmojiRow || position == unlimitedPinnedRow) {
                return 5;
            } else if (position == telegramCategoryRow) {
                return 6;
            }
            return 2;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Switches on holder.l(). Values 0, 2, 3, 5 and 6 are handled. Any other value,
            // including the divider type 1 and the chat preview type 4, leaves the cell as
            // onCreateViewHolder() built it.
            switch (holder.l()) {
                case 0:
                    // Inside each case the position picks the text, and a position not named in
                    // that case leaves the cell's text unchanged.
                    HeaderCell headerCell = (HeaderCell) holder.itemView;
                    if (position == themeHeaderRow) {
                        headerCell.setText(LocaleController.getString("ThemeSetting", R.string.ThemeSetting));
                    } else if (position == chatHeaderRow) {
                        headerCell.setText(LocaleController.getString("ChatSettings", R.string.ChatSettings));
                    } else if (position == answeringHeaderRow) {
                        headerCell.setText(LocaleController.getString("AnsweringMachineSetting", R.string.AnsweringMachineSetting));
                    } else if (position == categoryHeaderRow) {
                        headerCell.setText(LocaleController.getString("CategorySetting", R.string.CategorySetting));
                    }
                    break;
                case 2:
                    // Every value shown here is read at bind time from Theme.T0() or AppSettings,
                    // so a rebind after another screen changes them shows the new value.
                    b4 settingCell = (b4) holder.itemView;
                    if (position == themeRow) {
                        settingCell.c(LocaleController.getString("Theme", R.string.Theme), Theme.T0(), true);
                    } else if (position == fontRow) {
                        settingCell.c(LocaleController.getString("Font", R.string.Font), AppSettings.getCurrentFontName(), true);
                    } else if (position == answeringMachineTextRow) {
                        // The stored answer text is shown as the row's value exactly as saved, so
                        // an empty saved text leaves the value blank.
                        settingCell.c(LocaleController.getString("AnsweringMachineText", R.string.AnsweringMachineText), AppSettings.getAnswerMessage(), true);
                    }
                    break;
                case 3:
                    // Each t3 row reads its flag from AppSettings on every bind, so the state
                    // shown after a rebind matches the stored value and not any earlier tap on the
                    // cell.
                    t3 check = (t3) holder.itemView;
                    if (position == hideTypingRow) {
                        boolean val = AppSettings.isSendType();
                        check.i(LocaleController.getString("HideTypingState", R.string.HideTypingState), val, true);

                    } else if (position == sendDeliverCheckRow) {
                        boolean val = AppSettings.isSendDeliver();
                        check.i(LocaleController.getString("SendDeliverCheck", R.string.SendDeliverCheck), val, true);

                    } else if (position == answeringMachineRow) {
                        boolean val = AppSettings.isAnsweringMachine();
                        check.i(LocaleController.getString("AnsweringMachine", R.string.AnsweringMachine), val, true);
                    } else if (position == showShamsiRow) {
                        boolean val = AppSettings.isDatePersian();
                        check.i(LocaleController.getString("ShowShamsiDate", R.string.ShowShamsiDate), val, true);
                    }
                    break;
                case 5:
                    // Every j2 row passes the same trailing arguments 0, true and true. Only the
                    // title, the detail text and the flag differ.
                    j2 switchCell = (j2) holder.itemView;
                    if (position == showDeletedRow) {
                        boolean val = AppSettings.isShowDeletedMessages();
                        switchCell.d(LocaleController.getString("ShowDeletedMessages", R.string.ShowDeletedMessages), LocaleController.getString("ShowDeletedMessagesDetail", R.string.ShowDeletedMessagesDetail), val, 0, true, true);

                    } else if (position == showCountRow) {
                        boolean val = AppSettings.isShowCountReal();
                        switchCell.d(LocaleController.getString("ShowCountReal", R.string.ShowCountReal), LocaleController.getString("ShowCountRealDesc", R.string.ShowCountRealDesc), val, 0, true, true);

                    } else if (position == ghostModeRow) {
                        boolean checked = AppSettings.isGhostMode();
                        switchCell.d(LocaleController.getString("GhostMode", R.string.GhostMode), LocaleController.getString("GhostModeDescription", R.string.GhostModeDescription), checked, 0, true, true);

                    } else if (position == defaultCategoryRow) {
                        switchCell.d(LocaleController.getString("DefaultCategory", R.string.DefaultCategory), LocaleController.getString("DefaultCategoryDetail", R.string.DefaultCategoryDetail), AppSettings.isDefaultTabs(), 0, true, true);

                    } else if(position == iconCategoryRow) {
                        switchCell.d(LocaleController.getString("IconCategory", R.string.IconCategory), LocaleController.getString("IconCategoryDetail", R.string.IconCategoryDetail), AppSettings.isIconTabs(), 0, true, true);

                    } else if(position == forwardCategoryRow) {
                        switchCell.d(LocaleController.getString("ForwardCategory", R.string.ForwardCategory), LocaleController.getString("ForwardCategoryDetail", R.string.ForwardCategoryDetail), AppSettings.isShowTabsOnForward(), 0, true, true);

                    } else if(position == showEmojiRow) {
                        boolean checked = AppSettings.isShowEmojiAndroid();
                        switchCell.d(LocaleController.getString("ShowEmojiAndroid", R.string.ShowEmojiAndroid), LocaleController.getString("ShowEmojiAndroidDetail", R.string.ShowEmojiAndroidDetail), checked, 0, true, true);

                    } else if(position == unlimitedPinnedRow) {
                        boolean checked = AppSettings.isUnlimitedPin();
                        switchCell.d(LocaleController.getString("UnlimitedPinnedDialogs", R.string.UnlimitedPinnedDialogs), LocaleController.getString("UnlimitedPinnedDialogsDetail", R.string.UnlimitedPinnedDialogsDetail), checked, 0, true, true);

                    }
                    break;

                case 6:
                    x3 detailCell = (x3)holder.itemView;
                    // Multiline detail is set on every x3 cell, whatever its position.
                    detailCell.setMultilineDetail(true);
                    if(position == telegramCategoryRow) {
                        detailCell.a(LocaleController.getString("CategoryTelegram", R.string.CategoryTelegram), LocaleController.getString("CategorySettingDetail", R.string.CategorySettingDetail), false);
                        detailCell.setMultilineDetail(true);
                    }
                    break;

            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every cell except ShadowSectionCell gets the windowBackgroundWhite color, so the
            // dividers keep their own background over the gray frame.
            View view;
            // Only types 0 to 6 produce a view. Any other type reaches the default branch with a
            // null view, so getItemViewType() must never return a value outside that range.
            switch (viewType) {
                case 0:
                    view = new HeaderCell(context);
                    view.setBackgroundColor(Theme.J0("windowBackgroundWhite"));
                    break;
                case 1:
                    view = new ShadowSectionCell(context);
                    break;
                case 3:
                    view = new t3(context);
                    view.setBackgroundColor(Theme.J0("windowBackgroundWhite"));
                    break;
                case 2:
                    view = new b4(context);
                    view.setBackgroundColor(Theme.J0("windowBackgroundWhite"));
                    break;
                case 4:
                    // c4 is the only cell that takes more than the context: it also receives g and
                    // 0.
                    view = new c4(context, g, 0);
                    view.setBackgroundColor(Theme.J0("windowBackgroundWhite"));
                    break;
                case 5:
                    view = new j2(context);
                    view.setBackgroundColor(Theme.J0("windowBackgroundWhite"));
                    break;
                case 6:
                    view = new x3(context);
                    view.setBackgroundColor(Theme.J0("windowBackgroundWhite"));
                    break;
                default:
                    view = null;
                    break;
            }
            // A holder is returned for every type, even when view is still null from the default
            // branch.
            return new RecyclerListView.Holder(view);
        }
    }

    /**
     * Builds but does not show a dialog with one radio cell per font label. Tapping a cell stores
     * that font, applies its typeface to the Theme paints, the action bar title and the list's
     * cells, then runs builder.c().run() and the optional callback. The caller is responsible for
     * showing the returned dialog.
     */
    public Dialog createFontDialog(Activity parent, final Runnable callback) {

        // Indexed with the same positions as fontsLabel. get() is called for indexes 1 to 11 while
        // building and for any tapped index, so the list needs at least 12 entries or get() throws
        // IndexOutOfBoundsException.
        ArrayList<String> fontNames = FontList.getFontFiles();
        // Twelve labels, one radio cell each. Index 0 is the one that uses the system sans-serif
        // face instead of a font file.
        String[] fontsLabel = new String[]{LocaleController.getString("Default", R.string.Default), LocaleController.getString("SansLight", R.string.SansLight), LocaleController.getString("Sans", R.string.Sans), LocaleController.getString("SansBold", R.string.SansBold), LocaleController.getString("Homa", R.string.Homa), LocaleController.getString("Dastnevis", R.string.Dastnevis), LocaleController.getString("Afsaneh", R.string.Afsaneh), LocaleController.getString("Morvarid", R.string.Morvarid), LocaleController.getString("Byekan", R.string.Byekan), LocaleController.getString("Vazir", R.string.Vazir), LocaleController.getString("VazirBold", R.string.VazirBold), LocaleController.getString("VazirLight", R.string.VazirLight)};

        LinearLayout linearLayout = new LinearLayout(parent);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Created before the loop so each cell's click handler can capture it and later call
        // builder.c().
        v1.i_2 builder = new v1.i_2(parent);

        for (int a = 0; a < fontsLabel.length; a++) {
            y2 cell = new y2(parent);
            cell.setPadding(AndroidUtilities.dp(4), 0, AndroidUtilities.dp(4), 0);
            // The index is stored as the tag because a single handler shape serves every cell and
            // reads it back with getTag(). For example, tapping cell 3 gives which = 3, which
            // stores fontNames.get(3) and fontsLabel[3].
            cell.setTag(a);
            cell.a(Theme.J0("radioBackground"), Theme.J0("dialogRadioBackgroundChecked"));
            // Compares the label with the stored font name. The stored name is the label text in
            // the language active when it was saved, so after a language change no label may match
            // and no cell appears checked.
            cell.c(fontsLabel[a], fontsLabel[a].equals(AppSettings.getCurrentFontName()));
            Typeface face;
            // For a = 2 the face loads "fonts/" + fontNames.get(2) + ".ttf". For a = 0 no file is
            // loaded at all.
            if(a != 0)
                face = AndroidUtilities.getTypeface("fonts/" + fontNames.get(a) + ".ttf");
            else
                face = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);

            cell.setTypeFace(face);
            linearLayout.addView(cell);
            cell.setOnClickListener(v -> {
                int which = (Integer) v.getTag();
                // The file name is stored even for index 0, although the typeface for index 0
                // never comes from a file.
                AppSettings.setCurrentFont(fontNames.get(which));
                AppSettings.setCurrentFontName(fontsLabel[which]);

                Typeface typeface;
                // Repeats the choice made while building the cells, because this handler runs
                // later and keeps no reference to the face built then.
                if(which != 0)
                    typeface = AndroidUtilities.getTypeface("fonts/" + fontNames.get(which) + ".ttf");
                else {
                    typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
                }

                // Every Theme field listed from here on receives the same typeface. A Theme paint
                // not listed keeps its previous face.
                Theme.K1.setTypeface(typeface);
                Theme.R1.setTypeface(typeface);
                Theme.g2.setTypeface(typeface);
                Theme.X1.setTypeface(typeface);
                Theme.h2.setTypeface(typeface);
                Theme.i2.setTypeface(typeface);
                Theme.o2.setTypeface(typeface);
                Theme.B1.setTypeface(typeface);
                Theme.m2.setTypeface(typeface);
                Theme.C1.setTypeface(typeface);
                Theme.D1.setTypeface(typeface);
                Theme.E1.setTypeface(typeface);
                Theme.N1.setTypeface(typeface);
                Theme.O1.setTypeface(typeface);
                Theme.P1.setTypeface(typeface);
                Theme.Q1.setTypeface(typeface);
                Theme.H0.setTypeface(typeface);
                Theme.K0.setTypeface(typeface);
                Theme.L0.setTypeface(typeface);
                // The loop touches indexes 0 and 1 of A0, B0 and E0, so each of those arrays must
                // hold at least two elements.
                for (int a1 = 0; a1 < 2; a1++) {
                    Theme.A0[a1].setTypeface(typeface);
                    Theme.B0[a1].setTypeface(typeface);
                    Theme.E0[a1].setTypeface(typeface);
                }
                Theme.C0.setTypeface(typeface);
                Theme.D0.setTypeface(typeface);
                Theme.F0.setTypeface(typeface);
                Theme.I0.setTypeface(typeface);
                Theme.J0.setTypeface(typeface);
                // Theme.G() runs after every field above has its new typeface, so it sees the
                // complete set.
                Theme.G();
                // The title view is set directly, and requestLayout() asks Android to lay the
                // action bar out again with the new glyph widths.
                actionBar.getTitleTextView().setTypeface(typeface);
                actionBar.requestLayout();

                // Apply the new typeface to the cells currently on screen
                for (int a1 = 0; a1 < recyclerView.getAdapter().getItemCount(); a1++) {
                    RecyclerView.ViewHolder holder = recyclerView.Y(a1);
                    if (holder == null) {
                        continue;
                    }
                    // The checks are separate ifs, not else-ifs, so a view matching more than one
                    // class is updated for each match. For c4, each message object's layout is
                    // reset before requestLayout() so its text is laid out again with the new
                    // face.
                    if (holder.itemView instanceof c4) {
                        for (u0 cell1 : ((c4) holder.itemView).getCells()) {
                            cell1.getMessageObject().resetLayout();
                            cell1.requestLayout();
                        }
                    }
                    if (holder.itemView instanceof HeaderCell) {
                        HeaderCell textCell = (HeaderCell) holder.itemView;
                        textCell.getTextView().setTypeface(typeface);
                        textCell.requestLayout();
                    }
                    if (holder.itemView instanceof b4) {
                        b4 textDetailCell = (b4) holder.itemView;
                        textDetailCell.getTextView().setTypeface(typeface);
                        textDetailCell.getValueTextView().setTypeface(typeface);
                        textDetailCell.requestLayout();
                    }
                    if (holder.itemView instanceof t3) {
                        t3 textCheckCell = (t3) holder.itemView;
                        textCheckCell.getTextView().setTypeface(typeface);
                        textCheckCell.getValueTextView().setTypeface(typeface);
                        textCheckCell.requestLayout();
                    }
                    if (holder.itemView instanceof j2) {
                        j2 switchCell = (j2) holder.itemView;
                        switchCell.getTextView().setTypeface(typeface);
                        switchCell.getValueTextView().setTypeface(typeface);
                        switchCell.requestLayout();
                    }

                }

                // The custom font flag is true for every index except 0.
                if (which != 0) {
                    AppSettings.setCustomFont(true);
                } else {
                    AppSettings.setCustomFont(false);
                }

                // Runs only after the setting, the paints and the visible cells have all been
                // updated, and before the caller's callback.
                builder.c().run();
                // A null callback is allowed and is skipped.
                if (callback != null) {
                    callback.run();
                }
            });
        }
        builder.o(LocaleController.getString("Font", R.string.Font));
        builder.s(linearLayout);
        // The Cancel button has a null listener, so pressing it does not change the stored font.
        builder.m(LocaleController.getString("Cancel", R.string.Cancel), null);
        // Returns the built dialog unshown. In createView() the fontRow branch passes it to l1().
        return builder.a();
    }

    @Override
    public void S0() {
        super.S0();
        // The adapter is created only in createView(), so S0() may run while it is still null. The refresh
        // makes rows redraw from AppSettings after another screen changed them, such as the theme
        // name or the answering machine text.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public ArrayList<ThemeDescription> getThemeDescriptions() {
        // A new list is built on every call and returned in the order the entries are added.
        ArrayList<ThemeDescription> themeDescriptions = new ArrayList<>();

        // fragmentView is null until createView() runs, so a call made before that builds entries
        // whose target is null.
        themeDescriptions.add(new ThemeDescription(fragmentView, 0, null, null, null, null, "windowBackgroundWhite"));
        themeDescriptions.add(new ThemeDescription(fragmentView, 0, null, null, null, null, "windowBackgroundGray"));

        themeDescriptions.add(new ThemeDescription(actionBar, ThemeDescription.p, null, null, null, null, "avatar_backgroundActionBarBlue"));
        themeDescriptions.add(new ThemeDescription(recyclerView, ThemeDescription.E, null, null, null, null, "avatar_backgroundActionBarBlue"));
        themeDescriptions.add(new ThemeDescription(actionBar, ThemeDescription.v, null, null, null, null, "avatar_actionBarIconBlue"));
        themeDescriptions.add(new ThemeDescription(actionBar, ThemeDescription.w, null, null, null, null, "actionBarDefaultTitle"));
        themeDescriptions.add(new ThemeDescription(actionBar, ThemeDescription.x, null, null, null, null, "avatar_actionBarSelectorBlue"));
        themeDescriptions.add(new ThemeDescription(actionBar, ThemeDescription.U, null, null, null, null, "actionBarDefaultSubmenuBackground"));
        themeDescriptions.add(new ThemeDescription(actionBar, ThemeDescription.T, null, null, null, null, "actionBarDefaultSubmenuItem"));
        themeDescriptions.add(new ThemeDescription(actionBar, ThemeDescription.T | ThemeDescription.s, null, null, null, null, "actionBarDefaultSubmenuItemIcon"));

        themeDescriptions.add(new ThemeDescription(recyclerView, ThemeDescription.B, null, null, null, null, "listSelectorSDK21"));


        // This entry targets plain View children of the list and passes Theme.l0 with the divider
        // color key.
        themeDescriptions.add(new ThemeDescription(recyclerView, 0, new Class[]{View.class}, Theme.l0, null, null, "divider"));

        themeDescriptions.add(new ThemeDescription(recyclerView, ThemeDescription.u, new Class[]{ShadowSectionCell.class}, null, null, null, "windowBackgroundGrayShadow"));
        themeDescriptions.add(new ThemeDescription(recyclerView, ThemeDescription.u | ThemeDescription.t, new Class[]{ShadowSectionCell.class}, null, null, null, "windowBackgroundGray"));

        themeDescriptions.add(new ThemeDescription(recyclerView, 0, new Class[]{r3.class}, new String[]{"textView"}, null, null, null, "windowBackgroundWhiteBlackText"));
        themeDescriptions.add(new ThemeDescription(recyclerView, 0, new Class[]{r3.class}, new String[]{"valueTextView"}, null, null, null, "windowBackgroundWhiteValueText"));
        themeDescriptions.add(new ThemeDescription(recyclerView, 0, new Class[]{r3.class}, new String[]{"imageView"}, null, null, null, "windowBackgroundWhiteGrayIcon"));

        // HeaderCell is the one class named here that onCreateViewHolder() also creates.
        themeDescriptions.add(new ThemeDescription(recyclerView, 0, new Class[]{HeaderCell.class}, new String[]{"textView"}, null, null, null, "windowBackgroundWhiteBlueHeader"));

        themeDescriptions.add(new ThemeDescription(recyclerView, 0, new Class[]{w3.class}, new String[]{"textView"}, null, null, null, "windowBackgroundWhiteBlackText"));
        themeDescriptions.add(new ThemeDescription(recyclerView, 0, new Class[]{w3.class}, new String[]{"valueTextView"}, null, null, null, "windowBackgroundWhiteGrayText2"));

        themeDescriptions.add(new ThemeDescription(recyclerView, ThemeDescription.u, new Class[]{y3.class}, null, null, null, "windowBackgroundGrayShadow"));
        themeDescriptions.add(new ThemeDescription(recyclerView, ThemeDescription.u | ThemeDescription.t, new Class[]{y3.class}, null, null, null, "windowBackgroundGray"));
        themeDescriptions.add(new ThemeDescription(recyclerView, 0, new Class[]{y3.class}, new String[]{"textView"}, null, null, null, "windowBackgroundWhiteGrayText4"));

        return themeDescriptions;
    }
}
