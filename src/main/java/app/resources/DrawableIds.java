/*
 * Holds a table of named integer identifiers as public static final int constants that other code
 * reads by name; there are no methods and no state that changes. Every value shares the upper half
 * 0x7f08, so the values differ only in their low sixteen bits and compare in the same order as
 * their hex spelling. Four unprefixed identifiers come first, each below the long prefixed run
 * that follows, and that run climbs by exactly one per line from 0x7f0803f3 to 0x7f08048c. Because
 * each field is a compile-time constant, callers get the number copied into their own class files
 * when they are compiled, so a changed value reaches them only after they are rebuilt.
 */
package app.resources;

/**
 * Declared abstract with no abstract methods and no explicit constructor, so it cannot be created
 * with new directly, though the implicit constructor still lets a subclass be instantiated;
 * callers only need the static fields, read as DrawableIds.primaryDrawableId and so on.
 */
public abstract class DrawableIds {
    /**
     * These four stand apart from the prefixed run below. Their values 0x7f0800e6, 0x7f080134,
     * 0x7f0801e7 and 0x7f0802f6 rise in declaration order but with uneven gaps of 78, 179 and 271,
     * so no value can be worked out from its neighbour and each must be kept exactly as written.
     * This one is 2131230720 + 230 = 2131230950 in decimal.
     */
    public static final int primaryDrawableId = 0x7f0800e6;
    /**
     * Equals 2131231028 in decimal: 2131230720 for the shared upper half plus 0x134, which is 308.
     * The int is positive because the top byte 0x7f is below the 0x80 sign bit, so sorting these
     * values as signed ints keeps their hex order.
     */
    public static final int secondaryDrawableId = 0x7f080134;
    /**
     * Like its neighbours it is a constant variable, so it may appear as a case label in a switch.
     * Such a switch compiles only while every label holds a different number, and no two fields in
     * this class share a value, because the first four all lie below the run and the run has no
     * repeats.
     */
    public static final int tertiaryDrawableId = 0x7f0801e7;

    /**
     * Set apart by a blank line, yet still below the first value of the prefixed run, 0x7f0803f3.
     * The two values differ by 253, and no field here uses any number in between.
     */
    public static final int quaternaryDrawableId = 0x7f0802f6;

