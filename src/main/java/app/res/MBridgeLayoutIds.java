/*
 * Holds int constants with fixed values and no methods or instance state; other code reads them by
 * class name, so there is no order of calls to keep. The fields fall into two groups. In the
 * first, values climb by exactly one per field in declaration order, from 2131558704 to
 * 2131558750. The lettered group lies wholly below that run, from 2131558440 to 2131558654, so no
 * lettered value equals one in the run.
 */
package app.res;

/**
 * Abstract, so new cannot create it; it has only the implicit constructor and every member is
 * static, so an instance or subclass would hold nothing extra.
 */
public abstract class MBridgeLayoutIds {
    /**
     * Each field is a static final int set from a literal, which makes it a constant variable: the
     * compiler copies the number into every class that reads it, so a changed value reaches those
     * classes only after they are recompiled. Such constants may also serve as switch case labels,
     * where two equal values in one switch fail to compile.
     */
    public static final int mbridge_activity = 2131558704;
    public static final int mbridge_alertview_layout = 2131558705;
    /**
     * The same name appears in MBridgeViewIds with 2131363146, while here it is 2131558706, so a
     * reference must keep the class name to get the intended value.
     */
    public static final int mbridge_bt_container = 2131558706;
    public static final int mbridge_cm_alertview = 2131558707;
    public static final int mbridge_cm_feedback_notice_layout = 2131558708;
    public static final int mbridge_cm_feedbackview = 2131558709;
    public static final int mbridge_cm_loading_layout = 2131558710;
    public static final int mbridge_interstitial_activity = 2131558711;
    public static final int mbridge_more_offer_activity = 2131558712;
    public static final int mbridge_nativex_fullbasescreen = 2131558713;
    public static final int mbridge_nativex_fullscreen_top = 2131558714;
    public static final int mbridge_nativex_mbmediaview = 2131558715;
    public static final int mbridge_nativex_playerview = 2131558716;
    public static final int mbridge_order_layout_item = 2131558717;
    public static final int mbridge_order_layout_list_landscape = 2131558718;
    public static final int mbridge_order_layout_list_portrait = 2131558719;
    public static final int mbridge_playercommon_player_view = 2131558720;
    public static final int mbridge_reward_activity_video_templete = 2131558721;
    public static final int mbridge_reward_activity_video_templete_transparent = 2131558722;
    public static final int mbridge_reward_clickable_cta = 2131558723;
    public static final int mbridge_reward_end_card_layout_landscape = 2131558724;
    public static final int mbridge_reward_end_card_layout_landscape_1302 = 2131558725;
    public static final int mbridge_reward_end_card_layout_portrait = 2131558726;
    public static final int mbridge_reward_end_card_layout_portrait_1302 = 2131558727;
    public static final int mbridge_reward_end_card_more_offer_item = 2131558728;
    public static final int mbridge_reward_endcard_h5 = 2131558729;
    public static final int mbridge_reward_endcard_native_half_landscape = 2131558730;
    public static final int mbridge_reward_endcard_native_half_portrait = 2131558731;
    public static final int mbridge_reward_endcard_native_hor = 2131558732;
    public static final int mbridge_reward_endcard_native_land = 2131558733;
    public static final int mbridge_reward_endcard_vast = 2131558734;
    public static final int mbridge_reward_layer_floor = 2131558735;
    public static final int mbridge_reward_layer_floor_302 = 2131558736;
    public static final int mbridge_reward_layer_floor_5002010 = 2131558737;
    public static final int mbridge_reward_layer_floor_802 = 2131558738;
    public static final int mbridge_reward_layer_floor_902 = 2131558739;
    public static final int mbridge_reward_layer_floor_904 = 2131558740;
    public static final int mbridge_reward_layer_floor_bottom = 2131558741;
    public static final int mbridge_reward_layer_floor_half_portrait = 2131558742;
    public static final int mbridge_reward_more_offer_view = 2131558743;
    public static final int mbridge_reward_videoend_cover = 2131558744;
    public static final int mbridge_reward_videoview_item = 2131558745;
    public static final int mbridge_reward_view_tag_item = 2131558746;
    public static final int mbridge_same_choice_one_layout_landscape = 2131558747;
    public static final int mbridge_same_choice_one_layout_portrait = 2131558748;
    public static final int mbridge_splash_landscape = 2131558749;
    /**
     * End of the consecutive run: 2131558750 minus 2131558704 is 46, one less than the 47 fields
     * in the run, so the next value that keeps the run unbroken is 2131558751.
     */
    public static final int mbridge_splash_portrait = 2131558750;
    /**
     * Sorted by letter A to O, the lettered values rise strictly, ending in 440, 442, 505, 597 up
     * to 644, 650, 654. N and O are written between C and D, though, so declaration order is not
     * value order here.
     */
    public static final int layoutIdA = 2131558440;
    public static final int layoutIdB = 2131558442;
    public static final int layoutIdC = 2131558505;
    /**
     * The highest lettered value, 2131558654 for layoutIdO, is still 50 below the first value of
     * the consecutive run.
     */
    public static final int layoutIdN = 2131558650;
    public static final int layoutIdO = 2131558654;
    public static final int layoutIdD = 2131558597;
    public static final int layoutIdE = 2131558601;
    public static final int layoutIdF = 2131558602;
    public static final int layoutIdG = 2131558608;
    public static final int layoutIdH = 2131558612;
    public static final int layoutIdI = 2131558613;
    public static final int layoutIdJ = 2131558614;
    public static final int layoutIdK = 2131558615;
    public static final int layoutIdL = 2131558618;
    public static final int layoutIdM = 2131558644;
}
