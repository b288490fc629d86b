package ads.resources;

/**
 * Numeric view ids.
 */
public abstract class ViewIds {
    /**
     * The fields from here to resourceIdLowerM1, and again from resourceIdLowerN on, are blank
     * finals that the static block below assigns. They are therefore not compile-time constants.
     * Callers read them at run time, and the first such read runs the static initializer. They
     * cannot be used as case labels in a switch. A new value here takes effect without recompiling
     * the classes that read it. The class is abstract and holds only static members, so `new
     * ViewIds()` does not compile.
     */
    public static final int resourceIdA;
    public static final int resourceIdA0;
    public static final int resourceIdA1;
    public static final int resourceIdB;
    public static final int resourceIdB0;
    public static final int resourceIdB1;
    public static final int resourceIdC;
    public static final int resourceIdC0;
    public static final int resourceIdC1;
    public static final int resourceIdD;
    public static final int resourceIdD0;
    public static final int resourceIdD1;
    public static final int resourceIdE;
    public static final int resourceIdE0;
    public static final int resourceIdE1;
    public static final int resourceIdF;
    public static final int resourceIdF0;
    public static final int resourceIdF1;
    public static final int resourceIdG;
    public static final int resourceIdG0;
    public static final int resourceIdG1;
    public static final int resourceIdH;
    public static final int resourceIdH0;
    public static final int resourceIdH1;
    public static final int resourceIdI;
    public static final int resourceIdI0;
    public static final int resourceIdI1;
    public static final int resourceIdJ;
    public static final int resourceIdJ0;
    public static final int resourceIdJ1;
    public static final int resourceIdK;
    public static final int resourceIdK0;
    public static final int resourceIdK1;
    public static final int resourceIdL;
    public static final int resourceIdL0;
    public static final int resourceIdL1;
    public static final int resourceIdM;
    public static final int resourceIdM0;
    public static final int resourceIdM1;
    public static final int resourceIdN;
    public static final int resourceIdN0;
    public static final int resourceIdN1;
    public static final int resourceIdO;
    public static final int resourceIdO0;
    public static final int resourceIdO1;
    public static final int resourceIdP;
    public static final int resourceIdP0;
    public static final int resourceIdP1;
    public static final int resourceIdQ;
    public static final int resourceIdQ0;
    public static final int resourceIdQ1;
    public static final int resourceIdR;
    public static final int resourceIdR0;
    public static final int resourceIdR1;
    public static final int resourceIdS;
    public static final int resourceIdS0;
    public static final int resourceIdS1;
    public static final int resourceIdT;
    public static final int resourceIdT0;
    public static final int resourceIdT1;
    public static final int resourceIdU;
    public static final int resourceIdU0;
    public static final int resourceIdU1;
    public static final int resourceIdV;
    public static final int resourceIdV0;
    public static final int resourceIdV1;
    public static final int resourceIdW;
    public static final int resourceIdW0;
    public static final int resourceIdX;
    public static final int resourceIdX0;
    public static final int resourceIdY;
    public static final int resourceIdY0;
    public static final int resourceIdZ;
    public static final int resourceIdZ0;
    public static final int resourceIdLowerA;
    public static final int resourceIdLowerA0;
    public static final int resourceIdLowerA1;
    public static final int resourceIdLowerB;
    public static final int resourceIdLowerB0;
    public static final int resourceIdLowerB1;
    public static final int resourceIdLowerC;
    public static final int resourceIdLowerC0;
    public static final int resourceIdLowerC1;
    public static final int resourceIdLowerD;
    public static final int resourceIdLowerD0;
    public static final int resourceIdLowerD1;
    public static final int resourceIdLowerE;
    public static final int resourceIdLowerE0;
    public static final int resourceIdLowerE1;
    public static final int resourceIdLowerF;
    public static final int resourceIdLowerF0;
    public static final int resourceIdLowerF1;
    public static final int resourceIdLowerG;
    public static final int resourceIdLowerG0;
    public static final int resourceIdLowerG1;
    public static final int resourceIdLowerH;
    public static final int resourceIdLowerH0;
    public static final int resourceIdLowerH1;
    public static final int resourceIdLowerI;
    public static final int resourceIdLowerI0;
    public static final int resourceIdLowerI1;
    public static final int resourceIdLowerJ;
    public static final int resourceIdLowerJ0;
    public static final int resourceIdLowerJ1;
    public static final int resourceIdLowerK;
    public static final int resourceIdLowerK0;
    public static final int resourceIdLowerK1;
    public static final int resourceIdLowerL;
    public static final int resourceIdLowerL0;
    public static final int resourceIdLowerL1;
    public static final int resourceIdLowerM;
    public static final int resourceIdLowerM0;
    public static final int resourceIdLowerM1;
    /**
     * From here to mbridge_windwv_content_rl, each id has a literal initializer, so each is a
     * compile-time constant that javac copies into every class using it. A changed number here
     * reaches callers only when they are recompiled. Reading one of these does not run the static
     * block. The 184 values are consecutive, from 2131363134 up to 2131363317, each one greater
     * than the line before. No id assigned in the static block falls inside this range. The
     * nearest are resourceIdLowerJ0 at 2131363101 below and resourceIdLowerK0 at 2131363404 above.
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
    public static final int mbridge_windwv_content_rl = 2131363317;
    /**
     * These fields are declared after the literal block but are assigned in the static block like
     * the fields above it. Their place in the declaration list says nothing about their values:
     * numerically they continue from resourceIdLowerM and its variants, not from the mbridge ids.
     */
    public static final int resourceIdLowerN;
    public static final int resourceIdLowerN0;
    public static final int resourceIdLowerN1;
    public static final int resourceIdLowerO;
    public static final int resourceIdLowerO0;
    public static final int resourceIdLowerO1;
    public static final int resourceIdLowerP;
    public static final int resourceIdLowerP0;
    public static final int resourceIdLowerP1;
    public static final int resourceIdLowerQ;
    public static final int resourceIdLowerQ0;
    public static final int resourceIdLowerQ1;
    public static final int resourceIdLowerR;
    public static final int resourceIdLowerR0;
    public static final int resourceIdLowerR1;
    public static final int resourceIdLowerS;
    public static final int resourceIdLowerS0;
    public static final int resourceIdLowerS1;
    public static final int resourceIdLowerT;
    public static final int resourceIdLowerT0;
    public static final int resourceIdLowerT1;
    public static final int resourceIdLowerU;
    public static final int resourceIdLowerU0;
    public static final int resourceIdLowerU1;
    public static final int resourceIdLowerV;
    public static final int resourceIdLowerV0;
    public static final int resourceIdLowerV1;
    public static final int resourceIdLowerW;
    public static final int resourceIdLowerW0;
    public static final int resourceIdLowerW1;
    public static final int resourceIdLowerX;
    public static final int resourceIdLowerX0;
    public static final int resourceIdLowerX1;
    public static final int resourceIdLowerY;
    public static final int resourceIdLowerY0;
    public static final int resourceIdLowerY1;
    public static final int resourceIdLowerZ;
    public static final int resourceIdLowerZ0;
    public static final int resourceIdLowerZ1;
    /**
     * The photo gallery's views and options menu items. Blank finals like the fields above, assigned
     * at the end of the static block. Their values lie between resourceIdR1 and resourceIdS1.
     */
    public static final int photoImage;
    public static final int fragmentContainer;
    public static final int zoomIn;
    public static final int zoomOut;
    public static final int chooseAction;