    /**
     * Start of a run of 154 fields whose values go up by exactly one per line, so each value
     * equals 0x7f0803f3 plus the field's zero-based position in the run. For example, the fifth
     * field is 0x7f0803f3 + 4 = 0x7f0803f7. In decimal the first value is 2131230720 + 1011 =
     * 2131231731. Each trailing comment repeats its field's name unchanged, so a rename has to
     * change both.
     */
    public static final int mbridge_arrow_down_white = 0x7f0803f3; // mbridge_arrow_down_white
    public static final int mbridge_arrow_down_white_blackbg = 0x7f0803f4; // mbridge_arrow_down_white_blackbg
    /**
     * Names in the run appear in character-code order, which is why the black variant comes before
     * the white one: at the first letter that differs, 'b' sorts before 'w'.
     */
    public static final int mbridge_arrow_up_black = 0x7f0803f5; // mbridge_arrow_up_black
    public static final int mbridge_arrow_up_white = 0x7f0803f6; // mbridge_arrow_up_white
    public static final int mbridge_banner_close = 0x7f0803f7; // mbridge_banner_close
    /**
     * Position 5 in the run, so the value is 0x7f0803f3 + 5 = 0x7f0803f8, or 2131231736 in
     * decimal.
     */
    public static final int mbridge_bottom_media_control = 0x7f0803f8; // mbridge_bottom_media_control
    public static final int mbridge_cm_alertview_bg = 0x7f0803f9; // mbridge_cm_alertview_bg
    public static final int mbridge_cm_alertview_cancel_bg = 0x7f0803fa; // mbridge_cm_alertview_cancel_bg
    /**
     * A name sorts directly after a shorter name that it extends, so the plain cancel background
     * comes first, followed by the _nor variant and then the _pressed variant, each one higher in
     * value.
     */
    public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f0803fb; // mbridge_cm_alertview_cancel_bg_nor
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0803fc; // mbridge_cm_alertview_cancel_bg_pressed
    public static final int mbridge_cm_alertview_confirm_bg = 0x7f0803fd; // mbridge_cm_alertview_confirm_bg
    public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f0803fe; // mbridge_cm_alertview_confirm_bg_nor
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0803ff; // mbridge_cm_alertview_confirm_bg_pressed
    /**
     * Here the low byte rolls over. The line before ends at 0x7f0803ff and this one is 0x7f080400,
     * which is position 13 in the run (0x400 - 0x3f3 = 13). A change in the third hex digit from
     * the right is therefore still a step of one, not a gap.
     */
    public static final int mbridge_cm_backward = 0x7f080400; // mbridge_cm_backward
    public static final int mbridge_cm_backward_disabled = 0x7f080401; // mbridge_cm_backward_disabled
    public static final int mbridge_cm_backward_nor = 0x7f080402; // mbridge_cm_backward_nor
    public static final int mbridge_cm_backward_selected = 0x7f080403; // mbridge_cm_backward_selected
    public static final int mbridge_cm_browser = 0x7f080404; // mbridge_cm_browser
    public static final int mbridge_cm_btn_shake = 0x7f080405; // mbridge_cm_btn_shake
    public static final int mbridge_cm_circle_50black = 0x7f080406; // mbridge_cm_circle_50black
    public static final int mbridge_cm_end_animation = 0x7f080407; // mbridge_cm_end_animation
    public static final int mbridge_cm_exits = 0x7f080408; // mbridge_cm_exits
    public static final int mbridge_cm_exits_nor = 0x7f080409; // mbridge_cm_exits_nor
    public static final int mbridge_cm_exits_selected = 0x7f08040a; // mbridge_cm_exits_selected
    public static final int mbridge_cm_feedback_btn_bg = 0x7f08040b; // mbridge_cm_feedback_btn_bg
    public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f08040c; // mbridge_cm_feedback_choice_btn_bg
    /**
     * Sorts after the plain choice-button background because it extends that name. The _nor
     * variant comes before _pressed because at the first letter that differs, 'n' sorts before
     * 'p'.
     */
    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f08040d; // mbridge_cm_feedback_choice_btn_bg_nor
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f08040e; // mbridge_cm_feedback_choice_btn_bg_pressed
    public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f08040f; // mbridge_cm_feedback_dialog_view_bg
    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f080410; // mbridge_cm_feedback_dialog_view_btn_bg
    public static final int mbridge_cm_forward = 0x7f080411; // mbridge_cm_forward
    public static final int mbridge_cm_forward_disabled = 0x7f080412; // mbridge_cm_forward_disabled
    public static final int mbridge_cm_forward_nor = 0x7f080413; // mbridge_cm_forward_nor
    public static final int mbridge_cm_forward_selected = 0x7f080414; // mbridge_cm_forward_selected
    public static final int mbridge_cm_head = 0x7f080415; // mbridge_cm_head
    public static final int mbridge_cm_highlight = 0x7f080416; // mbridge_cm_highlight
    public static final int mbridge_cm_progress = 0x7f080417; // mbridge_cm_progress
    public static final int mbridge_cm_progress_drawable = 0x7f080418; // mbridge_cm_progress_drawable
    public static final int mbridge_cm_progress_icon = 0x7f080419; // mbridge_cm_progress_icon
    /**
     * Position 39 in the run: 0x7f0803f3 + 39 = 0x7f08041a, which is 2131231770 in decimal.
     */
    public static final int mbridge_cm_refresh = 0x7f08041a; // mbridge_cm_refresh
    public static final int mbridge_cm_refresh_nor = 0x7f08041b; // mbridge_cm_refresh_nor
    public static final int mbridge_cm_refresh_selected = 0x7f08041c; // mbridge_cm_refresh_selected
    public static final int mbridge_cm_tail = 0x7f08041d; // mbridge_cm_tail
    public static final int mbridge_demo_star_nor = 0x7f08041e; // mbridge_demo_star_nor
    public static final int mbridge_demo_star_sel = 0x7f08041f; // mbridge_demo_star_sel
    public static final int mbridge_finger_media_control = 0x7f080420; // mbridge_finger_media_control
    public static final int mbridge_icon_click_circle = 0x7f080421; // mbridge_icon_click_circle
    public static final int mbridge_icon_click_hand = 0x7f080422; // mbridge_icon_click_hand
    public static final int mbridge_icon_play_bg = 0x7f080423; // mbridge_icon_play_bg
    public static final int mbridge_interstitial_close = 0x7f080424; // mbridge_interstitial_close
    public static final int mbridge_interstitial_over = 0x7f080425; // mbridge_interstitial_over
    public static final int mbridge_native_advanced_close_icon = 0x7f080426; // mbridge_native_advanced_close_icon
    public static final int mbridge_native_bg_loading_camera = 0x7f080427; // mbridge_native_bg_loading_camera
    public static final int mbridge_nativex_close = 0x7f080428; // mbridge_nativex_close
    public static final int mbridge_nativex_cta_land_nor = 0x7f080429; // mbridge_nativex_cta_land_nor
    public static final int mbridge_nativex_cta_land_pre = 0x7f08042a; // mbridge_nativex_cta_land_pre
    public static final int mbridge_nativex_cta_por_nor = 0x7f08042b; // mbridge_nativex_cta_por_nor
    public static final int mbridge_nativex_cta_por_pre = 0x7f08042c; // mbridge_nativex_cta_por_pre
    public static final int mbridge_nativex_full_land_close = 0x7f08042d; // mbridge_nativex_full_land_close
    /**
     * Sorts before the fullview entry on the next line. At the first character that differs, '_'
     * is code 0x5f and 'v' is 0x76, so the underscore variant comes first.
     */
    public static final int mbridge_nativex_full_protial_close = 0x7f08042e; // mbridge_nativex_full_protial_close
    public static final int mbridge_nativex_fullview_background = 0x7f08042f; // mbridge_nativex_fullview_background
    public static final int mbridge_nativex_pause = 0x7f080430; // mbridge_nativex_pause
    public static final int mbridge_nativex_play = 0x7f080431; // mbridge_nativex_play
    public static final int mbridge_nativex_play_bg = 0x7f080432; // mbridge_nativex_play_bg
    public static final int mbridge_nativex_play_progress = 0x7f080433; // mbridge_nativex_play_progress
    /**
     * Position 65 in the run: 0x7f0803f3 + 0x41 = 0x7f080434. It opens eight numbered sound
     * entries whose values rise together with their digits, 1 through 8.
     */
    public static final int mbridge_nativex_sound1 = 0x7f080434; // mbridge_nativex_sound1
    public static final int mbridge_nativex_sound2 = 0x7f080435; // mbridge_nativex_sound2
    public static final int mbridge_nativex_sound3 = 0x7f080436; // mbridge_nativex_sound3
    public static final int mbridge_nativex_sound4 = 0x7f080437; // mbridge_nativex_sound4
    public static final int mbridge_nativex_sound5 = 0x7f080438; // mbridge_nativex_sound5
    public static final int mbridge_nativex_sound6 = 0x7f080439; // mbridge_nativex_sound6
    public static final int mbridge_nativex_sound7 = 0x7f08043a; // mbridge_nativex_sound7
    public static final int mbridge_nativex_sound8 = 0x7f08043b; // mbridge_nativex_sound8
    /**
     * Comes after the entry ending in 8 because the digit '8' is code 0x38, below the underscore's
     * 0x5f, so every numbered entry sorts ahead of the underscore-suffixed ones.
     */
    public static final int mbridge_nativex_sound_animation = 0x7f08043c; // mbridge_nativex_sound_animation
    public static final int mbridge_nativex_sound_bg = 0x7f08043d; // mbridge_nativex_sound_bg
    public static final int mbridge_nativex_sound_close = 0x7f08043e; // mbridge_nativex_sound_close
    public static final int mbridge_nativex_sound_open = 0x7f08043f; // mbridge_nativex_sound_open
    public static final int mbridge_order_layout_list_bg = 0x7f080440; // mbridge_order_layout_list_bg
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f080441; // mbridge_reward_activity_ad_end_land_des_rl_hot
    public static final int mbridge_reward_close = 0x7f080442; // mbridge_reward_close
    public static final int mbridge_reward_close_ec = 0x7f080443; // mbridge_reward_close_ec
    public static final int mbridge_reward_end_card_shape_bg = 0x7f080444; // mbridge_reward_end_card_shape_bg
    public static final int mbridge_reward_end_close_shape_oval = 0x7f080445; // mbridge_reward_end_close_shape_oval
    public static final int mbridge_reward_end_land_shape = 0x7f080446; // mbridge_reward_end_land_shape
    public static final int mbridge_reward_end_pager_logo = 0x7f080447; // mbridge_reward_end_pager_logo
    public static final int mbridge_reward_end_shape_oval = 0x7f080448; // mbridge_reward_end_shape_oval
    public static final int mbridge_reward_flag_cn = 0x7f080449; // mbridge_reward_flag_cn
    public static final int mbridge_reward_flag_en = 0x7f08044a; // mbridge_reward_flag_en
    public static final int mbridge_reward_more_offer_default_bg = 0x7f08044b; // mbridge_reward_more_offer_default_bg
    public static final int mbridge_reward_notice = 0x7f08044c; // mbridge_reward_notice
    public static final int mbridge_reward_popview_close = 0x7f08044d; // mbridge_reward_popview_close
    public static final int mbridge_reward_shape_choice = 0x7f08044e; // mbridge_reward_shape_choice
    public static final int mbridge_reward_shape_choice_rl = 0x7f08044f; // mbridge_reward_shape_choice_rl
    public static final int mbridge_reward_shape_end_pager = 0x7f080450; // mbridge_reward_shape_end_pager
    /**
     * The mf name sorts before the two mof names that follow it, because at the first letter that
     * differs, 'f' sorts before 'o'.
     */
    public static final int mbridge_reward_shape_mf_selector = 0x7f080451; // mbridge_reward_shape_mf_selector
    public static final int mbridge_reward_shape_mof_like_normal = 0x7f080452; // mbridge_reward_shape_mof_like_normal
    public static final int mbridge_reward_shape_mof_like_pressed = 0x7f080453; // mbridge_reward_shape_mof_like_pressed
    public static final int mbridge_reward_shape_order = 0x7f080454; // mbridge_reward_shape_order
    public static final int mbridge_reward_shape_order_history = 0x7f080455; // mbridge_reward_shape_order_history
    /**
     * Position 99 in the run: 0x7f0803f3 + 0x63 = 0x7f080456, or 2131231830 in decimal.
     */
    public static final int mbridge_reward_shape_progress = 0x7f080456; // mbridge_reward_shape_progress
    public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f080457; // mbridge_reward_shape_videoend_buttonbg
    public static final int mbridge_reward_sound_close = 0x7f080458; // mbridge_reward_sound_close
    public static final int mbridge_reward_sound_open = 0x7f080459; // mbridge_reward_sound_open
    /**
     * Starts sixteen title entries whose suffixes pair land with por for each language tag, with
     * land sorting first. The last pair, zh and zh_trad, is ordered by length because zh is a
     * prefix of zh_trad.
     */
    public static final int mbridge_reward_two_title_arabia_land = 0x7f08045a; // mbridge_reward_two_title_arabia_land
    public static final int mbridge_reward_two_title_arabia_por = 0x7f08045b; // mbridge_reward_two_title_arabia_por
    public static final int mbridge_reward_two_title_en_land = 0x7f08045c; // mbridge_reward_two_title_en_land
    public static final int mbridge_reward_two_title_en_por = 0x7f08045d; // mbridge_reward_two_title_en_por
    public static final int mbridge_reward_two_title_france_land = 0x7f08045e; // mbridge_reward_two_title_france_land
    public static final int mbridge_reward_two_title_france_por = 0x7f08045f; // mbridge_reward_two_title_france_por
    public static final int mbridge_reward_two_title_germany_land = 0x7f080460; // mbridge_reward_two_title_germany_land
    public static final int mbridge_reward_two_title_germany_por = 0x7f080461; // mbridge_reward_two_title_germany_por
    public static final int mbridge_reward_two_title_japan_land = 0x7f080462; // mbridge_reward_two_title_japan_land
    public static final int mbridge_reward_two_title_japan_por = 0x7f080463; // mbridge_reward_two_title_japan_por
    public static final int mbridge_reward_two_title_korea_land = 0x7f080464; // mbridge_reward_two_title_korea_land
    public static final int mbridge_reward_two_title_korea_por = 0x7f080465; // mbridge_reward_two_title_korea_por
    public static final int mbridge_reward_two_title_russian_land = 0x7f080466; // mbridge_reward_two_title_russian_land
    public static final int mbridge_reward_two_title_russian_por = 0x7f080467; // mbridge_reward_two_title_russian_por
    public static final int mbridge_reward_two_title_zh = 0x7f080468; // mbridge_reward_two_title_zh
    public static final int mbridge_reward_two_title_zh_trad = 0x7f080469; // mbridge_reward_two_title_zh_trad
    public static final int mbridge_reward_user = 0x7f08046a; // mbridge_reward_user
    public static final int mbridge_reward_vast_end_close = 0x7f08046b; // mbridge_reward_vast_end_close
    public static final int mbridge_reward_vast_end_ok = 0x7f08046c; // mbridge_reward_vast_end_ok
    public static final int mbridge_reward_video_icon = 0x7f08046d; // mbridge_reward_video_icon
    public static final int mbridge_reward_video_progress_bg = 0x7f08046e; // mbridge_reward_video_progress_bg
    public static final int mbridge_reward_video_progressbar_bg = 0x7f08046f; // mbridge_reward_video_progressbar_bg
    public static final int mbridge_reward_video_time_count_num_bg = 0x7f080470; // mbridge_reward_video_time_count_num_bg
    /**
     * Position 126 in the run: 0x7f0803f3 + 0x7e = 0x7f080471.
     */
    public static final int mbridge_shape_btn = 0x7f080471; // mbridge_shape_btn
    public static final int mbridge_shape_corners_bg = 0x7f080472; // mbridge_shape_corners_bg
    public static final int mbridge_shape_line = 0x7f080473; // mbridge_shape_line
    public static final int mbridge_shape_splash_circle_14 = 0x7f080474; // mbridge_shape_splash_circle_14
    public static final int mbridge_shape_splash_corners_14 = 0x7f080475; // mbridge_shape_splash_corners_14
    public static final int mbridge_shape_splash_rightbottom_corners_10 = 0x7f080476; // mbridge_shape_splash_rightbottom_corners_10
    public static final int mbridge_slide_hand = 0x7f080477; // mbridge_slide_hand
    public static final int mbridge_slide_rightarrow = 0x7f080478; // mbridge_slide_rightarrow
    public static final int mbridge_splash_ad_right_bottom_corner_en = 0x7f080479; // mbridge_splash_ad_right_bottom_corner_en
    public static final int mbridge_splash_ad_right_bottom_corner_zh = 0x7f08047a; // mbridge_splash_ad_right_bottom_corner_zh
    public static final int mbridge_splash_btn_arrow_right = 0x7f08047b; // mbridge_splash_btn_arrow_right
    public static final int mbridge_splash_btn_circle = 0x7f08047c; // mbridge_splash_btn_circle
    public static final int mbridge_splash_btn_finger = 0x7f08047d; // mbridge_splash_btn_finger
    public static final int mbridge_splash_btn_go = 0x7f08047e; // mbridge_splash_btn_go
    public static final int mbridge_splash_btn_light = 0x7f08047f; // mbridge_splash_btn_light
    public static final int mbridge_splash_button_bg_gray = 0x7f080480; // mbridge_splash_button_bg_gray
    /**
     * Sits between gray and green: it extends gray, and gray_55 sorts before green because 'a'
     * sorts before 'e' at the first letter that differs.
     */
    public static final int mbridge_splash_button_bg_gray_55 = 0x7f080481; // mbridge_splash_button_bg_gray_55
    public static final int mbridge_splash_button_bg_green = 0x7f080482; // mbridge_splash_button_bg_green
    public static final int mbridge_splash_close_bg = 0x7f080483; // mbridge_splash_close_bg
    public static final int mbridge_splash_m_circle = 0x7f080484; // mbridge_splash_m_circle
    public static final int mbridge_splash_notice = 0x7f080485; // mbridge_splash_notice
    public static final int mbridge_splash_pop_ad = 0x7f080486; // mbridge_splash_pop_ad
    public static final int mbridge_splash_pop_ad_en = 0x7f080487; // mbridge_splash_pop_ad_en
    public static final int mbridge_splash_popview_close = 0x7f080488; // mbridge_splash_popview_close
    public static final int mbridge_splash_popview_default = 0x7f080489; // mbridge_splash_popview_default
    public static final int mbridge_video_common_full_star = 0x7f08048a; // mbridge_video_common_full_star
    public static final int mbridge_video_common_full_while_star = 0x7f08048b; // mbridge_video_common_full_while_star
    /**
     * Last field of the run. Its value 0x7f08048c is 2131231884 in decimal and lies 0x99 (153)
     * above the first value, which matches 154 consecutive values with none skipped. The next
     * number in the pattern, 0x7f08048d, is not used by any field here.
     */
    public static final int mbridge_video_common_half_star = 0x7f08048c; // mbridge_video_common_half_star
}
