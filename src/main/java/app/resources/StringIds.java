/*
 * Defines named int constants for string identifiers, again as a final class of compile-time
 * constants with no behaviour. Classes that read these fields hold inlined copies of the numbers
 * until they are recompiled. Values range from 2131628114 to 2131628242, above every drawable and
 * layout value shown, and they strictly increase down the list, so no two fields share a number.
 */
package app.resources;

public final class StringIds {
    /**
     * Starts 27 consecutive values ending with abc_toolbar_collapse_description at 2131628140;
     * each field is one greater than the one above it.
     */
    public static final int abc_action_bar_home_description = 2131628114;
    public static final int abc_action_bar_up_description = 2131628115;
    public static final int abc_action_menu_overflow_description = 2131628116;
    public static final int abc_action_mode_done = 2131628117;
    public static final int abc_activity_chooser_view_see_all = 2131628118;
    public static final int abc_activitychooserview_choose_application = 2131628119;
    public static final int abc_capital_off = 2131628120;
    public static final int abc_capital_on = 2131628121;
    public static final int abc_menu_alt_shortcut_label = 2131628122;
    public static final int abc_menu_ctrl_shortcut_label = 2131628123;
    public static final int abc_menu_delete_shortcut_label = 2131628124;
    public static final int abc_menu_enter_shortcut_label = 2131628125;
    public static final int abc_menu_function_shortcut_label = 2131628126;
    public static final int abc_menu_meta_shortcut_label = 2131628127;
    public static final int abc_menu_shift_shortcut_label = 2131628128;
    public static final int abc_menu_space_shortcut_label = 2131628129;
    public static final int abc_menu_sym_shortcut_label = 2131628130;
    public static final int abc_prepend_shortcut_label = 2131628131;
    public static final int abc_search_hint = 2131628132;
    public static final int abc_searchview_description_clear = 2131628133;
    public static final int abc_searchview_description_query = 2131628134;
    public static final int abc_searchview_description_search = 2131628135;
    public static final int abc_searchview_description_submit = 2131628136;
    public static final int abc_searchview_description_voice = 2131628137;
    public static final int abc_shareactionprovider_share_with = 2131628138;
    public static final int abc_shareactionprovider_share_with_application = 2131628139;
    public static final int abc_toolbar_collapse_description = 2131628140;
    /**
     * After a gap of 101, the last two values, 2131628241 and 2131628242, are adjacent;
     * status_bar_notification_info_overflow holds the largest string value.
     */
    public static final int search_menu_title = 2131628241;
    public static final int status_bar_notification_info_overflow = 2131628242;
}
