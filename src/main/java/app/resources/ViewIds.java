/*
 * Holds named integer identifiers as public static final int constants, with no methods and no
 * changing state. They come in three groups: eight extra fields, twenty-six lettered fields and a
 * long prefixed run. Every value shares the upper half 0x7f0a, unlike the 0x7f08 of the drawable
 * constants, so no value here equals one in that class. The lettered group and the run each rise
 * with declaration order, the run by exactly one per line from 0x7f0a053e to 0x7f0a05f5, while the
 * extra fields fall one below the run and seven above it. Callers get these compile-time constants
 * copied in when they are compiled, so a changed value reaches them only after they are rebuilt.
 */
package app.resources;

/**
 * Abstract with no abstract members and no explicit constructor, so it cannot be created with new,
 * though the implicit constructor still lets a subclass exist; all use goes through the static
 * fields.
 */
public abstract class ViewIds {
    /**
     * These eight come first in the file but do not hold the smallest values. Only this one,
     * 0x7f0a0514, lies below the prefixed run that starts at 0x7f0a053e, so across the whole file
     * declaration order does not follow value order. In decimal it is 2131361792 + 1300 =
     * 2131363092.
     */
    public static final int extraViewIdA = 0x7f0a0514;
    /**
     * 0x7f0a06fc is 0x107 (263) above the run's last value, 0x7f0a05f5. It is the first of seven
     * extra values that lie past the run, and the eight extra values still rise line by line.
     */
    public static final int extraViewIdB = 0x7f0a06fc;
    /**
     * 11 above the line before: 0x707 - 0x6fc = 0xb.
     */
    public static final int extraViewIdC = 0x7f0a0707;
    /**
     * 105 above the line before: 0x770 - 0x707 = 0x69.
     */
    public static final int extraViewIdD = 0x7f0a0770;
    /**
     * Widest step among the extras: 0x8a6 - 0x770 = 0x136, which is 310.
     */
    public static final int extraViewIdE = 0x7f0a08a6;
    public static final int extraViewIdF = 0x7f0a08d4;
    /**
     * 153 above the line before (0x96d - 0x8d4 = 0x99). The next field follows it by only 5.
     */
    public static final int extraViewIdG = 0x7f0a096d;
    /**
     * Largest value in the class: 0x7f0a0972, which is 2131361792 + 2418 = 2131364210 in decimal.
     * Any two fields used together as switch case labels compile, because every value in this
     * class is distinct.
     */
    public static final int extraViewIdH = 0x7f0a0972;

    /**
     * The lettered group rises from A to Z together with its values, starting at 0x7f0a012c
     * (2131362092), the smallest value in the class. Neighbouring letters are often one apart but
     * not always, so a letter alone does not give its value.
     */
    public static final int viewIdA = 0x7f0a012c;
    /**
     * Letters B through O form an unbroken stretch of fourteen values, 0x7f0a01b0 to 0x7f0a01bd,
     * each one more than the line before.
     */
    public static final int viewIdB = 0x7f0a01b0;
    public static final int viewIdC = 0x7f0a01b1;
    public static final int viewIdD = 0x7f0a01b2;
    public static final int viewIdE = 0x7f0a01b3;
    public static final int viewIdF = 0x7f0a01b4;
    public static final int viewIdG = 0x7f0a01b5;
    public static final int viewIdH = 0x7f0a01b6;
    public static final int viewIdI = 0x7f0a01b7;
    public static final int viewIdJ = 0x7f0a01b8;
    public static final int viewIdK = 0x7f0a01b9;
    public static final int viewIdL = 0x7f0a01ba;
    public static final int viewIdM = 0x7f0a01bb;
    public static final int viewIdN = 0x7f0a01bc;
    public static final int viewIdO = 0x7f0a01bd;
    /**
     * The value 0x7f0a01be after O's 0x7f0a01bd is not used here, so P is two above O rather than
     * one.
     */
    public static final int viewIdP = 0x7f0a01bf;
    public static final int viewIdQ = 0x7f0a01c0;
    /**
     * Also two above the line before: 0x7f0a01c1 is not used, and R follows Q's 0x7f0a01c0 at
     * 0x7f0a01c2.
     */
    public static final int viewIdR = 0x7f0a01c2;
    public static final int viewIdS = 0x7f0a01c3;
    /**
     * Jumps from S's 0x7f0a01c3 by 0x17 (23). U then follows T by one.
     */
    public static final int viewIdT = 0x7f0a01da;
    public static final int viewIdU = 0x7f0a01db;
    /**
     * From here to Z the steps widen. The low halves are 0x26c, 0x2b9, 0x37b, 0x3a8 and 0x4bf,
     * each still above the letter before.
     */
    public static final int viewIdV = 0x7f0a026c;
    public static final int viewIdW = 0x7f0a02b9;
    public static final int viewIdX = 0x7f0a037b;
    public static final int viewIdY = 0x7f0a03a8;
    /**
     * Highest lettered value. It stays below both the first extra field's 0x7f0a0514 and the
     * prefixed run that starts at 0x7f0a053e.
     */
    public static final int viewIdZ = 0x7f0a04bf;

