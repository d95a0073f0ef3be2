/*
 * Resource ids for views looked up by other code, with some fields named after title, body, icon,
 * media, advertiser, options and call-to-action views. The fields are static and not final, so
 * their values can change at runtime. The private constructor blocks instantiation.
 */
package velviLin.lockLoc.prir0xv9b;

public final class ViewIds {
    public static int callToActionButtonId = 2131362546;
    public static int viewId2 = 2131362542;
    public static int viewId3 = 2131362545;
    public static int viewId4 = 2131362547;
    public static int viewId5 = 2131362540;
    public static int advertiserTextId = 2131362550;
    public static int viewId7 = 2131362322;
    public static int mediaContentId = 2131362541;
    public static int viewId9 = 2131362544;
    public static int iconImageId = 2131362548;
    public static int viewId11 = 2131362823;
    public static int bodyTextId = 2131362543;
    public static int viewId13 = 2131362557;
    public static int viewId14 = 2131362670;
    public static int optionsContentId = 2131362585;
    public static int titleTextId = 2131362549;
    public static int viewId17 = 2131362551;
    public static int viewId18 = 2131362321;

    private ViewIds() {
    }
}
