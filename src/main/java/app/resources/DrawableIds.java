/*
 * Defines named int constants for drawable identifiers in one final class with no methods, so code
 * can refer to each identifier by name instead of by number. Every field is a static final int set
 * from a literal, which makes it a compile-time constant. The Java compiler copies that number
 * into each class that reads it, so a changed value reaches those classes only when they are
 * recompiled. The values rise down the list in consecutive runs separated by gaps, and none of
 * them repeats.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed; it serves only as a namespace for constants and
 * carries no instance state. Its values sit between 2131165243 and 2131166155. That band does not
 * overlap the bands used by LayoutIds or StringIds, so among the shown constants a number alone
 * tells which of the three classes defines it.
 */
public final class DrawableIds {
    /**
     * First of 86 consecutive values: the run starts here at 2131165243 and ends with
     * abc_vector_test at 2131165328, each field exactly one above the field before it; for
     * example, abc_action_bar_item_background_material is 2131165244. Because all of them are
     * constant expressions, they can serve as case labels in a switch, and their distinct values
     * keep such labels from clashing.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165243;
    public static final int abc_action_bar_item_background_material = 2131165244;
    public static final int abc_btn_borderless_material = 2131165245;
    public static final int abc_btn_check_material = 2131165246;
    public static final int abc_btn_check_material_anim = 2131165247;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165248;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165249;
    public static final int abc_btn_colored_material = 2131165250;
    public static final int abc_btn_default_mtrl_shape = 2131165251;
    public static final int abc_btn_radio_material = 2131165252;
    public static final int abc_btn_radio_material_anim = 2131165253;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165254;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165255;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165256;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165257;
    public static final int abc_cab_background_internal_bg = 2131165258;
    public static final int abc_cab_background_top_material = 2131165259;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165260;
    public static final int abc_control_background_material = 2131165261;
    public static final int abc_dialog_material_background = 2131165262;
    public static final int abc_edit_text_material = 2131165263;
    public static final int abc_ic_ab_back_material = 2131165264;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165265;
    public static final int abc_ic_clear_material = 2131165266;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165267;
    public static final int abc_ic_go_search_api_material = 2131165268;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165269;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165270;
    public static final int abc_ic_menu_overflow_material = 2131165271;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165272;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165273;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165274;
    public static final int abc_ic_search_api_material = 2131165275;
    public static final int abc_ic_star_black_16dp = 2131165276;
    public static final int abc_ic_star_black_36dp = 2131165277;
    public static final int abc_ic_star_black_48dp = 2131165278;
    public static final int abc_ic_star_half_black_16dp = 2131165279;
    public static final int abc_ic_star_half_black_36dp = 2131165280;
    public static final int abc_ic_star_half_black_48dp = 2131165281;
    public static final int abc_ic_voice_search_api_material = 2131165282;
    public static final int abc_item_background_holo_dark = 2131165283;
    public static final int abc_item_background_holo_light = 2131165284;
    public static final int abc_list_divider_material = 2131165285;
    public static final int abc_list_divider_mtrl_alpha = 2131165286;
    public static final int abc_list_focused_holo = 2131165287;
    public static final int abc_list_longpressed_holo = 2131165288;
    public static final int abc_list_pressed_holo_dark = 2131165289;
    public static final int abc_list_pressed_holo_light = 2131165290;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165291;
    public static final int abc_list_selector_background_transition_holo_light = 2131165292;
    public static final int abc_list_selector_disabled_holo_dark = 2131165293;
    public static final int abc_list_selector_disabled_holo_light = 2131165294;
    public static final int abc_list_selector_holo_dark = 2131165295;
    public static final int abc_list_selector_holo_light = 2131165296;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165297;
    public static final int abc_popup_background_mtrl_mult = 2131165298;
    public static final int abc_ratingbar_indicator_material = 2131165299;
    public static final int abc_ratingbar_material = 2131165300;
    public static final int abc_ratingbar_small_material = 2131165301;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165302;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165303;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165304;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165305;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165306;
    public static final int abc_seekbar_thumb_material = 2131165307;
    public static final int abc_seekbar_tick_mark_material = 2131165308;
    public static final int abc_seekbar_track_material = 2131165309;
    public static final int abc_spinner_mtrl_am_alpha = 2131165310;
    public static final int abc_spinner_textfield_background_material = 2131165311;
    public static final int abc_switch_thumb_material = 2131165312;
    public static final int abc_switch_track_mtrl_alpha = 2131165313;
    public static final int abc_tab_indicator_material = 2131165314;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165315;
    public static final int abc_text_cursor_material = 2131165316;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165317;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165318;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165319;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165320;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165321;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165322;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165323;
    public static final int abc_textfield_default_mtrl_alpha = 2131165324;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165325;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165326;
    public static final int abc_textfield_search_material = 2131165327;
    /**
     * Last value of the first run; the next field, at 2131165387, is 59 higher, so the numbering
     * is not contiguous across the whole class and neighbouring names do not imply neighbouring
     * values.
     */
    public static final int abc_vector_test = 2131165328;
    /**
     * Starts a second run of eight consecutive values, 2131165387 through 2131165394, covering
     * every btn_ field in this class; the following jump, to 2131165932, is 538.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165387;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165388;
    public static final int btn_checkbox_unchecked_mtrl = 2131165389;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165390;
    public static final int btn_radio_off_mtrl = 2131165391;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165392;
    public static final int btn_radio_on_mtrl = 2131165393;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165394;
    /**
     * Third run: eleven consecutive values from 2131165932 to 2131165942, holding every field here
     * whose name begins with notification_.
     */
    public static final int notification_action_background = 2131165932;
    public static final int notification_bg = 2131165933;
    public static final int notification_bg_low = 2131165934;
    public static final int notification_bg_low_normal = 2131165935;
    public static final int notification_bg_low_pressed = 2131165936;
    public static final int notification_bg_normal = 2131165937;
    public static final int notification_bg_normal_pressed = 2131165938;
    public static final int notification_icon_background = 2131165939;
    public static final int notification_template_icon_bg = 2131165940;
    public static final int notification_template_icon_low_bg = 2131165941;
    public static final int notification_tile_bg = 2131165942;
    /**
     * Stands alone at 2131165948, six above the last notification_ value, so it belongs to none of
     * the neighbouring runs.
     */
    public static final int notify_panel_notification_icon_bg = 2131165948;
    /**
     * Final pair, 2131166154 and 2131166155, adjacent to each other but 206 above
     * notify_panel_notification_icon_bg; tooltip_frame_light holds the largest value in the class.
     */
    public static final int tooltip_frame_dark = 2131166154;
    public static final int tooltip_frame_light = 2131166155;
}
