/*
 * Holds integer layout ids as static constants on an abstract class, so code reads them as class
 * fields and never instantiates the class. The class has two kinds of field. The letter-named
 * fields are blank finals that get their values only in the static initializer. The descriptively
 * named fields are initialized where they are declared. Callers only read the values; no method or
 * shared mutable state exists.
 */
package ads.resources;

/**
 * Numeric layout ids.
 */
public abstract class LayoutIds {
    /**
     * The letter-named fields are blank finals, so Java does not treat them as compile-time
     * constants. Callers read them at run time after the class initializes, so they cannot serve
     * as switch case labels. A new value here takes effect without recompiling the callers.
     */
    public static final int layoutResA;
    public static final int layoutResB;
    public static final int layoutResC;
    public static final int layoutResD;
    public static final int layoutResE;
    public static final int layoutResF;
    public static final int layoutResG;
    public static final int layoutResH;
    public static final int layoutResI;
    public static final int layoutResJ;
    public static final int layoutResK;
    public static final int layoutResL;
    public static final int layoutResM;
    /**
     * These named ids are compile-time constants, so javac copies their values into calling code.
     * Changing one means recompiling every caller, or the callers keep the old number. They run
     * consecutively with step one, from 2131558704 here to 2131558750 at the last, which is 47 ids
     * (2131558704 + 46).
     */
    public static final int mbridge_activity = 2131558704;
    public static final int mbridge_alertview_layout = 2131558705;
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
    /**
     * The numeric suffixes on this and similar names are part of the identifiers as written. The
     * values still follow the one-step sequence, for example 2131558724 above, then 2131558725
     * here.
     */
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
    public static final int mbridge_splash_portrait = 2131558750;
    /**
     * This second letter-named group continues the first one. Its values are also set only in the
     * static initializer, not at this declaration.
     */
    public static final int layoutResN;
    public static final int layoutResO;
    public static final int layoutResP;
    public static final int layoutResQ;
    public static final int layoutResR;
    public static final int layoutResS;
    public static final int layoutResT;
    public static final int layoutResU;
    public static final int layoutResV;
    public static final int layoutResW;
    public static final int layoutResX;
    public static final int layoutResY;

    static {
        // Each blank final must be assigned exactly once here, or compilation fails. The assigned
        // values rise in the same order as the letters, from 2131558439 for A up to 2131558882 for
        // Y. None of them falls inside the named range 2131558704 to 2131558750, so no two fields
        // share an id.
        layoutResA = 2131558439;
        layoutResB = 2131558526;
        layoutResC = 2131558562;
        layoutResD = 2131558563;
        layoutResE = 2131558565;
        layoutResF = 2131558566;
        layoutResG = 2131558572;
        layoutResH = 2131558599;
        layoutResI = 2131558600;
        layoutResJ = 2131558603;
        layoutResK = 2131558604;
        layoutResL = 2131558605;
        layoutResM = 2131558606;
        layoutResN = 2131558607;
        layoutResO = 2131558611;
        layoutResP = 2131558629;
        layoutResQ = 2131558641;
        layoutResR = 2131558645;
        layoutResS = 2131558647;
        layoutResT = 2131558649;
        layoutResU = 2131558651;
        layoutResV = 2131558652;
        layoutResW = 2131558656;
        layoutResX = 2131558661;
        // This is the only letter-named value above the named range: 2131558882 is 132 past the
        // last named id, 2131558750.
        layoutResY = 2131558882;
    }
}