    static {
        // Java's definite-assignment rule requires every blank final above to be assigned exactly
        // once here. Dropping a line, or assigning a field twice, is a compile error. Taken in the
        // order lowercase, capitals, lowercase-0, capital-0, lowercase-1, capital-1, the values
        // strictly increase, from resourceIdLowerA at 2131361806 to resourceIdV1 at 2131364433. So
        // all of them are distinct. Gaps between neighbours range from 1 to several hundred, so no
        // id can be computed from another. Every value is a positive int; the largest, 2131364433,
        // lies 16119214 below Integer.MAX_VALUE.
        resourceIdA = 2131362686;
        // resourceIdA0 (2131363567) directly follows resourceIdLowerZ0 (2131363566), so each
        // capital series continues where the lowercase series with the same suffix ends. The same
        // holds for resourceIdA1 at 2131364241 after resourceIdLowerZ1 at 2131364240. It also
        // holds for resourceIdLowerA0 at 2131362798 after resourceIdZ at 2131362797.
        resourceIdA0 = 2131363567;
        resourceIdA1 = 2131364241;
        resourceIdB = 2131362753;
        resourceIdB0 = 2131363568;
        resourceIdB1 = 2131364242;
        resourceIdC = 2131362762;
        resourceIdC0 = 2131363569;
        resourceIdC1 = 2131364243;
        resourceIdD = 2131362768;
        resourceIdD0 = 2131363570;
        resourceIdD1 = 2131364244;
        resourceIdE = 2131362769;
        resourceIdE0 = 2131363571;
        resourceIdE1 = 2131364247;
        resourceIdF = 2131362771;
        resourceIdF0 = 2131363572;
        resourceIdF1 = 2131364257;
        resourceIdG = 2131362772;
        resourceIdG0 = 2131363573;
        resourceIdG1 = 2131364259;
        resourceIdH = 2131362773;
        resourceIdH0 = 2131363635;
        resourceIdH1 = 2131364260;
        resourceIdI = 2131362774;
        resourceIdI0 = 2131363696;
        resourceIdI1 = 2131364262;
        resourceIdJ = 2131362777;
        resourceIdJ0 = 2131363732;
        resourceIdJ1 = 2131364263;
        resourceIdK = 2131362779;
        resourceIdK0 = 2131363735;
        resourceIdK1 = 2131364264;
        resourceIdL = 2131362780;
        resourceIdL0 = 2131363737;
        resourceIdL1 = 2131364265;
        resourceIdM = 2131362781;
        resourceIdM0 = 2131363745;
        resourceIdM1 = 2131364266;
        resourceIdN = 2131362782;
        resourceIdN0 = 2131363838;
        resourceIdN1 = 2131364267;
        resourceIdO = 2131362783;
        resourceIdO0 = 2131363908;
        resourceIdO1 = 2131364268;
        resourceIdP = 2131362784;
        resourceIdP0 = 2131363925;
        resourceIdP1 = 2131364269;
        resourceIdQ = 2131362785;
        resourceIdQ0 = 2131363926;
        resourceIdQ1 = 2131364275;
        resourceIdR = 2131362786;
        resourceIdR0 = 2131363992;
        resourceIdR1 = 2131364325;
        resourceIdS = 2131362787;
        resourceIdS0 = 2131364035;
        resourceIdS1 = 2131364347;
        resourceIdT = 2131362789;
        resourceIdT0 = 2131364055;
        resourceIdT1 = 2131364348;
        resourceIdU = 2131362791;
        resourceIdU0 = 2131364056;
        resourceIdU1 = 2131364432;
        resourceIdV = 2131362792;
        resourceIdV0 = 2131364071;
        resourceIdV1 = 2131364433;
        // W, X, Y and Z have a 0 variant but no 1 variant; the capital 1 series stops at
        // resourceIdV1.
        resourceIdW = 2131362794;
        resourceIdW0 = 2131364078;
        resourceIdX = 2131362795;
        resourceIdX0 = 2131364079;
        resourceIdY = 2131362796;
        resourceIdY0 = 2131364086;
        resourceIdZ = 2131362797;
        resourceIdZ0 = 2131364113;
        // The unsuffixed lowercase ids hold the smallest values in the class, 2131361806 through
        // 2131362567. All of them lie below every capital id, and resourceIdA at 2131362686 comes
        // next after resourceIdLowerZ.
        resourceIdLowerA = 2131361806;
        resourceIdLowerA0 = 2131362798;
        resourceIdLowerA1 = 2131364149;
        resourceIdLowerB = 2131361807;
        resourceIdLowerB0 = 2131362799;
        resourceIdLowerB1 = 2131364180;
        resourceIdLowerC = 2131361808;
        resourceIdLowerC0 = 2131362800;
        resourceIdLowerC1 = 2131364185;
        resourceIdLowerD = 2131361861;
        resourceIdLowerD0 = 2131362829;
        resourceIdLowerD1 = 2131364201;
        resourceIdLowerE = 2131361894;
        resourceIdLowerE0 = 2131362830;
        resourceIdLowerE1 = 2131364202;
        resourceIdLowerF = 2131362088;
        resourceIdLowerF0 = 2131362948;
        resourceIdLowerF1 = 2131364205;
        resourceIdLowerG = 2131362089;
        resourceIdLowerG0 = 2131362981;
        resourceIdLowerG1 = 2131364206;
        resourceIdLowerH = 2131362096;
        resourceIdLowerH0 = 2131363094;
        resourceIdLowerH1 = 2131364207;
        resourceIdLowerI = 2131362190;
        resourceIdLowerI0 = 2131363096;
        resourceIdLowerI1 = 2131364210;
        resourceIdLowerJ = 2131362191;
        resourceIdLowerJ0 = 2131363101;
        resourceIdLowerJ1 = 2131364212;
        resourceIdLowerK = 2131362222;
        resourceIdLowerK0 = 2131363404;
        resourceIdLowerK1 = 2131364213;
        resourceIdLowerL = 2131362223;
        resourceIdLowerL0 = 2131363405;
        resourceIdLowerL1 = 2131364217;
        resourceIdLowerM = 2131362281;
        resourceIdLowerM0 = 2131363406;
        resourceIdLowerM1 = 2131364218;
        // resourceIdLowerN is declared after the mbridge block but is assigned here in sequence
        // after resourceIdLowerM. resourceIdLowerN0 at 2131363408 lies above the whole mbridge
        // range, and resourceIdLowerN at 2131362318 lies below it.
        resourceIdLowerN = 2131362318;
        resourceIdLowerN0 = 2131363408;
        resourceIdLowerN1 = 2131364219;
        resourceIdLowerO = 2131362377;
        resourceIdLowerO0 = 2131363412;
        resourceIdLowerO1 = 2131364220;
        resourceIdLowerP = 2131362378;
        resourceIdLowerP0 = 2131363420;
        resourceIdLowerP1 = 2131364221;
        resourceIdLowerQ = 2131362414;
        resourceIdLowerQ0 = 2131363423;
        resourceIdLowerQ1 = 2131364222;
        resourceIdLowerR = 2131362420;
        resourceIdLowerR0 = 2131363425;
        resourceIdLowerR1 = 2131364223;
        resourceIdLowerS = 2131362421;
        resourceIdLowerS0 = 2131363433;
        resourceIdLowerS1 = 2131364227;
        resourceIdLowerT = 2131362422;
        resourceIdLowerT0 = 2131363440;
        resourceIdLowerT1 = 2131364229;
        resourceIdLowerU = 2131362423;
        resourceIdLowerU0 = 2131363503;
        resourceIdLowerU1 = 2131364230;
        resourceIdLowerV = 2131362424;
        resourceIdLowerV0 = 2131363514;
        resourceIdLowerV1 = 2131364232;
        resourceIdLowerW = 2131362426;
        resourceIdLowerW0 = 2131363536;
        resourceIdLowerW1 = 2131364236;
        resourceIdLowerX = 2131362428;
        resourceIdLowerX0 = 2131363564;
        resourceIdLowerX1 = 2131364238;
        resourceIdLowerY = 2131362538;
        resourceIdLowerY0 = 2131363565;
        resourceIdLowerY1 = 2131364239;
        resourceIdLowerZ = 2131362567;
        resourceIdLowerZ0 = 2131363566;
        resourceIdLowerZ1 = 2131364240;
        // The photo gallery's ids take five consecutive values in the gap from resourceIdR1
        // (2131364325) to resourceIdS1 (2131364347).
        photoImage = 2131364326;
        fragmentContainer = 2131364327;
        zoomIn = 2131364328;
        zoomOut = 2131364329;
        chooseAction = 2131364330;
    }
}
