/*
 * Collects int constants that other code reads by class name, with no methods, no instance state
 * and nothing to call in any order. In one run of fields, values climb by exactly one per field in
 * declaration order, from 2131363134 to 2131363317. The lettered fields lie outside that span,
 * from 2131361853 to 2131363102 below it and from 2131363401 to 2131364237 above it, so none
 * matches a value in the run. The lettered values are also all distinct, because they rise
 * strictly along a fixed chain of name groups.
 */
package app.res;

/**
 * Abstract, so new cannot create it; only the implicit constructor exists and every field is
 * static, so an instance or subclass would add nothing beyond what the class name already reaches.
 */
public abstract class MBridgeViewIds {
    /**
     * Every field is a static final int set from a literal, so each is a constant variable: the
     * compiler copies the number into each class that reads it, and a changed value reaches those
     * classes only when they are recompiled. Being constants, they may serve as case labels, where
     * two equal values in one switch would not compile.
     */
    public static final int mbridge_alertview_close_button = 2131363134;
    public static final int mbridge_alertview_contentview = 2131363135;
    public static final int mbridge_alertview_continue_button = 2131363136;
    public static final int mbridge_alertview_titleview = 2131363137;
    public static final int mbridge_animation_click_view = 2131363138;
    public static final int mbridge_bottom_finger_bg = 2131363139;
    public static final int mbridge_bottom_icon_iv = 2131363140;
    public static final int mbridge_bottom_item_rl = 2131363141;
    public static final int mbridge_bottom_iv = 2131363142;
    public static final int mbridge_bottom_play_bg = 2131363143;
    public static final int mbridge_bottom_ration = 2131363144;
    public static final int mbridge_bottom_title_tv = 2131363145;
    /**
     * The same name in MBridgeLayoutIds holds 2131558706, not this 2131363146, so the class name
     * must stay in any reference to get the intended value.
     */
    public static final int mbridge_bt_container = 2131363146;
    public static final int mbridge_bt_container_root = 2131363147;
    public static final int mbridge_center_view = 2131363148;
    public static final int mbridge_choice_frl = 2131363149;
    public static final int mbridge_choice_one_countdown_tv = 2131363150;
    public static final int mbridge_cta_layout = 2131363151;
    public static final int mbridge_ec_layout_center = 2131363152;
    public static final int mbridge_ec_layout_top = 2131363153;
    public static final int mbridge_full_animation_content = 2131363154;
    public static final int mbridge_full_animation_player = 2131363155;
    public static final int mbridge_full_iv_close = 2131363156;
    public static final int mbridge_full_pb_loading = 2131363157;
    public static final int mbridge_full_player_parent = 2131363158;
    public static final int mbridge_full_rl_close = 2131363159;
    public static final int mbridge_full_rl_playcontainer = 2131363160;
    public static final int mbridge_full_tv_display_content = 2131363161;
    public static final int mbridge_full_tv_display_description = 2131363162;
    public static final int mbridge_full_tv_display_icon = 2131363163;
    public static final int mbridge_full_tv_display_title = 2131363164;
    public static final int mbridge_full_tv_feeds_star = 2131363165;
    public static final int mbridge_full_tv_install = 2131363166;
    public static final int mbridge_interstitial_iv_close = 2131363167;
    public static final int mbridge_interstitial_pb = 2131363168;
    public static final int mbridge_interstitial_wv = 2131363169;
    public static final int mbridge_iv_adbanner = 2131363170;
    public static final int mbridge_iv_adbanner_bg = 2131363171;
    public static final int mbridge_iv_appicon = 2131363172;
    public static final int mbridge_iv_close = 2131363173;
    public static final int mbridge_iv_flag = 2131363174;
    public static final int mbridge_iv_icon = 2131363175;
    public static final int mbridge_iv_iconbg = 2131363176;
    public static final int mbridge_iv_link = 2131363177;
    public static final int mbridge_iv_logo = 2131363178;
    public static final int mbridge_iv_pause = 2131363179;
    public static final int mbridge_iv_play = 2131363180;
    public static final int mbridge_iv_playend_pic = 2131363181;
    public static final int mbridge_iv_sound = 2131363182;
    public static final int mbridge_iv_sound_animation = 2131363183;
    public static final int mbridge_iv_vastclose = 2131363184;
    public static final int mbridge_iv_vastok = 2131363185;
    public static final int mbridge_layout_bottomLayout = 2131363186;
    public static final int mbridge_ll_loading = 2131363187;
    public static final int mbridge_ll_playerview_container = 2131363188;
    public static final int mbridge_lv_desc_tv = 2131363189;
    public static final int mbridge_lv_icon_iv = 2131363190;
    public static final int mbridge_lv_item_rl = 2131363191;
    public static final int mbridge_lv_iv = 2131363192;
    public static final int mbridge_lv_iv_bg = 2131363193;
    public static final int mbridge_lv_iv_burl = 2131363194;
    public static final int mbridge_lv_iv_cover = 2131363195;
    public static final int mbridge_lv_sv_starlevel = 2131363196;
    public static final int mbridge_lv_title_tv = 2131363197;
    public static final int mbridge_lv_tv_install = 2131363198;
    public static final int mbridge_more_offer_ll_item = 2131363199;
    public static final int mbridge_moreoffer_hls = 2131363200;
    public static final int mbridge_my_big_img = 2131363201;
    public static final int mbridge_native_ec_controller = 2131363202;
    public static final int mbridge_native_ec_layer_layout = 2131363203;
    public static final int mbridge_native_ec_layout = 2131363204;
    public static final int mbridge_native_ec_rl = 2131363205;
    public static final int mbridge_native_endcard_feed_btn = 2131363206;
    public static final int mbridge_native_order_camp_controller = 2131363207;
    public static final int mbridge_native_order_camp_feed_btn = 2131363208;
    public static final int mbridge_native_pb = 2131363209;
    public static final int mbridge_native_rl_root = 2131363210;
    public static final int mbridge_nativex_webview_layout = 2131363211;
    public static final int mbridge_nativex_webview_layout_webview = 2131363212;
    public static final int mbridge_order_view_h_lv = 2131363213;
    public static final int mbridge_order_view_iv_close = 2131363214;
    public static final int mbridge_order_view_lv = 2131363215;
    public static final int mbridge_order_viewed_tv = 2131363216;
    public static final int mbridge_playercommon_ll_loading = 2131363217;
    public static final int mbridge_playercommon_ll_sur_container = 2131363218;
    public static final int mbridge_playercommon_rl_root = 2131363219;
    public static final int mbridge_progress = 2131363220;
    public static final int mbridge_progressBar = 2131363221;
    /**
     * The run has no gaps. mbridge_progressBar1 is the 89th field and holds 2131363134 plus 88, so
     * in this run a field's value is always the first value plus its position minus one.
     */
    public static final int mbridge_progressBar1 = 2131363222;
    public static final int mbridge_reward_bottom_layout = 2131363223;
    public static final int mbridge_reward_bottom_widget = 2131363224;
    public static final int mbridge_reward_choice_one_like_iv = 2131363225;
    public static final int mbridge_reward_click_tv = 2131363226;
    public static final int mbridge_reward_cta_layout = 2131363227;
    public static final int mbridge_reward_desc_tv = 2131363228;
    public static final int mbridge_reward_end_card_item_iv = 2131363229;
    public static final int mbridge_reward_end_card_item_title_tv = 2131363230;
    public static final int mbridge_reward_end_card_like_tv = 2131363231;
    public static final int mbridge_reward_end_card_more_offer_rl = 2131363232;
    public static final int mbridge_reward_end_card_offer_title_rl = 2131363233;
    public static final int mbridge_reward_header_layout = 2131363234;
    public static final int mbridge_reward_icon_riv = 2131363235;
    public static final int mbridge_reward_logo_iv = 2131363236;
    public static final int mbridge_reward_popview = 2131363237;
    public static final int mbridge_reward_root_container = 2131363238;
    public static final int mbridge_reward_scale_webview_layout = 2131363239;
    public static final int mbridge_reward_segment_progressbar = 2131363240;
    public static final int mbridge_reward_stars_mllv = 2131363241;
    public static final int mbridge_reward_title_tv = 2131363242;
    public static final int mbridge_rl_content = 2131363243;
    public static final int mbridge_rl_mediaview_root = 2131363244;
    public static final int mbridge_rl_playing_close = 2131363245;
    public static final int mbridge_sound_switch = 2131363246;
    public static final int mbridge_splash_feedback = 2131363247;
    public static final int mbridge_splash_iv_foregroundimage = 2131363248;
    public static final int mbridge_splash_iv_icon = 2131363249;
    public static final int mbridge_splash_iv_image = 2131363250;
    public static final int mbridge_splash_iv_image_bg = 2131363251;
    public static final int mbridge_splash_iv_link = 2131363252;
    public static final int mbridge_splash_landscape_foreground = 2131363253;
    public static final int mbridge_splash_layout_appinfo = 2131363254;
    public static final int mbridge_splash_layout_foreground = 2131363255;
    public static final int mbridge_splash_topcontroller = 2131363256;
    public static final int mbridge_splash_tv_adcircle = 2131363257;
    public static final int mbridge_splash_tv_adrect = 2131363258;
    public static final int mbridge_splash_tv_app_desc = 2131363259;
    public static final int mbridge_splash_tv_appinfo = 2131363260;
    public static final int mbridge_splash_tv_click = 2131363261;
    public static final int mbridge_splash_tv_permission = 2131363262;
    public static final int mbridge_splash_tv_privacy = 2131363263;
    public static final int mbridge_splash_tv_skip = 2131363264;
    public static final int mbridge_splash_tv_title = 2131363265;
    public static final int mbridge_sv_starlevel = 2131363266;
    public static final int mbridge_tag_icon = 2131363267;
    public static final int mbridge_tag_title = 2131363268;
    public static final int mbridge_temp_container = 2131363269;
    public static final int mbridge_textView = 2131363270;
    public static final int mbridge_text_layout = 2131363271;
    public static final int mbridge_textureview = 2131363272;
    public static final int mbridge_title_layout = 2131363273;
    public static final int mbridge_top_control = 2131363274;
    public static final int mbridge_top_finger_bg = 2131363275;
    public static final int mbridge_top_icon_iv = 2131363276;
    public static final int mbridge_top_item_rl = 2131363277;
    public static final int mbridge_top_iv = 2131363278;
    public static final int mbridge_top_play_bg = 2131363279;
    public static final int mbridge_top_ration = 2131363280;
    public static final int mbridge_top_title_tv = 2131363281;
    public static final int mbridge_tv_appdesc = 2131363282;
    public static final int mbridge_tv_apptitle = 2131363283;
    public static final int mbridge_tv_count = 2131363284;
    public static final int mbridge_tv_cta = 2131363285;
    public static final int mbridge_tv_desc = 2131363286;
    public static final int mbridge_tv_flag = 2131363287;
    public static final int mbridge_tv_install = 2131363288;
    public static final int mbridge_tv_number = 2131363289;
    public static final int mbridge_tv_number_layout = 2131363290;
    public static final int mbridge_tv_reward_status = 2131363291;
    public static final int mbridge_tv_title = 2131363292;
    public static final int mbridge_tv_vasttag = 2131363293;
    public static final int mbridge_tv_vasttitle = 2131363294;
    public static final int mbridge_vec_btn = 2131363295;
    public static final int mbridge_vec_iv_close = 2131363296;
    public static final int mbridge_vec_iv_icon = 2131363297;
    public static final int mbridge_vec_tv_desc = 2131363298;
    public static final int mbridge_vec_tv_title = 2131363299;
    public static final int mbridge_vfpv = 2131363300;
    public static final int mbridge_vfpv_fl = 2131363301;
    public static final int mbridge_video_common_alertview_cancel_button = 2131363302;
    public static final int mbridge_video_common_alertview_confirm_button = 2131363303;
    public static final int mbridge_video_common_alertview_contentview = 2131363304;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 2131363305;
    public static final int mbridge_video_common_alertview_private_action_button = 2131363306;
    public static final int mbridge_video_common_alertview_titleview = 2131363307;
    public static final int mbridge_video_progress_bar = 2131363308;
    public static final int mbridge_video_templete_container = 2131363309;
    public static final int mbridge_video_templete_progressbar = 2131363310;
    public static final int mbridge_video_templete_videoview = 2131363311;
    public static final int mbridge_video_templete_webview_parent = 2131363312;
    public static final int mbridge_videoview_bg = 2131363313;
    public static final int mbridge_view_cover = 2131363314;
    public static final int mbridge_viewgroup_ctaroot = 2131363315;
    public static final int mbridge_windwv_close = 2131363316;
    /**
     * Last field of the run: 2131363317 minus 2131363134 is 183, one less than the 184 fields. The
     * lowest lettered value above the run is 2131363401, so no field here holds any of the 83
     * numbers between them.
     */
    public static final int mbridge_windwv_content_rl = 2131363317;
    /**
     * From here names come in pairs, with the 0-suffixed form written first. The two members of a
     * pair are not numerically related: viewIdA0 is 2131363748 while viewIdA is 2131362339, a gap
     * of 1409.
     */
    public static final int viewIdA0 = 2131363748;
    /**
     * Ordered by value instead of by line, the lettered fields form one strictly rising chain:
     * viewIdLowerA through viewIdLowerZ, then viewIdA through viewIdZ, then viewIdLowerA0 through
     * viewIdLowerZ0, then viewIdA0 through viewIdZ0, and last viewIdLowerA1 to viewIdLowerC1. For
     * example, viewIdLowerZ at 2131362338 is followed directly by this 2131362339.
     */
    public static final int viewIdA = 2131362339;
    public static final int viewIdB0 = 2131363750;
    public static final int viewIdB = 2131362340;
    public static final int viewIdC0 = 2131363855;
    public static final int viewIdC = 2131362341;
    public static final int viewIdD0 = 2131363856;
    public static final int viewIdD = 2131362358;
    public static final int viewIdE0 = 2131363857;
    public static final int viewIdE = 2131362363;
    public static final int viewIdF0 = 2131363907;
    public static final int viewIdF = 2131362385;
    public static final int viewIdG0 = 2131363927;
    public static final int viewIdG = 2131362419;
    public static final int viewIdH0 = 2131363978;
    public static final int viewIdH = 2131362462;
    public static final int viewIdI0 = 2131363981;
    public static final int viewIdI = 2131362557;
    public static final int viewIdJ0 = 2131363982;
    public static final int viewIdJ = 2131362568;
    public static final int viewIdK0 = 2131363988;
    public static final int viewIdK = 2131362579;
    public static final int viewIdL0 = 2131364039;
    public static final int viewIdL = 2131362778;
    /**
     * viewIdL0 to viewIdO0 happen to be consecutive, 2131364039 to 2131364042, but that does not
     * hold across the chain as a whole.
     */
    public static final int viewIdM0 = 2131364040;
    public static final int viewIdM = 2131362832;
    public static final int viewIdN0 = 2131364041;
    public static final int viewIdN = 2131362875;
    public static final int viewIdO0 = 2131364042;
    public static final int viewIdO = 2131362876;
    /**
     * Steps in the chain are uneven: viewIdO0 is 2131364042 and viewIdP0 jumps to 2131364198, a
     * gap of 156. So no value can be derived from its neighbour by adding one.
     */
    public static final int viewIdP0 = 2131364198;
    public static final int viewIdP = 2131362877;
    public static final int viewIdQ0 = 2131364199;
    public static final int viewIdQ = 2131362969;
    public static final int viewIdR0 = 2131364200;
    public static final int viewIdR = 2131362971;
    public static final int viewIdS0 = 2131364203;
    public static final int viewIdS = 2131362991;
    public static final int viewIdT0 = 2131364209;
    public static final int viewIdT = 2131363090;
    public static final int viewIdU0 = 2131364211;
    public static final int viewIdU = 2131363093;
    public static final int viewIdV0 = 2131364215;
    /**
     * viewIdV at 2131363102 is the highest lettered value below the consecutive run, and viewIdW
     * at 2131363401 is the lowest above it, so all 184 run values fit in the gap between them.
     */
    public static final int viewIdV = 2131363102;
    public static final int viewIdW0 = 2131364216;
    public static final int viewIdW = 2131363401;
    public static final int viewIdX0 = 2131364228;
    public static final int viewIdX = 2131363402;
    public static final int viewIdY0 = 2131364231;
    public static final int viewIdY = 2131363408;
    public static final int viewIdZ0 = 2131364233;
    /**
     * viewIdZ at 2131363427 and viewIdLowerA0 at 2131363428 are adjacent values; the chain passes
     * here from the plain names to the 0 names.
     */
    public static final int viewIdZ = 2131363427;
    /**
     * From here the 0 form is written before the plain form, and only the letters a, b and c also
     * get a 1 form written after it; d to z have two fields each.
     */
    public static final int viewIdLowerA0 = 2131363428;
    public static final int viewIdLowerA = 2131361853;
    /**
     * viewIdLowerA1 at 2131364234 is one above viewIdZ0 at 2131364233, so the three 1 fields hold
     * the highest values of the file.
     */
    public static final int viewIdLowerA1 = 2131364234;
    public static final int viewIdLowerB0 = 2131363429;
    public static final int viewIdLowerB = 2131361868;
    public static final int viewIdLowerB1 = 2131364235;
    public static final int viewIdLowerC0 = 2131363430;
    public static final int viewIdLowerC = 2131361872;
    /**
     * The top value, 2131364237, is 16119410 below Integer.MAX_VALUE of 2147483647, so every
     * literal here fits an int without an L suffix.
     */
    public static final int viewIdLowerC1 = 2131364237;
    public static final int viewIdLowerD0 = 2131363431;
    public static final int viewIdLowerD = 2131361873;
    public static final int viewIdLowerE0 = 2131363432;
    public static final int viewIdLowerE = 2131361874;
    public static final int viewIdLowerF0 = 2131363439;
    public static final int viewIdLowerF = 2131361875;
    /**
     * Gaps occur inside the 0 group too: viewIdLowerF0 is 2131363439 and viewIdLowerG0 is
     * 2131363581, a difference of 142.
     */
    public static final int viewIdLowerG0 = 2131363581;
    public static final int viewIdLowerG = 2131362088;
    public static final int viewIdLowerH0 = 2131363608;
    public static final int viewIdLowerH = 2131362096;
    public static final int viewIdLowerI0 = 2131363609;
    public static final int viewIdLowerI = 2131362106;
    public static final int viewIdLowerJ0 = 2131363610;
    public static final int viewIdLowerJ = 2131362107;
    public static final int viewIdLowerK0 = 2131363644;
    public static final int viewIdLowerK = 2131362108;
    public static final int viewIdLowerL0 = 2131363696;
    public static final int viewIdLowerL = 2131362178;
    public static final int viewIdLowerM0 = 2131363723;
    public static final int viewIdLowerM = 2131362196;
    public static final int viewIdLowerN0 = 2131363724;
    public static final int viewIdLowerN = 2131362238;
    public static final int viewIdLowerO0 = 2131363725;
    public static final int viewIdLowerO = 2131362246;
    public static final int viewIdLowerP0 = 2131363726;
    public static final int viewIdLowerP = 2131362248;
    public static final int viewIdLowerQ0 = 2131363727;
    public static final int viewIdLowerQ = 2131362249;
    public static final int viewIdLowerR0 = 2131363728;
    public static final int viewIdLowerR = 2131362250;
    public static final int viewIdLowerS0 = 2131363729;
    public static final int viewIdLowerS = 2131362270;
    public static final int viewIdLowerT0 = 2131363730;
    public static final int viewIdLowerT = 2131362272;
    public static final int viewIdLowerU0 = 2131363731;
    public static final int viewIdLowerU = 2131362330;
    public static final int viewIdLowerV0 = 2131363733;
    public static final int viewIdLowerV = 2131362331;
    public static final int viewIdLowerW0 = 2131363742;
    public static final int viewIdLowerW = 2131362334;
    public static final int viewIdLowerX0 = 2131363743;
    public static final int viewIdLowerX = 2131362336;
    public static final int viewIdLowerY0 = 2131363744;
    public static final int viewIdLowerY = 2131362337;
    public static final int viewIdLowerZ0 = 2131363747;
    /**
     * 2131362338 is the highest value among viewIdLowerA to viewIdLowerZ and sits just below
     * viewIdA, so a new field given 2131362339 would take the same value as viewIdA.
     */
    public static final int viewIdLowerZ = 2131362338;
}