    /**
     * Start of a run of 184 fields whose values climb by one per line up to 0x7f0a05f5, so each
     * value is 0x7f0a053e plus the field's zero-based position. For example, the fifth field is
     * 0x7f0a053e + 4 = 0x7f0a0542. The first value is 2131361792 + 1342 = 2131363134 in decimal.
     * As in the drawable constants, names run in character-code order and each trailing comment
     * repeats its field name.
     */
    public static final int mbridge_alertview_close_button = 0x7f0a053e; // mbridge_alertview_close_button
    public static final int mbridge_alertview_contentview = 0x7f0a053f; // mbridge_alertview_contentview
    /**
     * Sorts after contentview because the two names first differ at conte versus conti, and 'e'
     * sorts before 'i'.
     */
    public static final int mbridge_alertview_continue_button = 0x7f0a0540; // mbridge_alertview_continue_button
    public static final int mbridge_alertview_titleview = 0x7f0a0541; // mbridge_alertview_titleview
    public static final int mbridge_animation_click_view = 0x7f0a0542; // mbridge_animation_click_view
    public static final int mbridge_bottom_finger_bg = 0x7f0a0543; // mbridge_bottom_finger_bg
    public static final int mbridge_bottom_icon_iv = 0x7f0a0544; // mbridge_bottom_icon_iv
    /**
     * Follows the icon entry because at ic versus it, 'c' sorts before 't'; the value is
     * 0x7f0a0545, position 7.
     */
    public static final int mbridge_bottom_item_rl = 0x7f0a0545; // mbridge_bottom_item_rl
    public static final int mbridge_bottom_iv = 0x7f0a0546; // mbridge_bottom_iv
    public static final int mbridge_bottom_play_bg = 0x7f0a0547; // mbridge_bottom_play_bg
    public static final int mbridge_bottom_ration = 0x7f0a0548; // mbridge_bottom_ration
    public static final int mbridge_bottom_title_tv = 0x7f0a0549; // mbridge_bottom_title_tv
    public static final int mbridge_bt_container = 0x7f0a054a; // mbridge_bt_container
    public static final int mbridge_bt_container_root = 0x7f0a054b; // mbridge_bt_container_root
    public static final int mbridge_center_view = 0x7f0a054c; // mbridge_center_view
    public static final int mbridge_choice_frl = 0x7f0a054d; // mbridge_choice_frl
    public static final int mbridge_choice_one_countdown_tv = 0x7f0a054e; // mbridge_choice_one_countdown_tv
    public static final int mbridge_cta_layout = 0x7f0a054f; // mbridge_cta_layout
    public static final int mbridge_ec_layout_center = 0x7f0a0550; // mbridge_ec_layout_center
    public static final int mbridge_ec_layout_top = 0x7f0a0551; // mbridge_ec_layout_top
    public static final int mbridge_full_animation_content = 0x7f0a0552; // mbridge_full_animation_content
    public static final int mbridge_full_animation_player = 0x7f0a0553; // mbridge_full_animation_player
    public static final int mbridge_full_iv_close = 0x7f0a0554; // mbridge_full_iv_close
    /**
     * Position 23 in the run: 0x7f0a053e + 0x17 = 0x7f0a0555.
     */
    public static final int mbridge_full_pb_loading = 0x7f0a0555; // mbridge_full_pb_loading
    public static final int mbridge_full_player_parent = 0x7f0a0556; // mbridge_full_player_parent
    public static final int mbridge_full_rl_close = 0x7f0a0557; // mbridge_full_rl_close
    public static final int mbridge_full_rl_playcontainer = 0x7f0a0558; // mbridge_full_rl_playcontainer
    public static final int mbridge_full_tv_display_content = 0x7f0a0559; // mbridge_full_tv_display_content
    public static final int mbridge_full_tv_display_description = 0x7f0a055a; // mbridge_full_tv_display_description
    public static final int mbridge_full_tv_display_icon = 0x7f0a055b; // mbridge_full_tv_display_icon
    public static final int mbridge_full_tv_display_title = 0x7f0a055c; // mbridge_full_tv_display_title
    public static final int mbridge_full_tv_feeds_star = 0x7f0a055d; // mbridge_full_tv_feeds_star
    public static final int mbridge_full_tv_install = 0x7f0a055e; // mbridge_full_tv_install
    public static final int mbridge_interstitial_iv_close = 0x7f0a055f; // mbridge_interstitial_iv_close
    public static final int mbridge_interstitial_pb = 0x7f0a0560; // mbridge_interstitial_pb
    public static final int mbridge_interstitial_wv = 0x7f0a0561; // mbridge_interstitial_wv
    public static final int mbridge_iv_adbanner = 0x7f0a0562; // mbridge_iv_adbanner
    public static final int mbridge_iv_adbanner_bg = 0x7f0a0563; // mbridge_iv_adbanner_bg
    public static final int mbridge_iv_appicon = 0x7f0a0564; // mbridge_iv_appicon
    public static final int mbridge_iv_close = 0x7f0a0565; // mbridge_iv_close
    public static final int mbridge_iv_flag = 0x7f0a0566; // mbridge_iv_flag
    public static final int mbridge_iv_icon = 0x7f0a0567; // mbridge_iv_icon
    public static final int mbridge_iv_iconbg = 0x7f0a0568; // mbridge_iv_iconbg
    public static final int mbridge_iv_link = 0x7f0a0569; // mbridge_iv_link
    public static final int mbridge_iv_logo = 0x7f0a056a; // mbridge_iv_logo
    public static final int mbridge_iv_pause = 0x7f0a056b; // mbridge_iv_pause
    /**
     * Comes after the pause entry because at pa versus pl, 'a' sorts before 'l'. The playend entry
     * that follows sorts after it because it extends this name.
     */
    public static final int mbridge_iv_play = 0x7f0a056c; // mbridge_iv_play
    public static final int mbridge_iv_playend_pic = 0x7f0a056d; // mbridge_iv_playend_pic
    public static final int mbridge_iv_sound = 0x7f0a056e; // mbridge_iv_sound
    public static final int mbridge_iv_sound_animation = 0x7f0a056f; // mbridge_iv_sound_animation
    public static final int mbridge_iv_vastclose = 0x7f0a0570; // mbridge_iv_vastclose
    public static final int mbridge_iv_vastok = 0x7f0a0571; // mbridge_iv_vastok
    /**
     * Position 52 in the run: 0x7f0a053e + 0x34 = 0x7f0a0572. The capital L later in the name does
     * not affect its place, since the names already differ at layout versus ll.
     */
    public static final int mbridge_layout_bottomLayout = 0x7f0a0572; // mbridge_layout_bottomLayout
    public static final int mbridge_ll_loading = 0x7f0a0573; // mbridge_ll_loading
    public static final int mbridge_ll_playerview_container = 0x7f0a0574; // mbridge_ll_playerview_container
    public static final int mbridge_lv_desc_tv = 0x7f0a0575; // mbridge_lv_desc_tv
    public static final int mbridge_lv_icon_iv = 0x7f0a0576; // mbridge_lv_icon_iv
    public static final int mbridge_lv_item_rl = 0x7f0a0577; // mbridge_lv_item_rl
    public static final int mbridge_lv_iv = 0x7f0a0578; // mbridge_lv_iv
    public static final int mbridge_lv_iv_bg = 0x7f0a0579; // mbridge_lv_iv_bg
    public static final int mbridge_lv_iv_burl = 0x7f0a057a; // mbridge_lv_iv_burl
    public static final int mbridge_lv_iv_cover = 0x7f0a057b; // mbridge_lv_iv_cover
    public static final int mbridge_lv_sv_starlevel = 0x7f0a057c; // mbridge_lv_sv_starlevel
    public static final int mbridge_lv_title_tv = 0x7f0a057d; // mbridge_lv_title_tv
    public static final int mbridge_lv_tv_install = 0x7f0a057e; // mbridge_lv_tv_install
    public static final int mbridge_more_offer_ll_item = 0x7f0a057f; // mbridge_more_offer_ll_item
    /**
     * Sorts after the more_offer entry because at the first character that differs, the underscore
     * (0x5f) in that name comes before 'o' (0x6f) here.
     */
    public static final int mbridge_moreoffer_hls = 0x7f0a0580; // mbridge_moreoffer_hls
    public static final int mbridge_my_big_img = 0x7f0a0581; // mbridge_my_big_img
    public static final int mbridge_native_ec_controller = 0x7f0a0582; // mbridge_native_ec_controller
    public static final int mbridge_native_ec_layer_layout = 0x7f0a0583; // mbridge_native_ec_layer_layout
    /**
     * Placed after the layer_layout entry because at laye versus layo, 'e' sorts before 'o'.
     */
    public static final int mbridge_native_ec_layout = 0x7f0a0584; // mbridge_native_ec_layout
    public static final int mbridge_native_ec_rl = 0x7f0a0585; // mbridge_native_ec_rl
    public static final int mbridge_native_endcard_feed_btn = 0x7f0a0586; // mbridge_native_endcard_feed_btn
    public static final int mbridge_native_order_camp_controller = 0x7f0a0587; // mbridge_native_order_camp_controller
    public static final int mbridge_native_order_camp_feed_btn = 0x7f0a0588; // mbridge_native_order_camp_feed_btn
    public static final int mbridge_native_pb = 0x7f0a0589; // mbridge_native_pb
    public static final int mbridge_native_rl_root = 0x7f0a058a; // mbridge_native_rl_root
    /**
     * Every native_ entry above sorts ahead of the nativex_ entries, because '_' (0x5f) sorts
     * before 'x' (0x78).
     */
    public static final int mbridge_nativex_webview_layout = 0x7f0a058b; // mbridge_nativex_webview_layout
    public static final int mbridge_nativex_webview_layout_webview = 0x7f0a058c; // mbridge_nativex_webview_layout_webview
    public static final int mbridge_order_view_h_lv = 0x7f0a058d; // mbridge_order_view_h_lv
    public static final int mbridge_order_view_iv_close = 0x7f0a058e; // mbridge_order_view_iv_close
    public static final int mbridge_order_view_lv = 0x7f0a058f; // mbridge_order_view_lv
    /**
     * Follows order_view_lv because at view_ versus viewe, '_' (0x5f) sorts before 'e' (0x65).
     */
    public static final int mbridge_order_viewed_tv = 0x7f0a0590; // mbridge_order_viewed_tv
    public static final int mbridge_playercommon_ll_loading = 0x7f0a0591; // mbridge_playercommon_ll_loading
    public static final int mbridge_playercommon_ll_sur_container = 0x7f0a0592; // mbridge_playercommon_ll_sur_container
    public static final int mbridge_playercommon_rl_root = 0x7f0a0593; // mbridge_playercommon_rl_root
    public static final int mbridge_progress = 0x7f0a0594; // mbridge_progress
    /**
     * The bare progress entry comes first, then this one, then the entry ending in 1, each
     * extending the name before it and each one higher in value.
     */
    public static final int mbridge_progressBar = 0x7f0a0595; // mbridge_progressBar
    public static final int mbridge_progressBar1 = 0x7f0a0596; // mbridge_progressBar1
    public static final int mbridge_reward_bottom_layout = 0x7f0a0597; // mbridge_reward_bottom_layout
    public static final int mbridge_reward_bottom_widget = 0x7f0a0598; // mbridge_reward_bottom_widget
    public static final int mbridge_reward_choice_one_like_iv = 0x7f0a0599; // mbridge_reward_choice_one_like_iv
    public static final int mbridge_reward_click_tv = 0x7f0a059a; // mbridge_reward_click_tv
    public static final int mbridge_reward_cta_layout = 0x7f0a059b; // mbridge_reward_cta_layout
    public static final int mbridge_reward_desc_tv = 0x7f0a059c; // mbridge_reward_desc_tv
    public static final int mbridge_reward_end_card_item_iv = 0x7f0a059d; // mbridge_reward_end_card_item_iv
    public static final int mbridge_reward_end_card_item_title_tv = 0x7f0a059e; // mbridge_reward_end_card_item_title_tv
    public static final int mbridge_reward_end_card_like_tv = 0x7f0a059f; // mbridge_reward_end_card_like_tv
    public static final int mbridge_reward_end_card_more_offer_rl = 0x7f0a05a0; // mbridge_reward_end_card_more_offer_rl
    public static final int mbridge_reward_end_card_offer_title_rl = 0x7f0a05a1; // mbridge_reward_end_card_offer_title_rl
    public static final int mbridge_reward_header_layout = 0x7f0a05a2; // mbridge_reward_header_layout
    public static final int mbridge_reward_icon_riv = 0x7f0a05a3; // mbridge_reward_icon_riv
    public static final int mbridge_reward_logo_iv = 0x7f0a05a4; // mbridge_reward_logo_iv
    public static final int mbridge_reward_popview = 0x7f0a05a5; // mbridge_reward_popview
    public static final int mbridge_reward_root_container = 0x7f0a05a6; // mbridge_reward_root_container
    public static final int mbridge_reward_scale_webview_layout = 0x7f0a05a7; // mbridge_reward_scale_webview_layout
    public static final int mbridge_reward_segment_progressbar = 0x7f0a05a8; // mbridge_reward_segment_progressbar
    public static final int mbridge_reward_stars_mllv = 0x7f0a05a9; // mbridge_reward_stars_mllv
    public static final int mbridge_reward_title_tv = 0x7f0a05aa; // mbridge_reward_title_tv
    public static final int mbridge_rl_content = 0x7f0a05ab; // mbridge_rl_content
    public static final int mbridge_rl_mediaview_root = 0x7f0a05ac; // mbridge_rl_mediaview_root
    public static final int mbridge_rl_playing_close = 0x7f0a05ad; // mbridge_rl_playing_close
    public static final int mbridge_sound_switch = 0x7f0a05ae; // mbridge_sound_switch
    public static final int mbridge_splash_feedback = 0x7f0a05af; // mbridge_splash_feedback
    public static final int mbridge_splash_iv_foregroundimage = 0x7f0a05b0; // mbridge_splash_iv_foregroundimage
    public static final int mbridge_splash_iv_icon = 0x7f0a05b1; // mbridge_splash_iv_icon
    public static final int mbridge_splash_iv_image = 0x7f0a05b2; // mbridge_splash_iv_image
    public static final int mbridge_splash_iv_image_bg = 0x7f0a05b3; // mbridge_splash_iv_image_bg
    public static final int mbridge_splash_iv_link = 0x7f0a05b4; // mbridge_splash_iv_link
    public static final int mbridge_splash_landscape_foreground = 0x7f0a05b5; // mbridge_splash_landscape_foreground
    public static final int mbridge_splash_layout_appinfo = 0x7f0a05b6; // mbridge_splash_layout_appinfo
    public static final int mbridge_splash_layout_foreground = 0x7f0a05b7; // mbridge_splash_layout_foreground
    public static final int mbridge_splash_topcontroller = 0x7f0a05b8; // mbridge_splash_topcontroller
    public static final int mbridge_splash_tv_adcircle = 0x7f0a05b9; // mbridge_splash_tv_adcircle
    public static final int mbridge_splash_tv_adrect = 0x7f0a05ba; // mbridge_splash_tv_adrect
    public static final int mbridge_splash_tv_app_desc = 0x7f0a05bb; // mbridge_splash_tv_app_desc
    public static final int mbridge_splash_tv_appinfo = 0x7f0a05bc; // mbridge_splash_tv_appinfo
    public static final int mbridge_splash_tv_click = 0x7f0a05bd; // mbridge_splash_tv_click
    public static final int mbridge_splash_tv_permission = 0x7f0a05be; // mbridge_splash_tv_permission
    public static final int mbridge_splash_tv_privacy = 0x7f0a05bf; // mbridge_splash_tv_privacy
    public static final int mbridge_splash_tv_skip = 0x7f0a05c0; // mbridge_splash_tv_skip
    public static final int mbridge_splash_tv_title = 0x7f0a05c1; // mbridge_splash_tv_title
    public static final int mbridge_sv_starlevel = 0x7f0a05c2; // mbridge_sv_starlevel
    public static final int mbridge_tag_icon = 0x7f0a05c3; // mbridge_tag_icon
    public static final int mbridge_tag_title = 0x7f0a05c4; // mbridge_tag_title
    public static final int mbridge_temp_container = 0x7f0a05c5; // mbridge_temp_container
    /**
     * The capital 'V' (0x56) sorts before '_' (0x5f), so this entry comes ahead of text_layout,
     * and textureview follows because 'u' (0x75) sorts after '_'.
     */
    public static final int mbridge_textView = 0x7f0a05c6; // mbridge_textView
    public static final int mbridge_text_layout = 0x7f0a05c7; // mbridge_text_layout
    public static final int mbridge_textureview = 0x7f0a05c8; // mbridge_textureview
    public static final int mbridge_title_layout = 0x7f0a05c9; // mbridge_title_layout
    public static final int mbridge_top_control = 0x7f0a05ca; // mbridge_top_control
    public static final int mbridge_top_finger_bg = 0x7f0a05cb; // mbridge_top_finger_bg
    public static final int mbridge_top_icon_iv = 0x7f0a05cc; // mbridge_top_icon_iv
    public static final int mbridge_top_item_rl = 0x7f0a05cd; // mbridge_top_item_rl
    public static final int mbridge_top_iv = 0x7f0a05ce; // mbridge_top_iv
    public static final int mbridge_top_play_bg = 0x7f0a05cf; // mbridge_top_play_bg
    public static final int mbridge_top_ration = 0x7f0a05d0; // mbridge_top_ration
    public static final int mbridge_top_title_tv = 0x7f0a05d1; // mbridge_top_title_tv
    public static final int mbridge_tv_appdesc = 0x7f0a05d2; // mbridge_tv_appdesc
    public static final int mbridge_tv_apptitle = 0x7f0a05d3; // mbridge_tv_apptitle
    public static final int mbridge_tv_count = 0x7f0a05d4; // mbridge_tv_count
    /**
     * Sorts after tv_count because at co versus ct, 'o' sorts before 't'.
     */
    public static final int mbridge_tv_cta = 0x7f0a05d5; // mbridge_tv_cta
    public static final int mbridge_tv_desc = 0x7f0a05d6; // mbridge_tv_desc
    public static final int mbridge_tv_flag = 0x7f0a05d7; // mbridge_tv_flag
    public static final int mbridge_tv_install = 0x7f0a05d8; // mbridge_tv_install
    public static final int mbridge_tv_number = 0x7f0a05d9; // mbridge_tv_number
    public static final int mbridge_tv_number_layout = 0x7f0a05da; // mbridge_tv_number_layout
    public static final int mbridge_tv_reward_status = 0x7f0a05db; // mbridge_tv_reward_status
    public static final int mbridge_tv_title = 0x7f0a05dc; // mbridge_tv_title
    public static final int mbridge_tv_vasttag = 0x7f0a05dd; // mbridge_tv_vasttag
    public static final int mbridge_tv_vasttitle = 0x7f0a05de; // mbridge_tv_vasttitle
    public static final int mbridge_vec_btn = 0x7f0a05df; // mbridge_vec_btn
    public static final int mbridge_vec_iv_close = 0x7f0a05e0; // mbridge_vec_iv_close
    public static final int mbridge_vec_iv_icon = 0x7f0a05e1; // mbridge_vec_iv_icon
    public static final int mbridge_vec_tv_desc = 0x7f0a05e2; // mbridge_vec_tv_desc
    public static final int mbridge_vec_tv_title = 0x7f0a05e3; // mbridge_vec_tv_title
    /**
     * Position 166 in the run: 0x7f0a053e + 0xa6 = 0x7f0a05e4, or 2131363300 in decimal.
     */
    public static final int mbridge_vfpv = 0x7f0a05e4; // mbridge_vfpv
    public static final int mbridge_vfpv_fl = 0x7f0a05e5; // mbridge_vfpv_fl
    public static final int mbridge_video_common_alertview_cancel_button = 0x7f0a05e6; // mbridge_video_common_alertview_cancel_button
    public static final int mbridge_video_common_alertview_confirm_button = 0x7f0a05e7; // mbridge_video_common_alertview_confirm_button
    public static final int mbridge_video_common_alertview_contentview = 0x7f0a05e8; // mbridge_video_common_alertview_contentview
    public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7f0a05e9; // mbridge_video_common_alertview_contentview_scrollview
    public static final int mbridge_video_common_alertview_private_action_button = 0x7f0a05ea; // mbridge_video_common_alertview_private_action_button
    public static final int mbridge_video_common_alertview_titleview = 0x7f0a05eb; // mbridge_video_common_alertview_titleview
    public static final int mbridge_video_progress_bar = 0x7f0a05ec; // mbridge_video_progress_bar
    public static final int mbridge_video_templete_container = 0x7f0a05ed; // mbridge_video_templete_container
    public static final int mbridge_video_templete_progressbar = 0x7f0a05ee; // mbridge_video_templete_progressbar
    public static final int mbridge_video_templete_videoview = 0x7f0a05ef; // mbridge_video_templete_videoview
    public static final int mbridge_video_templete_webview_parent = 0x7f0a05f0; // mbridge_video_templete_webview_parent
    /**
     * Sorts after all the video_ entries because '_' (0x5f) sorts before 'v' (0x76).
     */
    public static final int mbridge_videoview_bg = 0x7f0a05f1; // mbridge_videoview_bg
    public static final int mbridge_view_cover = 0x7f0a05f2; // mbridge_view_cover
    public static final int mbridge_viewgroup_ctaroot = 0x7f0a05f3; // mbridge_viewgroup_ctaroot
    public static final int mbridge_windwv_close = 0x7f0a05f4; // mbridge_windwv_close
    /**
     * Last field of the run. Its value 0x7f0a05f5 is 2131363317 in decimal and lies 0xb7 (183)
     * above the first value, which matches 184 consecutive values with none skipped. The next
     * number in the pattern, 0x7f0a05f6, is not used by any field here.
     */
    public static final int mbridge_windwv_content_rl = 0x7f0a05f5; // mbridge_windwv_content_rl
}
