/*
 * Defines fixed integer identifiers as public static int fields, split across seven nested holder
 * classes that are read by qualified name, such as ResourceIds.IdGroupC.logTag. Each group's
 * values share their own upper 16 bits: IdGroupA's begin 0x7f06, IdGroupB's 0x7f08, IdGroupC's
 * 0x7f0a, IdGroupD's 0x7f0b, IdGroupE's 0x7f0d, IdGroupF's 0x7f11 and IdGroupG's 0x7f12. For most
 * fields named res_ plus eight hex digits, the digits spell the field's own value, so 0x7f0600f0
 * is 2131099888. The named fields, such as errorCode, checkedA or logTag, recur in several groups
 * with a different value in each. No methods exist and no group refers to another, so nothing
 * depends on call order.
 */
package app.resources2;

/**
 * Acts only as a namespace: it is final and declares nothing but a private constructor and seven
 * static nested classes. Because the nested classes are static, reading IdGroupB.errorCode needs
 * no ResourceIds instance, and it does not initialize ResourceIds or any other group.
 */
public final class ResourceIds {
    /**
     * Private so that no ResourceIds object can be created from outside; every member is reached
     * statically, so an instance would carry no state.
     */
    private ResourceIds() {}

    /**
     * IdGroupA's values all lie above the base 0x7f060000, which is 2131099648; subtracting that
     * base from a value gives the low 16 bits, such as 240 (0xf0) for res_7f0600f0. This group
     * also holds all eight named fields found in this file, each at a low half that no res_ name
     * in this group spells.
     */
    public static final class IdGroupA {
        /**
         * Worked check of the naming rule: 2131099888 minus the base 2131099648 is 240, which is
         * 0xf0, so the name's suffix 7f0600f0 equals the value in hex. If the number changes, the
         * name no longer tells the value, and the hex suffix stops being a reliable way to search
         * for it.
         */
        public static int res_7f0600f0 = 2131099888;
        public static int res_7f0600d2 = 2131099858;
        public static int res_7f060072 = 2131099762;
        public static int res_7f0601a2 = 2131100066;
        /**
         * Another check: 2131099724 minus 2131099648 is 76, or 0x4c, matching the suffix 004c.
         * Field order in the group is not sorted by value, so neighbouring lines say nothing about
         * neighbouring numbers.
         */
        public static int res_7f06004c = 2131099724;
        public static int res_7f0601fc = 2131100156;
        public static int res_7f060059 = 2131099737;
        public static int res_7f0600cc = 2131099852;
        public static int res_7f0600aa = 2131099818;
        public static int res_7f06007a = 2131099770;
        /**
         * Its value is 2131099811, which is 0x7f0600a3 (low half 163). No res_ field in this group
         * is named for 0xa3. The next res_ entry up is res_7f0600a4, and clipboardResult holds
         * 0xa2, the number just below this one.
         */
        public static int flagEleven = 2131099811;
        public static int res_7f060068 = 2131099752;
        public static int res_7f06016f = 2131100015;
        public static int res_7f0601c6 = 2131100102;
        public static int res_7f060180 = 2131100032;
        public static int res_7f06018d = 2131100045;
        public static int res_7f0600ce = 2131099854;
        public static int res_7f060169 = 2131100009;
        public static int res_7f0601b8 = 2131100088;
        public static int res_7f0601b6 = 2131100086;
        public static int res_7f06016c = 2131100012;
        public static int res_7f060175 = 2131100021;
        public static int res_7f06002b = 2131099691;
        public static int res_7f060050 = 2131099728;
        public static int res_7f0600ed = 2131099885;
        /**
         * 2131099675 is 0x7f06001b (low half 27). Together with errorCode (0x1c), res_7f06001d
         * (0x1d), checkedA (0x1e) and res_7f06001f (0x1f), it forms an unbroken run from
         * 2131099675 to 2131099679 that mixes res_ names and named fields.
         */
        public static int res_7f06001b = 2131099675;
        public static int res_7f0601cf = 2131100111;
        public static int res_7f060054 = 2131099732;
        public static int res_7f06018f = 2131100047;
        public static int res_7f0600d1 = 2131099857;
        public static int res_7f060191 = 2131100049;
        public static int res_7f0601b9 = 2131100089;
        public static int res_7f0601c3 = 2131100099;
        public static int res_7f0600e0 = 2131099872;
        public static int res_7f0601ac = 2131100076;
        public static int res_7f0600d5 = 2131099861;
        public static int res_7f060077 = 2131099767;
        public static int res_7f060078 = 2131099768;
        public static int res_7f0601ce = 2131100110;
        public static int res_7f060057 = 2131099735;
        public static int res_7f060065 = 2131099749;
        public static int res_7f06016d = 2131100013;
        public static int res_7f060098 = 2131099800;
        public static int res_7f0600f8 = 2131099896;
        public static int res_7f06005a = 2131099738;
        public static int res_7f0600ee = 2131099886;
        public static int res_7f0601e5 = 2131100133;
        public static int res_7f0601ca = 2131100106;
        public static int res_7f0600c5 = 2131099845;
        public static int res_7f060192 = 2131100050;
        public static int res_7f0601d2 = 2131100114;
        public static int res_7f0600eb = 2131099883;
        public static int res_7f060075 = 2131099765;
        public static int res_7f060095 = 2131099797;
        public static int res_7f060177 = 2131100023;
        public static int res_7f0601f8 = 2131100152;
        /**
         * Its value 2131099755 is 0x7f06006b (low half 107). It sits just below res_7f06006c's
         * 2131099756, and no res_ name in this group spells 0x6b. The same field name appears in
         * IdGroupC through IdGroupG with a different number each time, so the group qualifier
         * decides which value a caller reads.
         */
        public static int currentActivity = 2131099755;
        public static int res_7f0600d3 = 2131099859;
        public static int res_7f06008f = 2131099791;
        public static int res_7f0600de = 2131099870;
        public static int res_7f0601e4 = 2131100132;
        public static int res_7f06006e = 2131099758;
        public static int res_7f0601b5 = 2131100085;
        public static int res_7f060174 = 2131100020;
        public static int res_7f0601bc = 2131100092;
        public static int res_7f0600c6 = 2131099846;
        public static int res_7f06001f = 2131099679;
        public static int res_7f0601cc = 2131100108;
        public static int res_7f0600cd = 2131099853;
        public static int res_7f060066 = 2131099750;
        public static int res_7f060079 = 2131099769;
        public static int res_7f0600e4 = 2131099876;
        public static int res_7f060092 = 2131099794;
        public static int res_7f0601e8 = 2131100136;
        public static int res_7f06008d = 2131099789;
        public static int res_7f0601e9 = 2131100137;
        public static int res_7f060058 = 2131099736;
        public static int res_7f0601fd = 2131100157;
        public static int res_7f0601b7 = 2131100087;
        public static int res_7f060179 = 2131100025;
        public static int res_7f060091 = 2131099793;
        public static int res_7f0601a0 = 2131100064;
        public static int res_7f0601e3 = 2131100131;
        public static int res_7f0601cd = 2131100109;
        public static int res_7f0601fb = 2131100155;
        public static int res_7f0600f7 = 2131099895;
        public static int res_7f0600b9 = 2131099833;
        public static int res_7f0601b4 = 2131100084;
        public static int res_7f0600f5 = 2131099893;
        public static int res_7f060044 = 2131099716;
        public static int res_7f0601b3 = 2131100083;
        public static int res_7f0601ab = 2131100075;
        public static int res_7f0600fa = 2131099898;
        public static int res_7f060195 = 2131100053;
        public static int res_7f06018c = 2131100044;
        public static int res_7f0601f9 = 2131100153;
        public static int res_7f0601a1 = 2131100065;
        public static int res_7f0601a3 = 2131100067;
        public static int res_7f0600f6 = 2131099894;
        public static int res_7f0600e5 = 2131099877;
        public static int res_7f0600d7 = 2131099863;
        public static int res_7f060067 = 2131099751;
        public static int res_7f0600cf = 2131099855;
        public static int res_7f0601fa = 2131100154;
        public static int res_7f060045 = 2131099717;
        public static int res_7f060144 = 2131099972;
        public static int res_7f0601b2 = 2131100082;
        public static int res_7f060076 = 2131099766;
        public static int res_7f0600e8 = 2131099880;
        public static int res_7f0600b8 = 2131099832;
        public static int res_7f060053 = 2131099731;
        public static int res_7f0600d8 = 2131099864;
        public static int res_7f060070 = 2131099760;
        public static int res_7f06004e = 2131099726;
        public static int res_7f060172 = 2131100018;
        public static int res_7f0600ec = 2131099884;
        public static int res_7f0600a5 = 2131099813;
        /**
         * Its value 2131099810 is 0x7f0600a2, exactly one less than flagEleven's 2131099811 in
         * this group. The same one-apart pairing of clipboardResult and flagEleven holds in each
         * group that declares both: IdGroupA, IdGroupC, IdGroupD and IdGroupF.
         */
        public static int clipboardResult = 2131099810;
        public static int res_7f0600e1 = 2131099873;
        public static int res_7f06004d = 2131099725;
        public static int res_7f06006d = 2131099757;
        public static int res_7f060181 = 2131100033;
        public static int res_7f0600b7 = 2131099831;
        public static int res_7f06001d = 2131099677;
        public static int res_7f0601b0 = 2131100080;
        public static int res_7f06018e = 2131100046;
        public static int res_7f0600c7 = 2131099847;
        public static int res_7f0601c9 = 2131100105;
        public static int res_7f0600d0 = 2131099856;
        public static int res_7f060074 = 2131099764;
        public static int res_7f060056 = 2131099734;
        public static int res_7f0601af = 2131100079;
        public static int res_7f060173 = 2131100019;
        public static int res_7f06019b = 2131100059;
        public static int res_7f0600e9 = 2131099881;
        public static int res_7f060145 = 2131099973;
        public static int res_7f06016b = 2131100011;
        public static int res_7f0601cb = 2131100107;
        public static int res_7f06019a = 2131100058;
        /**
         * Its value 2131099763 is 0x7f060073 (low half 115). It falls between res_7f060072
         * (2131099762) and res_7f060074 (2131099764), which both follow the hex-name rule.
         */
        public static int logTag = 2131099763;
        public static int res_7f060194 = 2131100052;
        public static int res_7f060046 = 2131099718;
        public static int res_7f06006f = 2131099759;
        public static int res_7f0600c8 = 2131099848;
        public static int res_7f06016a = 2131100010;
        public static int res_7f060199 = 2131100057;
        public static int res_7f0601ae = 2131100078;
        public static int res_7f0600df = 2131099871;
        public static int res_7f060090 = 2131099792;
        public static int res_7f060198 = 2131100056;
        public static int res_7f0600f3 = 2131099891;
        public static int res_7f0601fe = 2131100158;
        public static int res_7f060094 = 2131099796;
        public static int res_7f0600da = 2131099866;
        public static int res_7f0600ea = 2131099882;
        public static int res_7f0600f1 = 2131099889;
        public static int res_7f060047 = 2131099719;
        public static int res_7f0600b5 = 2131099829;
        /**
         * Its value 2131099676 is 0x7f06001c, the low half 28 lying between res_7f06001b and
         * res_7f06001d. errorCode is one of the four names declared in all seven groups, each time
         * with a different number, so an unqualified errorCode cannot be resolved once two groups
         * are imported on demand.
         */
        public static int errorCode = 2131099676;
        public static int res_7f060182 = 2131100034;
        public static int res_7f060197 = 2131100055;
        public static int res_7f060071 = 2131099761;
        public static int res_7f060097 = 2131099799;
        public static int res_7f0601ad = 2131100077;
        public static int res_7f060093 = 2131099795;
        public static int res_7f0601a5 = 2131100069;
        public static int res_7f0600e3 = 2131099875;
        public static int res_7f0601e7 = 2131100135;
        public static int res_7f060163 = 2131100003;
        public static int res_7f06019f = 2131100063;
        public static int res_7f060143 = 2131099971;
        public static int res_7f0601e2 = 2131100130;
        public static int res_7f06006c = 2131099756;
        public static int res_7f060165 = 2131100005;
        public static int res_7f0600e7 = 2131099879;
        public static int res_7f0601b1 = 2131100081;
        public static int res_7f060028 = 2131099688;
        /**
         * Its value 2131099678 is 0x7f06001e, two above errorCode in this group. That spacing of
         * two does not hold in every group: in IdGroupC the two are 72 low-half units apart, so
         * code must not derive one from the other.
         */
        public static int checkedA = 2131099678;
        public static int res_7f060099 = 2131099801;
        public static int res_7f0601aa = 2131100074;
        public static int res_7f0601c4 = 2131100100;
        public static int res_7f060178 = 2131100024;
        /**
         * Its value 2131099715 is 0x7f060043, one above isInterstitialShown's 2131099714. In each
         * of the seven groups, isRewardShown is exactly one more than isInterstitialShown. In this
         * group the pair sits just below res_7f060044 (2131099716).
         */
        public static int isRewardShown = 2131099715;
        public static int res_7f060196 = 2131100054;
        public static int res_7f0600b6 = 2131099830;
        public static int res_7f06019e = 2131100062;
        public static int res_7f060190 = 2131100048;
        public static int res_7f06007c = 2131099772;
        public static int res_7f0601ba = 2131100090;
        public static int res_7f0600f9 = 2131099897;
        public static int res_7f06004f = 2131099727;
        public static int res_7f0601bb = 2131100091;
        public static int res_7f06008e = 2131099790;
        public static int res_7f0600c9 = 2131099849;
        public static int res_7f0600e6 = 2131099878;
        /**
         * Its value 2131099714 is 0x7f060042 (low half 66). It is the lower of the
         * isInterstitialShown / isRewardShown pair, and no res_ field here is named for 0x42 or
         * 0x43.
         */
        public static int isInterstitialShown = 2131099714;
        public static int res_7f0601e6 = 2131100134;
        public static int res_7f0600f2 = 2131099890;
        public static int res_7f0600ef = 2131099887;
        public static int res_7f0600d6 = 2131099862;
        public static int res_7f06016e = 2131100014;
        public static int res_7f0601c5 = 2131100101;
        public static int res_7f060052 = 2131099730;
        public static int res_7f060171 = 2131100017;
        public static int res_7f060183 = 2131100035;
        public static int res_7f0600a4 = 2131099812;
        public static int res_7f06007b = 2131099771;
        public static int res_7f0601a4 = 2131100068;
        public static int res_7f060176 = 2131100022;
        public static int res_7f0600e2 = 2131099874;
        public static int res_7f0600ba = 2131099834;
        public static int res_7f060096 = 2131099798;
        public static int res_7f0600d9 = 2131099865;
        public static int res_7f060164 = 2131100004;
        public static int res_7f0601ea = 2131100138;
        public static int res_7f0600dd = 2131099869;

        /**
         * Private for the same reason as the outer constructor: IdGroupA exposes only static
         * fields, so it is never instantiated.
         */
        private IdGroupA() {}
    }

    /**
     * This small group's values start at the base 0x7f080000, which is 2131230720. Its ten fields
     * hold the ten consecutive numbers 2131231082 through 2131231091 (low halves 0x16a to 0x173)
     * without gap or repeat. Four of them are named fields slotted between the res_ entries.
     */
    public static final class IdGroupB {
        /**
         * 2131231088 minus the base 2131230720 is 368, or 0x170, matching the suffix. It is
         * followed directly by isInterstitialShown (0x171), isRewardShown (0x172) and res_7f080173
         * (0x173).
         */
        public static int res_7f080170 = 2131231088;
        public static int res_7f08016a = 2131231082;
        public static int res_7f08016e = 2131231086;
        public static int res_7f080173 = 2131231091;
        public static int res_7f08016c = 2131231084;
        /**
         * Its value 2131231083 is 0x7f08016b (low half 363). It fills the slot between
         * res_7f08016a (2131231082) and res_7f08016c (2131231084).
         */
        public static int errorCode = 2131231083;
        public static int res_7f08016f = 2131231087;
        /**
         * Its value 2131231085 is 0x7f08016d, between res_7f08016c and res_7f08016e. In this group
         * it is two above errorCode, as it is in IdGroupA.
         */
        public static int checkedA = 2131231085;
        /**
         * Its value 2131231090 is 0x7f080172. As in every group, it is one more than
         * isInterstitialShown, which here is 2131231089.
         */
        public static int isRewardShown = 2131231090;
        /**
         * Its value 2131231089 is 0x7f080171, directly after res_7f080170 (2131231088), so the
         * numbers from 0x170 to 0x173 are split between two res_ names and this pair.
         */
        public static int isInterstitialShown = 2131231089;

        /**
         * Private so IdGroupB cannot be instantiated; its fields are read statically.
         */
        private IdGroupB() {}
    }

    /**
     * IdGroupC's base 0x7f0a0000 is 2131361792, which is 262144 above IdGroupA's base because the
     * third hex byte rises from 0x06 to 0x0a. Worked check: res_7f0a02cb holds 2131362507, and
     * 2131362507 minus 2131361792 is 715, which is 0x2cb. All eight named fields appear here.
     */
    public static final class IdGroupC {
        public static int res_7f0a02cb = 2131362507;
        public static int res_7f0a01ba = 2131362234;
        public static int res_7f0a00f6 = 2131362038;
        public static int res_7f0a0368 = 2131362664;
        public static int res_7f0a00b1 = 2131361969;
        public static int res_7f0a00d5 = 2131362005;
        public static int res_7f0a01a1 = 2131362209;
        public static int res_7f0a017c = 2131362172;
        public static int res_7f0a010a = 2131362058;
        /**
         * Its value 2131362166 is 0x7f0a0176 (low half 374). It sits one above clipboardResult
         * (0x175) and one below res_7f0a0177 (2131362167).
         */
        public static int flagEleven = 2131362166;
        public static int res_7f0a00eb = 2131362027;
        public static int res_7f0a030d = 2131362573;
        public static int res_7f0a03d5 = 2131362773;
        public static int res_7f0a0326 = 2131362598;
        public static int res_7f0a0330 = 2131362608;
        public static int res_7f0a01a3 = 2131362211;
        public static int res_7f0a0306 = 2131362566;
        public static int res_7f0a03a6 = 2131362726;
        public static int res_7f0a03a0 = 2131362720;
        public static int res_7f0a030a = 2131362570;
        public static int res_7f0a031e = 2131362590;
        public static int res_7f0a0082 = 2131361922;
        public static int res_7f0a00b8 = 2131361976;
        public static int res_7f0a02c1 = 2131362497;
        /**
         * 2131361863 is 0x7f0a0047, one below errorCode's 0x48 and two below res_7f0a0049
         * (2131361865). This makes three consecutive numbers.
         */
        public static int res_7f0a0047 = 2131361863;
        public static int res_7f0a03ee = 2131362798;
        public static int res_7f0a00c1 = 2131361985;
        public static int res_7f0a0334 = 2131362612;
        public static int res_7f0a01b9 = 2131362233;
        public static int res_7f0a0336 = 2131362614;
        public static int res_7f0a03b0 = 2131362736;
        public static int res_7f0a03ca = 2131362762;
        public static int res_7f0a01e3 = 2131362275;
        public static int res_7f0a0376 = 2131362678;
        public static int res_7f0a01c2 = 2131362242;
        public static int res_7f0a0103 = 2131362051;
        public static int res_7f0a0105 = 2131362053;
        public static int res_7f0a03e4 = 2131362788;
        public static int res_7f0a00c9 = 2131361993;
        public static int res_7f0a00d8 = 2131362008;
        public static int res_7f0a030b = 2131362571;
        public static int res_7f0a0140 = 2131362112;
        public static int res_7f0a02f0 = 2131362544;
        public static int res_7f0a00d7 = 2131362007;
        public static int res_7f0a02c3 = 2131362499;
        public static int res_7f0a03f7 = 2131362807;
        public static int res_7f0a03d8 = 2131362776;
        public static int res_7f0a018f = 2131362191;
        public static int res_7f0a0338 = 2131362616;
        public static int res_7f0a03f1 = 2131362801;
        public static int res_7f0a02be = 2131362494;
        public static int res_7f0a00ff = 2131362047;
        public static int res_7f0a013b = 2131362107;
        public static int res_7f0a0320 = 2131362592;
        /**
         * Its value 2131362028 is 0x7f0a00ec (low half 236). It lies between res_7f0a00eb
         * (2131362027) and res_7f0a00ed (2131362029).
         */
        public static int currentActivity = 2131362028;
        public static int res_7f0a01c1 = 2131362241;
        public static int res_7f0a0114 = 2131362068;
        public static int res_7f0a01e1 = 2131362273;
        public static int res_7f0a03f5 = 2131362805;
        public static int res_7f0a00f1 = 2131362033;
        public static int res_7f0a039f = 2131362719;
        public static int res_7f0a031b = 2131362587;
        public static int res_7f0a03c5 = 2131362757;
        public static int res_7f0a0190 = 2131362192;
        public static int res_7f0a007e = 2131361918;
        public static int res_7f0a03de = 2131362782;
        public static int res_7f0a01a2 = 2131362210;
        public static int res_7f0a00df = 2131362015;
        public static int res_7f0a0108 = 2131362056;
        public static int res_7f0a01e8 = 2131362280;
        public static int res_7f0a0133 = 2131362099;
        public static int res_7f0a03fb = 2131362811;
        public static int res_7f0a0112 = 2131362066;
        public static int res_7f0a03fd = 2131362813;
        public static int res_7f0a00ca = 2131361994;
        public static int res_7f0a03a1 = 2131362721;
        public static int res_7f0a0325 = 2131362597;
        public static int res_7f0a0132 = 2131362098;
        public static int res_7f0a0351 = 2131362641;
        public static int res_7f0a03f3 = 2131362803;
        public static int res_7f0a03df = 2131362783;
        public static int res_7f0a02eb = 2131362539;
        public static int res_7f0a018c = 2131362188;
        public static int res_7f0a039b = 2131362715;
        public static int res_7f0a02e9 = 2131362537;
        public static int res_7f0a00a0 = 2131361952;
        public static int res_7f0a039a = 2131362714;
        public static int res_7f0a0375 = 2131362677;
        public static int res_7f0a02f4 = 2131362548;
        public static int res_7f0a033a = 2131362618;
        public static int res_7f0a032b = 2131362603;
        public static int res_7f0a0365 = 2131362661;
        public static int res_7f0a0369 = 2131362665;
        public static int res_7f0a02ea = 2131362538;
        public static int res_7f0a01ec = 2131362284;
        public static int res_7f0a01c7 = 2131362247;
        public static int res_7f0a00e9 = 2131362025;
        public static int res_7f0a01a9 = 2131362217;
        public static int res_7f0a00a3 = 2131361955;
        public static int res_7f0a02f7 = 2131362551;
        public static int res_7f0a0396 = 2131362710;
        public static int res_7f0a0101 = 2131362049;
        public static int res_7f0a02b7 = 2131362487;
        public static int res_7f0a018b = 2131362187;
        public static int res_7f0a00be = 2131361982;
        public static int res_7f0a01db = 2131362267;
        public static int res_7f0a00f3 = 2131362035;
        public static int res_7f0a00b5 = 2131361973;
        public static int res_7f0a030f = 2131362575;
        public static int res_7f0a02bf = 2131362495;
        public static int res_7f0a0178 = 2131362168;
        /**
         * Its value 2131362165 is 0x7f0a0175, one below flagEleven's 2131362166. No res_ name in
         * this group covers 0x175 or 0x176.
         */
        public static int clipboardResult = 2131362165;
        public static int res_7f0a01e4 = 2131362276;
        public static int res_7f0a00b4 = 2131361972;
        public static int res_7f0a00ee = 2131362030;
        public static int res_7f0a0327 = 2131362599;
        public static int res_7f0a0189 = 2131362185;
        public static int res_7f0a0049 = 2131361865;
        public static int res_7f0a037d = 2131362685;
        public static int res_7f0a0333 = 2131362611;
        public static int res_7f0a0193 = 2131362195;
        public static int res_7f0a03d6 = 2131362774;
        public static int res_7f0a01aa = 2131362218;
        public static int res_7f0a00fb = 2131362043;
        public static int res_7f0a00c2 = 2131361986;
        public static int res_7f0a037b = 2131362683;
        public static int res_7f0a031a = 2131362586;
        public static int res_7f0a034d = 2131362637;
        public static int res_7f0a02b8 = 2131362488;
        public static int res_7f0a02f8 = 2131362552;
        public static int res_7f0a0308 = 2131362568;
        public static int res_7f0a03dd = 2131362781;
        public static int res_7f0a034c = 2131362636;
        /**
         * Its value 2131362039 is 0x7f0a00f7 (low half 247). It is one above res_7f0a00f6
         * (2131362038), and the next res_ name above it in this group is res_7f0a00fb.
         */
        public static int logTag = 2131362039;
        public static int res_7f0a0339 = 2131362617;
        public static int res_7f0a00ac = 2131361964;
        public static int res_7f0a00f2 = 2131362034;
        public static int res_7f0a019c = 2131362204;
        public static int res_7f0a0307 = 2131362567;
        public static int res_7f0a034a = 2131362634;
        public static int res_7f0a037a = 2131362682;
        public static int res_7f0a01e2 = 2131362274;
        public static int res_7f0a0127 = 2131362087;
        public static int res_7f0a0349 = 2131362633;
        public static int res_7f0a02e1 = 2131362529;
        public static int res_7f0a0139 = 2131362105;
        public static int res_7f0a01df = 2131362271;
        public static int res_7f0a02bd = 2131362493;
        public static int res_7f0a02cc = 2131362508;
        public static int res_7f0a00b0 = 2131361968;
        public static int res_7f0a017d = 2131362173;
        /**
         * Its value 2131361864 is 0x7f0a0048 (low half 72). It sits between res_7f0a0047 and
         * res_7f0a0049.
         */
        public static int errorCode = 2131361864;
        public static int res_7f0a0329 = 2131362601;
        public static int res_7f0a0346 = 2131362630;
        public static int res_7f0a00f5 = 2131362037;
        public static int res_7f0a013f = 2131362111;
        public static int res_7f0a0377 = 2131362679;
        public static int res_7f0a0138 = 2131362104;
        public static int res_7f0a036b = 2131362667;
        public static int res_7f0a01e7 = 2131362279;
        public static int res_7f0a03fa = 2131362810;
        public static int res_7f0a02fa = 2131362554;
        public static int res_7f0a034f = 2131362639;
        public static int res_7f0a02f6 = 2131362550;
        public static int res_7f0a03f2 = 2131362802;
        public static int res_7f0a00ed = 2131362029;
        public static int res_7f0a0301 = 2131362561;
        public static int res_7f0a01f9 = 2131362297;
        public static int res_7f0a0393 = 2131362707;
        public static int res_7f0a007f = 2131361919;
        /**
         * Its value 2131361916 is 0x7f0a007c (low half 124). That is 52 above errorCode here,
         * unlike the gap of two in IdGroupA, IdGroupB, IdGroupD, IdGroupE and IdGroupG. It is two
         * below res_7f0a007e (2131361918).
         */
        public static int checkedA = 2131361916;
        public static int res_7f0a0141 = 2131362113;
        public static int res_7f0a0373 = 2131362675;
        public static int res_7f0a03cb = 2131362763;
        public static int res_7f0a0321 = 2131362593;
        /**
         * Its value 2131361951 is 0x7f0a009f, one below res_7f0a00a0 (2131361952) and one above
         * isInterstitialShown.
         */
        public static int isRewardShown = 2131361951;
        public static int res_7f0a033b = 2131362619;
        public static int res_7f0a0188 = 2131362184;
        public static int res_7f0a034e = 2131362638;
        public static int res_7f0a0335 = 2131362613;
        public static int res_7f0a0111 = 2131362065;
        public static int res_7f0a03b9 = 2131362745;
        public static int res_7f0a02f1 = 2131362545;
        public static int res_7f0a00b6 = 2131361974;
        public static int res_7f0a03ba = 2131362746;
        public static int res_7f0a0113 = 2131362067;
        public static int res_7f0a01a0 = 2131362208;
        public static int res_7f0a01f8 = 2131362296;
        /**
         * Its value 2131361950 is 0x7f0a009e (low half 158). It is the lower half of the adjacent
         * isInterstitialShown / isRewardShown pair in this group.
         */
        public static int isInterstitialShown = 2131361950;
        public static int res_7f0a03f9 = 2131362809;
        public static int res_7f0a02e0 = 2131362528;
        public static int res_7f0a02c4 = 2131362500;
        public static int res_7f0a01c5 = 2131362245;
        public static int res_7f0a030c = 2131362572;
        public static int res_7f0a03d3 = 2131362771;
        public static int res_7f0a00bc = 2131361980;
        public static int res_7f0a030e = 2131362574;
        public static int res_7f0a032a = 2131362602;
        public static int res_7f0a0177 = 2131362167;
        public static int res_7f0a010b = 2131362059;
        public static int res_7f0a036a = 2131362666;
        public static int res_7f0a031f = 2131362591;
        public static int res_7f0a01e5 = 2131362277;
        public static int res_7f0a018e = 2131362190;
        public static int res_7f0a013d = 2131362109;
        public static int res_7f0a01dc = 2131362268;
        public static int res_7f0a0300 = 2131362560;
        public static int res_7f0a0401 = 2131362817;
        public static int res_7f0a01e0 = 2131362272;

        /**
         * Private so IdGroupC is never instantiated; its members are static only.
         */
        private IdGroupC() {}
    }

    /**
     * IdGroupD's base 0x7f0b0000 is 2131427328, which is exactly 65536 above IdGroupC's base.
     * Subtracting it gives small low halves here, from 2 for res_7f0b0002 upward. All eight named
     * fields appear, and several of them sit among the lowest values in the group.
     */
    public static final class IdGroupD {
        public static int res_7f0b0077 = 2131427447;
        public static int res_7f0b005b = 2131427419;
        public static int res_7f0b002a = 2131427370;
        public static int res_7f0b00bc = 2131427516;
        public static int res_7f0b0011 = 2131427345;
        public static int res_7f0b001c = 2131427356;
        public static int res_7f0b0053 = 2131427411;
        public static int res_7f0b0047 = 2131427399;
        public static int res_7f0b0033 = 2131427379;
        /**
         * Its value 2131427396 is 0x7f0b0044 (low half 68). It is one above clipboardResult (0x43)
         * and one below res_7f0b0045 (2131427397).
         */
        public static int flagEleven = 2131427396;
        public static int res_7f0b0022 = 2131427362;
        public static int res_7f0b009b = 2131427483;
        public static int res_7f0b00d7 = 2131427543;
        public static int res_7f0b00a5 = 2131427493;
        public static int res_7f0b00aa = 2131427498;
        public static int res_7f0b0057 = 2131427415;
        public static int res_7f0b0087 = 2131427463;
        public static int res_7f0b00cf = 2131427535;
        public static int res_7f0b00cd = 2131427533;
        public static int res_7f0b008a = 2131427466;
        public static int res_7f0b00a0 = 2131427488;
        public static int res_7f0b0008 = 2131427336;
        public static int res_7f0b0015 = 2131427349;
        public static int res_7f0b0074 = 2131427444;
        /**
         * 2131427330 minus 2131427328 is 2, matching the suffix 0002. From here to isRewardShown
         * (0x0a) the numbers 2131427330 through 2131427338 run without a gap, alternating res_
         * names with errorCode (0x03), checkedA (0x05) and the shown pair (0x09, 0x0a).
         */
        public static int res_7f0b0002 = 2131427330;
        public static int res_7f0b00de = 2131427550;
        public static int res_7f0b0018 = 2131427352;
        public static int res_7f0b00ac = 2131427500;
        public static int res_7f0b005a = 2131427418;
        public static int res_7f0b00ae = 2131427502;
        public static int res_7f0b00d0 = 2131427536;
        public static int res_7f0b00d4 = 2131427540;
        public static int res_7f0b0067 = 2131427431;
        public static int res_7f0b00c3 = 2131427523;
        public static int res_7f0b005d = 2131427421;
        public static int res_7f0b002f = 2131427375;
        public static int res_7f0b0030 = 2131427376;
        public static int res_7f0b00dd = 2131427549;
        public static int res_7f0b001a = 2131427354;
        public static int res_7f0b001e = 2131427358;
        public static int res_7f0b0099 = 2131427481;
        public static int res_7f0b0041 = 2131427393;
        public static int res_7f0b007e = 2131427454;
        public static int res_7f0b001d = 2131427357;
        public static int res_7f0b0075 = 2131427445;
        public static int res_7f0b00e3 = 2131427555;
        public static int res_7f0b00d9 = 2131427545;
        public static int res_7f0b004e = 2131427406;
        public static int res_7f0b00af = 2131427503;
        public static int res_7f0b00df = 2131427551;
        public static int res_7f0b0072 = 2131427442;
        public static int res_7f0b002d = 2131427373;
        public static int res_7f0b003e = 2131427390;
        public static int res_7f0b00a2 = 2131427490;
        /**
         * Its value 2131427363 is 0x7f0b0023 (low half 35). It lies between res_7f0b0022
         * (2131427362) and res_7f0b0024 (2131427364).
         */
        public static int currentActivity = 2131427363;
        public static int res_7f0b005c = 2131427420;
        public static int res_7f0b0038 = 2131427384;
        public static int res_7f0b0065 = 2131427429;
        public static int res_7f0b00e2 = 2131427554;
        public static int res_7f0b0026 = 2131427366;
        public static int res_7f0b00cc = 2131427532;
        public static int res_7f0b009f = 2131427487;
        public static int res_7f0b00d3 = 2131427539;
        public static int res_7f0b004f = 2131427407;
        public static int res_7f0b0006 = 2131427334;
        public static int res_7f0b00db = 2131427547;
        public static int res_7f0b0054 = 2131427412;
        public static int res_7f0b001f = 2131427359;
        public static int res_7f0b0031 = 2131427377;
        public static int res_7f0b006b = 2131427435;
        public static int res_7f0b003b = 2131427387;
        public static int res_7f0b00e6 = 2131427558;
        public static int res_7f0b0036 = 2131427382;
        public static int res_7f0b00e7 = 2131427559;
        public static int res_7f0b001b = 2131427355;
        public static int res_7f0b00ce = 2131427534;
        public static int res_7f0b00a4 = 2131427492;
        public static int res_7f0b003a = 2131427386;
        public static int res_7f0b00ba = 2131427514;
        public static int res_7f0b00e1 = 2131427553;
        public static int res_7f0b00dc = 2131427548;
        public static int res_7f0b007d = 2131427453;
        public static int res_7f0b004c = 2131427404;
        public static int res_7f0b00cb = 2131427531;
        public static int res_7f0b007b = 2131427451;
        public static int res_7f0b000d = 2131427341;
        public static int res_7f0b00ca = 2131427530;
        public static int res_7f0b00c2 = 2131427522;
        public static int res_7f0b0080 = 2131427456;
        public static int res_7f0b00b1 = 2131427505;
        public static int res_7f0b00a9 = 2131427497;
        public static int res_7f0b00bb = 2131427515;
        public static int res_7f0b00bd = 2131427517;
        public static int res_7f0b007c = 2131427452;
        public static int res_7f0b006c = 2131427436;
        public static int res_7f0b005f = 2131427423;
        public static int res_7f0b0021 = 2131427361;
        public static int res_7f0b0058 = 2131427416;
        public static int res_7f0b000e = 2131427342;
        public static int res_7f0b0082 = 2131427458;
        public static int res_7f0b00c9 = 2131427529;
        public static int res_7f0b002e = 2131427374;
        public static int res_7f0b006f = 2131427439;
        public static int res_7f0b004b = 2131427403;
        public static int res_7f0b0017 = 2131427351;
        public static int res_7f0b0060 = 2131427424;
        public static int res_7f0b0028 = 2131427368;
        public static int res_7f0b0013 = 2131427347;
        public static int res_7f0b009d = 2131427485;
        public static int res_7f0b0073 = 2131427443;
        public static int res_7f0b0046 = 2131427398;
        /**
         * Its value 2131427395 is 0x7f0b0043, one below flagEleven's 2131427396 and one above
         * res_7f0b0042 (2131427394).
         */
        public static int clipboardResult = 2131427395;
        public static int res_7f0b0068 = 2131427432;
        public static int res_7f0b0012 = 2131427346;
        public static int res_7f0b0025 = 2131427365;
        public static int res_7f0b00a6 = 2131427494;
        public static int res_7f0b004a = 2131427402;
        public static int res_7f0b0004 = 2131427332;
        public static int res_7f0b00c7 = 2131427527;
        public static int res_7f0b00ab = 2131427499;
        public static int res_7f0b0050 = 2131427408;
        public static int res_7f0b00d8 = 2131427544;
        public static int res_7f0b0059 = 2131427417;
        public static int res_7f0b002c = 2131427372;
        public static int res_7f0b0019 = 2131427353;
        public static int res_7f0b00c6 = 2131427526;
        public static int res_7f0b009e = 2131427486;
        public static int res_7f0b00b7 = 2131427511;
        public static int res_7f0b0070 = 2131427440;
        public static int res_7f0b0083 = 2131427459;
        public static int res_7f0b0089 = 2131427465;
        public static int res_7f0b00da = 2131427546;
        public static int res_7f0b00b6 = 2131427510;
        /**
         * Its value 2131427371 is 0x7f0b002b (low half 43). It is flanked by res_7f0b002a
         * (2131427370) and res_7f0b002c (2131427372).
         */
        public static int logTag = 2131427371;
        public static int res_7f0b00b0 = 2131427504;
        public static int res_7f0b000f = 2131427343;
        public static int res_7f0b0027 = 2131427367;
        public static int res_7f0b0051 = 2131427409;
        public static int res_7f0b0088 = 2131427464;
        public static int res_7f0b00b5 = 2131427509;
        public static int res_7f0b00c5 = 2131427525;
        public static int res_7f0b0066 = 2131427430;
        public static int res_7f0b0039 = 2131427385;
        public static int res_7f0b00b4 = 2131427508;
        public static int res_7f0b007a = 2131427450;
        public static int res_7f0b003d = 2131427389;
        public static int res_7f0b0063 = 2131427427;
        public static int res_7f0b0071 = 2131427441;
        public static int res_7f0b0078 = 2131427448;
        public static int res_7f0b0010 = 2131427344;
        public static int res_7f0b0048 = 2131427400;
        /**
         * Its value 2131427331 is 0x7f0b0003, only 3 above this group's base. It sits between
         * res_7f0b0002 and res_7f0b0004.
         */
        public static int errorCode = 2131427331;
        public static int res_7f0b00a7 = 2131427495;
        public static int res_7f0b00b3 = 2131427507;
        public static int res_7f0b0029 = 2131427369;
        public static int res_7f0b0040 = 2131427392;
        public static int res_7f0b00c4 = 2131427524;
        public static int res_7f0b003c = 2131427388;
        public static int res_7f0b00bf = 2131427519;
        public static int res_7f0b006a = 2131427434;
        public static int res_7f0b00e5 = 2131427557;
        public static int res_7f0b0084 = 2131427460;
        public static int res_7f0b00b9 = 2131427513;
        public static int res_7f0b0081 = 2131427457;
        public static int res_7f0b00e0 = 2131427552;
        public static int res_7f0b0024 = 2131427364;
        public static int res_7f0b0086 = 2131427462;
        public static int res_7f0b006e = 2131427438;
        public static int res_7f0b00c8 = 2131427528;
        public static int res_7f0b0007 = 2131427335;
        /**
         * Its value 2131427333 is 0x7f0b0005. It is two above errorCode, and it lies between
         * res_7f0b0004 (2131427332) and res_7f0b0006 (2131427334).
         */
        public static int checkedA = 2131427333;
        public static int res_7f0b0042 = 2131427394;
        public static int res_7f0b00c1 = 2131427521;
        public static int res_7f0b00d5 = 2131427541;
        public static int res_7f0b00a3 = 2131427491;
        /**
         * Its value 2131427338 is 0x7f0b000a, one above isInterstitialShown. The next res_ value
         * above it in this group is res_7f0b000d (2131427341).
         */
        public static int isRewardShown = 2131427338;
        public static int res_7f0b00b2 = 2131427506;
        public static int res_7f0b0049 = 2131427401;
        public static int res_7f0b00b8 = 2131427512;
        public static int res_7f0b00ad = 2131427501;
        public static int res_7f0b0035 = 2131427381;
        public static int res_7f0b00d1 = 2131427537;
        public static int res_7f0b007f = 2131427455;
        public static int res_7f0b0014 = 2131427348;
        public static int res_7f0b00d2 = 2131427538;
        public static int res_7f0b0037 = 2131427383;
        public static int res_7f0b0052 = 2131427410;
        public static int res_7f0b006d = 2131427437;
        /**
         * Its value 2131427337 is 0x7f0b0009 (low half 9). It comes right after res_7f0b0008
         * (2131427336).
         */
        public static int isInterstitialShown = 2131427337;
        public static int res_7f0b00e4 = 2131427556;
        public static int res_7f0b0079 = 2131427449;
        public static int res_7f0b0076 = 2131427446;
        public static int res_7f0b005e = 2131427422;
        public static int res_7f0b009a = 2131427482;
        public static int res_7f0b00d6 = 2131427542;
        public static int res_7f0b0016 = 2131427350;
        public static int res_7f0b009c = 2131427484;
        public static int res_7f0b00a8 = 2131427496;
        public static int res_7f0b0045 = 2131427397;
        public static int res_7f0b0034 = 2131427380;
        public static int res_7f0b00be = 2131427518;
        public static int res_7f0b00a1 = 2131427489;
        public static int res_7f0b0069 = 2131427433;
        public static int res_7f0b004d = 2131427405;
        public static int res_7f0b003f = 2131427391;
        public static int res_7f0b0061 = 2131427425;
        public static int res_7f0b0085 = 2131427461;
        public static int res_7f0b0064 = 2131427428;

        /**
         * Private so IdGroupD cannot be instantiated; callers reach its fields statically.
         */
        private IdGroupD() {}
    }

    /**
     * IdGroupE's base 0x7f0d0000 is 2131558400. Here the res_ suffixes together with the named
     * fields' values fill every low half from 0xb5 (2131558581) to 0xf0 (2131558640), sixty
     * numbers for sixty fields. This group declares no flagEleven and no clipboardResult, so those
     * two names cannot be read through IdGroupE.
     */
    public static final class IdGroupE {
        /**
         * 2131558618 minus 2131558400 is 218, or 0xda, matching the suffix 00da. It is one below
         * logTag (0xdb).
         */
        public static int res_7f0d00da = 2131558618;
        public static int res_7f0d00c2 = 2131558594;
        public static int res_7f0d00cd = 2131558605;
        public static int res_7f0d00e2 = 2131558626;
        public static int res_7f0d00d2 = 2131558610;
        public static int res_7f0d00bb = 2131558587;
        public static int res_7f0d00c6 = 2131558598;
        /**
         * 2131558581 is 0x7f0d00b5, the lowest number in this group's run. It sits right before
         * errorCode's 0xb6.
         */
        public static int res_7f0d00b5 = 2131558581;
        public static int res_7f0d00c9 = 2131558601;
        public static int res_7f0d00df = 2131558623;
        public static int res_7f0d00e0 = 2131558624;
        public static int res_7f0d00cb = 2131558603;
        public static int res_7f0d00cf = 2131558607;
        /**
         * 2131558640 is 0x7f0d00f0, the top of the unbroken run that starts at res_7f0d00b5.
         */
        public static int res_7f0d00f0 = 2131558640;
        public static int res_7f0d00ce = 2131558606;
        public static int res_7f0d00dd = 2131558621;
        public static int res_7f0d00ed = 2131558637;
        /**
         * Its value 2131558611 is 0x7f0d00d3 (low half 211). It is between res_7f0d00d2
         * (2131558610) and res_7f0d00d4 (2131558612).
         */
        public static int currentActivity = 2131558611;
        public static int res_7f0d00e7 = 2131558631;
        public static int res_7f0d00d6 = 2131558614;
        public static int res_7f0d00b9 = 2131558585;
        public static int res_7f0d00d0 = 2131558608;
        public static int res_7f0d00e1 = 2131558625;
        public static int res_7f0d00ea = 2131558634;
        public static int res_7f0d00e5 = 2131558629;
        public static int res_7f0d00cc = 2131558604;
        public static int res_7f0d00e9 = 2131558633;
        public static int res_7f0d00be = 2131558590;
        public static int res_7f0d00d1 = 2131558609;
        public static int res_7f0d00bf = 2131558591;
        public static int res_7f0d00de = 2131558622;
        public static int res_7f0d00c8 = 2131558600;
        public static int res_7f0d00d8 = 2131558616;
        public static int res_7f0d00c4 = 2131558596;
        public static int res_7f0d00c3 = 2131558595;
        public static int res_7f0d00d5 = 2131558613;
        public static int res_7f0d00b7 = 2131558583;
        public static int res_7f0d00dc = 2131558620;
        public static int res_7f0d00ca = 2131558602;
        /**
         * Its value 2131558619 is 0x7f0d00db, between res_7f0d00da (2131558618) and res_7f0d00dc
         * (2131558620).
         */
        public static int logTag = 2131558619;
        public static int res_7f0d00c0 = 2131558592;
        public static int res_7f0d00d7 = 2131558615;
        public static int res_7f0d00e8 = 2131558632;
        public static int res_7f0d00ec = 2131558636;
        public static int res_7f0d00c1 = 2131558593;
        /**
         * Its value 2131558582 is 0x7f0d00b6. It is the second number of the run, directly after
         * res_7f0d00b5.
         */
        public static int errorCode = 2131558582;
        public static int res_7f0d00d9 = 2131558617;
        public static int res_7f0d00ef = 2131558639;
        public static int res_7f0d00eb = 2131558635;
        public static int res_7f0d00d4 = 2131558612;
        public static int res_7f0d00ba = 2131558586;
        /**
         * Its value 2131558584 is 0x7f0d00b8, two above errorCode. It lies between res_7f0d00b7
         * and res_7f0d00b9.
         */
        public static int checkedA = 2131558584;
        /**
         * Its value 2131558589 is 0x7f0d00bd, one above isInterstitialShown and one below
         * res_7f0d00be (2131558590).
         */
        public static int isRewardShown = 2131558589;
        public static int res_7f0d00e4 = 2131558628;
        public static int res_7f0d00c5 = 2131558597;
        public static int res_7f0d00e6 = 2131558630;
        /**
         * Its value 2131558588 is 0x7f0d00bc. It directly follows res_7f0d00bb (2131558587).
         */
        public static int isInterstitialShown = 2131558588;
        public static int res_7f0d00c7 = 2131558599;
        public static int res_7f0d00e3 = 2131558627;
        public static int res_7f0d00ee = 2131558638;

        /**
         * Private so IdGroupE is never instantiated; its members are static.
         */
        private IdGroupE() {}
    }

    /**
     * The largest group. Its base 0x7f110000 is 2131820544, and subtracting it gives low halves
     * from 0x58 for res_7f110058 up to about 0x38d. All eight named fields appear, at low halves
     * 0xd1, 0xd4, 0x14b, 0x14c, 0x162, 0x16a, 0x181 and 0x182.
     */
    public static final class IdGroupF {
        /**
         * 2131820978 minus 2131820544 is 434, or 0x1b2, matching the suffix 01b2. This is the same
         * rule seen in the other groups, with this group's own base.
         */
        public static int res_7f1101b2 = 2131820978;
        public static int res_7f110197 = 2131820951;
        public static int res_7f110326 = 2131821350;
        public static int res_7f1102e0 = 2131821280;
        public static int res_7f1102dd = 2131821277;
        public static int res_7f110169 = 2131820905;
        public static int res_7f1101e9 = 2131821033;
        public static int res_7f110275 = 2131821173;
        public static int res_7f110323 = 2131821347;
        public static int res_7f11027f = 2131821183;
        public static int res_7f110151 = 2131820881;
        public static int res_7f11036b = 2131821419;
        public static int res_7f1102ec = 2131821292;
        public static int res_7f110235 = 2131821109;
        public static int res_7f110372 = 2131821426;
        public static int res_7f110219 = 2131821081;
        public static int res_7f1102b9 = 2131821241;
        public static int res_7f11023c = 2131821116;
        public static int res_7f11033f = 2131821375;
        public static int res_7f11015c = 2131820892;
        public static int res_7f11029c = 2131821212;
        public static int res_7f110191 = 2131820945;
        public static int res_7f110185 = 2131820933;
        public static int res_7f110171 = 2131820913;
        public static int res_7f110340 = 2131821376;
        /**
         * Its value 2131820930 is 0x7f110182 (low half 386). It is one above clipboardResult, and
         * the next res_ name above it in this group is res_7f110183 (2131820931).
         */
        public static int flagEleven = 2131820930;
        public static int res_7f110161 = 2131820897;
        public static int res_7f1102b6 = 2131821238;
        public static int res_7f1101c8 = 2131821000;
        public static int res_7f110203 = 2131821059;
        public static int res_7f1101d2 = 2131821010;
        public static int res_7f11034a = 2131821386;
        public static int res_7f110338 = 2131821368;
        public static int res_7f1102f7 = 2131821303;
        public static int res_7f110328 = 2131821352;
        public static int res_7f1101d7 = 2131821015;
        public static int res_7f110378 = 2131821432;
        public static int res_7f110229 = 2131821097;
        public static int res_7f110193 = 2131820947;
        public static int res_7f110264 = 2131821156;
        public static int res_7f1101c2 = 2131820994;
        public static int res_7f110316 = 2131821334;
        public static int res_7f1101fb = 2131821051;
        public static int res_7f110374 = 2131821428;
        public static int res_7f1101f9 = 2131821049;
        public static int res_7f110298 = 2131821208;
        public static int res_7f11038c = 2131821452;
        public static int res_7f1101c5 = 2131820997;
        public static int res_7f110234 = 2131821108;
        public static int res_7f1102c8 = 2131821256;
        public static int res_7f1102ea = 2131821290;
        public static int res_7f110375 = 2131821429;
        public static int res_7f1101cd = 2131821005;
        public static int res_7f110359 = 2131821401;
        public static int res_7f110142 = 2131820866;
        public static int res_7f110155 = 2131820885;
        public static int res_7f1101af = 2131820975;
        /**
         * 2131820632 minus the base is 88, or 0x58. This low half is far below the 0xd1 to 0x38d
         * span where the other fields here fall.
         */
        public static int res_7f110058 = 2131820632;
        public static int res_7f110225 = 2131821093;
        public static int res_7f11022c = 2131821100;
        public static int res_7f1102bb = 2131821243;
        public static int res_7f11028f = 2131821199;
        public static int res_7f11020a = 2131821066;
        public static int res_7f110158 = 2131820888;
        public static int res_7f110351 = 2131821393;
        public static int res_7f1102aa = 2131821226;
        public static int res_7f1102eb = 2131821291;
        public static int res_7f1101d9 = 2131821017;
        public static int res_7f110320 = 2131821344;
        public static int res_7f11022e = 2131821102;
        public static int res_7f110196 = 2131820950;
        public static int res_7f1102ef = 2131821295;
        public static int res_7f110322 = 2131821346;
        public static int res_7f1101db = 2131821019;
        public static int res_7f1101fc = 2131821052;
        public static int res_7f1102ae = 2131821230;
        public static int res_7f110200 = 2131821056;
        public static int res_7f1101a2 = 2131820962;
        public static int res_7f1101ef = 2131821039;
        public static int res_7f110355 = 2131821397;
        public static int res_7f110228 = 2131821096;
        public static int res_7f110199 = 2131820953;
        public static int res_7f110299 = 2131821209;
        public static int res_7f1102de = 2131821278;
        public static int res_7f11016e = 2131820910;
        public static int res_7f11016f = 2131820911;
        public static int res_7f110324 = 2131821348;
        public static int res_7f110373 = 2131821427;
        public static int res_7f110209 = 2131821065;
        public static int res_7f110348 = 2131821384;
        public static int res_7f11015a = 2131820890;
        public static int res_7f1102f6 = 2131821302;
        public static int res_7f11015e = 2131820894;
        public static int res_7f1102a3 = 2131821219;
        public static int res_7f110300 = 2131821312;
        public static int res_7f1101c6 = 2131820998;
        public static int res_7f1102ed = 2131821293;
        public static int res_7f110312 = 2131821330;
        public static int res_7f11024f = 2131821135;
        public static int res_7f110308 = 2131821320;
        public static int res_7f11017f = 2131820927;
        public static int res_7f110238 = 2131821112;
        public static int res_7f1101b9 = 2131820985;
        public static int res_7f11015d = 2131820893;
        public static int res_7f1101b0 = 2131820976;
        public static int res_7f11020f = 2131821071;
        public static int res_7f110205 = 2131821061;
        public static int res_7f1102e8 = 2131821288;
        public static int res_7f110284 = 2131821188;
        public static int res_7f110222 = 2131821090;
        public static int res_7f11018c = 2131820940;
        public static int res_7f1101dc = 2131821020;
        public static int res_7f1102df = 2131821279;
        public static int res_7f110257 = 2131821143;
        public static int res_7f11020b = 2131821067;
        public static int res_7f110370 = 2131821424;
        public static int res_7f110388 = 2131821448;
        public static int res_7f110251 = 2131821137;
        public static int res_7f1101ad = 2131820973;
        public static int res_7f1102ad = 2131821229;
        public static int res_7f11030b = 2131821323;
        public static int res_7f1102cc = 2131821260;
        public static int res_7f11016c = 2131820908;
        public static int res_7f11023b = 2131821115;
        public static int res_7f11017c = 2131820924;
        public static int res_7f110325 = 2131821349;
        public static int res_7f1102e3 = 2131821283;
        public static int res_7f1101cf = 2131821007;
        public static int res_7f110249 = 2131821129;
        public static int res_7f110242 = 2131821122;
        public static int res_7f110239 = 2131821113;
        public static int res_7f110215 = 2131821077;
        public static int res_7f1102c7 = 2131821255;
        public static int res_7f110360 = 2131821408;
        /**
         * Its value 2131820898 is 0x7f110162 (low half 354). It lies between res_7f110161
         * (2131820897) and res_7f110163 (2131820899).
         */
        public static int currentActivity = 2131820898;
        public static int res_7f11021d = 2131821085;
        public static int res_7f110198 = 2131820952;
        public static int res_7f110349 = 2131821385;
        public static int res_7f1102ca = 2131821258;
        public static int res_7f110176 = 2131820918;
        public static int res_7f1102a0 = 2131821216;
        public static int res_7f1101a0 = 2131820960;
        public static int res_7f11020e = 2131821070;
        public static int res_7f11021e = 2131821086;
        public static int res_7f110253 = 2131821139;
        public static int res_7f11035e = 2131821406;
        public static int res_7f110294 = 2131821204;
        public static int res_7f110165 = 2131820901;
        public static int res_7f110274 = 2131821172;
        public static int res_7f110250 = 2131821136;
        public static int res_7f1101f8 = 2131821048;
        public static int res_7f11033a = 2131821370;
        public static int res_7f11030e = 2131821326;
        public static int res_7f11025e = 2131821150;
        public static int res_7f11025a = 2131821146;
        public static int res_7f1101cc = 2131821004;
        public static int res_7f110263 = 2131821155;
        public static int res_7f1101ff = 2131821055;
        public static int res_7f110318 = 2131821336;
        public static int res_7f1102c4 = 2131821252;
        public static int res_7f11018d = 2131820941;
        /**
         * 2131820757 is 0x7f1100d5. It falls between checkedA (0xd4) and res_7f1100d6 (0xd6), part
         * of the short cluster of low values around errorCode.
         */
        public static int res_7f1100d5 = 2131820757;
        public static int res_7f110207 = 2131821063;
        public static int res_7f110192 = 2131820946;
        public static int res_7f110272 = 2131821170;
        public static int res_7f1102af = 2131821231;
        public static int res_7f110364 = 2131821412;
        public static int res_7f11021f = 2131821087;
        public static int res_7f110226 = 2131821094;
        public static int res_7f1102d0 = 2131821264;
        public static int res_7f1102d2 = 2131821266;
        public static int res_7f11015f = 2131820895;
        public static int res_7f110170 = 2131820912;
        public static int res_7f1102fe = 2131821310;
        public static int res_7f1102bc = 2131821244;
        public static int res_7f11023d = 2131821117;
        public static int res_7f11032e = 2131821358;
        public static int res_7f1102d6 = 2131821270;
        public static int res_7f1101a6 = 2131820966;
        public static int res_7f110179 = 2131820921;
        public static int res_7f11024b = 2131821131;
        public static int res_7f110212 = 2131821074;
        public static int res_7f11037b = 2131821435;
        public static int res_7f1102f8 = 2131821304;
        public static int res_7f11027d = 2131821181;
        public static int res_7f110174 = 2131820916;
        public static int res_7f110240 = 2131821120;
        public static int res_7f110213 = 2131821075;
        public static int res_7f11015b = 2131820891;
        public static int res_7f1102a1 = 2131821217;
        public static int res_7f110337 = 2131821367;
        public static int res_7f11034f = 2131821391;
        public static int res_7f11038b = 2131821451;
        public static int res_7f1102a7 = 2131821223;
        public static int res_7f11021a = 2131821082;
        public static int res_7f1101fa = 2131821050;
        public static int res_7f110252 = 2131821138;
        public static int res_7f1101d1 = 2131821009;
        public static int res_7f110178 = 2131820920;
        public static int res_7f1102d1 = 2131821265;
        public static int res_7f1101e7 = 2131821031;
        public static int res_7f110224 = 2131821092;
        public static int res_7f11020d = 2131821069;
        public static int res_7f110339 = 2131821369;
        public static int res_7f11031b = 2131821339;
        public static int res_7f110383 = 2131821443;
        public static int res_7f110258 = 2131821144;
        public static int res_7f11030f = 2131821327;
        public static int res_7f11025b = 2131821147;
        public static int res_7f110223 = 2131821091;
        public static int res_7f11031c = 2131821340;
        public static int res_7f1102db = 2131821275;
        public static int res_7f110347 = 2131821383;
        public static int res_7f11022f = 2131821103;
        public static int res_7f1102e6 = 2131821286;
        public static int res_7f110208 = 2131821064;
        public static int res_7f1102b2 = 2131821234;
        public static int res_7f11037c = 2131821436;
        public static int res_7f110218 = 2131821080;
        public static int res_7f110291 = 2131821201;
        public static int res_7f11027b = 2131821179;
        public static int res_7f11035f = 2131821407;
        public static int res_7f11026f = 2131821167;
        public static int res_7f11035a = 2131821402;
        public static int res_7f11030d = 2131821325;
        public static int res_7f1102d8 = 2131821272;
        public static int res_7f110311 = 2131821329;
        public static int res_7f110267 = 2131821159;
        public static int res_7f110330 = 2131821360;
        public static int res_7f11022d = 2131821101;
        public static int res_7f11037f = 2131821439;
        public static int res_7f1101b8 = 2131820984;
        public static int res_7f110295 = 2131821205;
        public static int res_7f11018a = 2131820938;
        public static int res_7f110232 = 2131821106;
        public static int res_7f1101f7 = 2131821047;
        public static int res_7f11029e = 2131821214;
        public static int res_7f110389 = 2131821449;
        public static int res_7f1101b6 = 2131820982;
        public static int res_7f11028d = 2131821197;
        public static int res_7f11023e = 2131821118;
        public static int res_7f110367 = 2131821415;
        public static int res_7f11033c = 2131821372;
        public static int res_7f110310 = 2131821328;
        public static int res_7f110342 = 2131821378;
        public static int res_7f1102e9 = 2131821289;
        public static int res_7f11037d = 2131821437;
        public static int res_7f1102c3 = 2131821251;
        public static int res_7f110307 = 2131821319;
        public static int res_7f110334 = 2131821364;
        public static int res_7f110260 = 2131821152;
        public static int res_7f110333 = 2131821363;
        public static int res_7f11014d = 2131820877;
        public static int res_7f11035c = 2131821404;
        public static int res_7f11038d = 2131821453;
        public static int res_7f1101f6 = 2131821046;
        public static int res_7f1101ee = 2131821038;
        public static int res_7f1102f2 = 2131821298;
        public static int res_7f110245 = 2131821125;
        public static int res_7f1101bb = 2131820987;
        public static int res_7f110350 = 2131821392;
        public static int res_7f1101de = 2131821022;
        public static int res_7f1102cb = 2131821259;
        public static int res_7f110362 = 2131821410;
        public static int res_7f1101d6 = 2131821014;
        public static int res_7f1102fa = 2131821306;
        public static int res_7f1102b1 = 2131821233;
        public static int res_7f110303 = 2131821315;
        public static int res_7f110216 = 2131821078;
        public static int res_7f11025c = 2131821148;
        public static int res_7f1101e8 = 2131821032;
        public static int res_7f11024d = 2131821133;
        public static int res_7f1101ea = 2131821034;
        public static int res_7f110306 = 2131821318;
        public static int res_7f1101b7 = 2131820983;
        public static int res_7f110301 = 2131821313;
        public static int res_7f11029f = 2131821215;
        public static int res_7f1101a7 = 2131820967;
        public static int res_7f1102ac = 2131821228;
        public static int res_7f1102f1 = 2131821297;
        public static int res_7f110376 = 2131821430;
        public static int res_7f11019b = 2131820955;
        public static int res_7f110241 = 2131821121;
        public static int res_7f110290 = 2131821200;
        public static int res_7f110286 = 2131821190;
        public static int res_7f110160 = 2131820896;
        public static int res_7f1102f4 = 2131821300;
        public static int res_7f11021c = 2131821084;
        public static int res_7f110365 = 2131821413;
        public static int res_7f1102cd = 2131821261;
        public static int res_7f11026a = 2131821162;
        public static int res_7f110380 = 2131821440;
        public static int res_7f11027a = 2131821178;
        public static int res_7f110194 = 2131820948;
        public static int res_7f110269 = 2131821161;
        public static int res_7f110288 = 2131821192;
        public static int res_7f1102b4 = 2131821236;
        public static int res_7f1102d9 = 2131821273;
        public static int res_7f110217 = 2131821079;
        public static int res_7f11014e = 2131820878;
        public static int res_7f110357 = 2131821399;
        public static int res_7f11032a = 2131821354;
        public static int res_7f1102ce = 2131821262;
        public static int res_7f1101bd = 2131820989;
        public static int res_7f1102c2 = 2131821250;
        public static int res_7f1101f5 = 2131821045;
        public static int res_7f1102ff = 2131821311;
        public static int res_7f11034d = 2131821389;
        public static int res_7f11025d = 2131821149;
        public static int res_7f110381 = 2131821441;
        public static int res_7f1102a8 = 2131821224;
        public static int res_7f11016d = 2131820909;
        public static int res_7f1101aa = 2131820970;
        public static int res_7f110356 = 2131821398;
        public static int res_7f110189 = 2131820937;
        public static int res_7f110384 = 2131821444;
        public static int res_7f1102a2 = 2131821218;
        public static int res_7f110377 = 2131821431;
        public static int res_7f110157 = 2131820887;
        public static int res_7f110279 = 2131821177;
        public static int res_7f1102e5 = 2131821285;
        public static int res_7f11026c = 2131821164;
        public static int res_7f1102fc = 2131821308;
        public static int res_7f110230 = 2131821104;
        public static int res_7f1102fd = 2131821309;
        public static int res_7f110345 = 2131821381;
        public static int res_7f11019c = 2131820956;
        public static int res_7f110167 = 2131820903;
        public static int res_7f110153 = 2131820883;
        public static int res_7f1101ca = 2131821002;
        public static int res_7f11026e = 2131821166;
        public static int res_7f110276 = 2131821174;
        public static int res_7f110255 = 2131821141;
        public static int res_7f1102c6 = 2131821254;
        public static int res_7f110363 = 2131821411;
        public static int res_7f11034e = 2131821390;
        public static int res_7f110293 = 2131821203;
        public static int res_7f110282 = 2131821186;
        public static int res_7f1102b3 = 2131821235;
        public static int res_7f1101ae = 2131820974;
        public static int res_7f1102c5 = 2131821253;
        public static int res_7f1102ba = 2131821242;
        public static int res_7f110184 = 2131820932;
        /**
         * Its value 2131820929 is 0x7f110181, one below flagEleven's 2131820930. It is one above
         * res_7f110180 (2131820928).
         */
        public static int clipboardResult = 2131820929;
        public static int res_7f1101a3 = 2131820963;
        public static int res_7f1102b7 = 2131821239;
        public static int res_7f1102a4 = 2131821220;
        public static int res_7f110152 = 2131820882;
        public static int res_7f1102c9 = 2131821257;
        public static int res_7f1102e2 = 2131821282;
        public static int res_7f11036e = 2131821422;
        public static int res_7f11033e = 2131821374;
        public static int res_7f110164 = 2131820900;
        public static int res_7f1101d3 = 2131821011;
        public static int res_7f110335 = 2131821365;
        public static int res_7f110188 = 2131820936;
        public static int res_7f11024a = 2131821130;
        public static int res_7f11032d = 2131821357;
        /**
         * 2131820755 is 0x7f1100d3. It is two above errorCode's 0xd1 and one below checkedA's
         * 0xd4.
         */
        public static int res_7f1100d3 = 2131820755;
        public static int res_7f110336 = 2131821366;
        public static int res_7f1102c1 = 2131821249;
        public static int res_7f1102d4 = 2131821268;
        public static int res_7f110315 = 2131821333;
        public static int res_7f110317 = 2131821335;
        public static int res_7f11031d = 2131821341;
        public static int res_7f110285 = 2131821189;
        public static int res_7f1101f3 = 2131821043;
        public static int res_7f11032f = 2131821359;
        public static int res_7f1101d8 = 2131821016;
        public static int res_7f11018e = 2131820942;
        public static int res_7f110289 = 2131821193;
        public static int res_7f11034c = 2131821388;
        public static int res_7f110261 = 2131821153;
        public static int res_7f110204 = 2131821060;
        public static int res_7f11029a = 2131821210;
        public static int res_7f11036a = 2131821418;
        public static int res_7f110233 = 2131821107;
        public static int res_7f1102a6 = 2131821222;
        public static int res_7f110195 = 2131820949;
        public static int res_7f110227 = 2131821095;
        public static int res_7f11016b = 2131820907;
        public static int res_7f110327 = 2131821351;
        public static int res_7f110159 = 2131820889;
        public static int res_7f110296 = 2131821206;
        public static int res_7f1102fb = 2131821307;
        public static int res_7f1101f2 = 2131821042;
        public static int res_7f1102e1 = 2131821281;
        public static int res_7f1101cb = 2131821003;
        public static int res_7f110221 = 2131821089;
        public static int res_7f11024e = 2131821134;
        public static int res_7f110382 = 2131821442;
        public static int res_7f1101e4 = 2131821028;
        public static int res_7f1101ab = 2131820971;
        public static int res_7f1101be = 2131820990;
        public static int res_7f1102b8 = 2131821240;
        public static int res_7f1101c4 = 2131820996;
        public static int res_7f110366 = 2131821414;
        public static int res_7f110206 = 2131821062;
        public static int res_7f1101e3 = 2131821027;
        public static int res_7f11029b = 2131821211;
        public static int res_7f110270 = 2131821168;
        /**
         * Its value 2131820906 is 0x7f11016a (low half 362). It lies between res_7f110169
         * (2131820905) and res_7f11016b (2131820907).
         */
        public static int logTag = 2131820906;
        public static int res_7f110247 = 2131821127;
        public static int res_7f1102da = 2131821274;
        public static int res_7f11034b = 2131821387;
        public static int res_7f110352 = 2131821394;
        public static int res_7f1101dd = 2131821021;
        public static int res_7f110331 = 2131821361;
        public static int res_7f11014f = 2131820879;
        public static int res_7f110332 = 2131821362;
        public static int res_7f110321 = 2131821345;
        public static int res_7f110166 = 2131820902;
        public static int res_7f11018f = 2131820943;
        public static int res_7f110354 = 2131821396;
        public static int res_7f1101c3 = 2131820995;
        public static int res_7f1101e2 = 2131821026;
        public static int res_7f1101f1 = 2131821041;
        public static int res_7f1101a1 = 2131820961;
        public static int res_7f110177 = 2131820919;
        public static int res_7f11037a = 2131821434;
        public static int res_7f1101e1 = 2131821025;
        public static int res_7f1101b5 = 2131820981;
        public static int res_7f11021b = 2131821083;
        public static int res_7f1102b0 = 2131821232;
        public static int res_7f11017b = 2131820923;
        public static int res_7f1102cf = 2131821263;
        public static int res_7f11019e = 2131820958;
        public static int res_7f1101ac = 2131820972;
        public static int res_7f11028e = 2131821198;
        public static int res_7f1101b3 = 2131820979;
        public static int res_7f110150 = 2131820880;
        public static int res_7f110262 = 2131821154;
        public static int res_7f110186 = 2131820934;
        public static int res_7f11030a = 2131821322;
        public static int res_7f1102e4 = 2131821284;
        /**
         * Its value 2131820753 is 0x7f1100d1 (low half 209). No res_ field in this group spells
         * 0xd1 or 0xd2.
         */
        public static int errorCode = 2131820753;
        public static int res_7f1101d4 = 2131821012;
        public static int res_7f110343 = 2131821379;
        public static int res_7f11028c = 2131821196;
        public static int res_7f1101e0 = 2131821024;
        public static int res_7f110168 = 2131820904;
        public static int res_7f110353 = 2131821395;
        public static int res_7f110246 = 2131821126;
        public static int res_7f11017e = 2131820926;
        public static int res_7f1101f0 = 2131821040;
        public static int res_7f110371 = 2131821425;
        public static int res_7f11017a = 2131820922;
        public static int res_7f1101ec = 2131821036;
        public static int res_7f110379 = 2131821433;
        public static int res_7f110387 = 2131821447;
        public static int res_7f1101a5 = 2131820965;
        public static int res_7f110283 = 2131821187;
        public static int res_7f11035b = 2131821403;
        public static int res_7f110268 = 2131821160;
        public static int res_7f11036d = 2131821421;
        public static int res_7f110211 = 2131821073;
        public static int res_7f110319 = 2131821337;
        public static int res_7f1102ab = 2131821227;
        public static int res_7f110287 = 2131821191;
        public static int res_7f1102f9 = 2131821305;
        public static int res_7f1102f5 = 2131821301;
        public static int res_7f110313 = 2131821331;
        public static int res_7f1101bf = 2131820991;
        public static int res_7f1101e6 = 2131821030;
        public static int res_7f110304 = 2131821316;
        public static int res_7f1101bc = 2131820988;
        public static int res_7f11020c = 2131821068;
        public static int res_7f110163 = 2131820899;
        public static int res_7f1102ee = 2131821294;
        public static int res_7f110385 = 2131821445;
        public static int res_7f1101c1 = 2131820993;
        public static int res_7f1101a9 = 2131820969;
        public static int res_7f1101f4 = 2131821044;
        public static int res_7f1100d6 = 2131820758;
        public static int res_7f110266 = 2131821158;
        /**
         * Its value 2131820756 is 0x7f1100d4, three above errorCode here rather than two as in
         * several other groups. It sits between res_7f1100d3 and res_7f1100d5.
         */
        public static int checkedA = 2131820756;
        public static int res_7f1102be = 2131821246;
        public static int res_7f110256 = 2131821142;
        public static int res_7f110180 = 2131820928;
        public static int res_7f1102e7 = 2131821287;
        public static int res_7f11028b = 2131821195;
        public static int res_7f1102b5 = 2131821237;
        public static int res_7f1101ed = 2131821037;
        public static int res_7f11033b = 2131821371;
        public static int res_7f110201 = 2131821057;
        public static int res_7f1102c0 = 2131821248;
        public static int res_7f1101d0 = 2131821008;
        public static int res_7f1102dc = 2131821276;
        public static int res_7f110278 = 2131821176;
        public static int res_7f110237 = 2131821111;
        public static int res_7f110368 = 2131821416;
        /**
         * Its value 2131820876 is 0x7f11014c, one above isInterstitialShown. It is directly below
         * res_7f11014d (2131820877).
         */
        public static int isRewardShown = 2131820876;
        public static int res_7f11023a = 2131821114;
        public static int res_7f1101df = 2131821023;
        public static int res_7f110187 = 2131820935;
        public static int res_7f1101e5 = 2131821029;
        public static int res_7f1102f0 = 2131821296;
        public static int res_7f110341 = 2131821377;
        public static int res_7f1101da = 2131821018;
        public static int res_7f110173 = 2131820915;
        public static int res_7f1101fd = 2131821053;
        public static int res_7f11028a = 2131821194;
        public static int res_7f11032b = 2131821355;
        public static int res_7f1101ba = 2131820986;
        public static int res_7f110154 = 2131820884;
        public static int res_7f110277 = 2131821175;
        public static int res_7f110259 = 2131821145;
        public static int res_7f110329 = 2131821353;
        public static int res_7f1101fe = 2131821054;
        public static int res_7f11033d = 2131821373;
        public static int res_7f110302 = 2131821314;
        public static int res_7f110175 = 2131820917;
        public static int res_7f110190 = 2131820944;
        public static int res_7f11036c = 2131821420;
        public static int res_7f110265 = 2131821157;
        public static int res_7f1101a8 = 2131820968;
        /**
         * Its value 2131820875 is 0x7f11014b (low half 331). It is the lower member of the
         * adjacent isInterstitialShown / isRewardShown pair.
         */
        public static int isInterstitialShown = 2131820875;
        public static int res_7f11038a = 2131821450;
        public static int res_7f11036f = 2131821423;
        public static int res_7f110271 = 2131821169;
        public static int res_7f110210 = 2131821072;
        public static int res_7f1101b4 = 2131820980;
        public static int res_7f110361 = 2131821409;
        public static int res_7f1101b1 = 2131820977;
        public static int res_7f11019a = 2131820954;
        public static int res_7f11023f = 2131821119;
        public static int res_7f11027c = 2131821180;
        public static int res_7f11030c = 2131821324;
        public static int res_7f110344 = 2131821380;
        public static int res_7f1101c7 = 2131820999;
        public static int res_7f11037e = 2131821438;
        public static int res_7f110305 = 2131821317;
        public static int res_7f110202 = 2131821058;
        public static int res_7f11032c = 2131821356;
        public static int res_7f110156 = 2131820886;
        public static int res_7f110297 = 2131821207;
        public static int res_7f110386 = 2131821446;
        public static int res_7f11031f = 2131821343;
        public static int res_7f1101c9 = 2131821001;
        public static int res_7f1101d5 = 2131821013;
        public static int res_7f110231 = 2131821105;
        public static int res_7f110183 = 2131820931;
        public static int res_7f110314 = 2131821332;
        public static int res_7f11031e = 2131821342;
        public static int res_7f110172 = 2131820914;
        public static int res_7f110248 = 2131821128;
        public static int res_7f110281 = 2131821185;
        public static int res_7f1102d5 = 2131821269;
        public static int res_7f110273 = 2131821171;
        public static int res_7f110280 = 2131821184;
        public static int res_7f1102bd = 2131821245;
        public static int res_7f1101eb = 2131821035;
        public static int res_7f11035d = 2131821405;
        public static int res_7f11027e = 2131821182;
        public static int res_7f110309 = 2131821321;
        public static int res_7f1102a9 = 2131821225;
        public static int res_7f110254 = 2131821140;
        public static int res_7f110244 = 2131821124;
        public static int res_7f1102f3 = 2131821299;
        public static int res_7f110292 = 2131821202;
        public static int res_7f1102bf = 2131821247;
        public static int res_7f110243 = 2131821123;
        public static int res_7f1101ce = 2131821006;
        public static int res_7f11022a = 2131821098;
        public static int res_7f11029d = 2131821213;
        public static int res_7f110346 = 2131821382;
        public static int res_7f11031a = 2131821338;
        public static int res_7f1101a4 = 2131820964;
        public static int res_7f110236 = 2131821110;
        public static int res_7f1102a5 = 2131821221;
        public static int res_7f11018b = 2131820939;
        public static int res_7f11025f = 2131821151;
        public static int res_7f11017d = 2131820925;
        public static int res_7f110220 = 2131821088;
        public static int res_7f11026d = 2131821165;
        public static int res_7f11022b = 2131821099;
        public static int res_7f11019d = 2131820957;
        public static int res_7f110369 = 2131821417;
        public static int res_7f11026b = 2131821163;
        public static int res_7f1102d3 = 2131821267;
        public static int res_7f11024c = 2131821132;
        public static int res_7f1101c0 = 2131820992;
        public static int res_7f110358 = 2131821400;
        public static int res_7f110214 = 2131821076;
        public static int res_7f11019f = 2131820959;
        public static int res_7f1102d7 = 2131821271;

        /**
         * Private so IdGroupF cannot be instantiated; its fields are read statically.
         */
        private IdGroupF() {}
    }

    /**
     * IdGroupG's base 0x7f120000 is 2131886080, which is 65536 above IdGroupF's. Like IdGroupE it
     * declares six named fields and lacks flagEleven and clipboardResult. Its errorCode through
     * isRewardShown fill 2131886545 to 2131886552 without a gap, with res_ names between them.
     */
    public static final class IdGroupG {
        /**
         * 2131886614 minus 2131886080 is 534, or 0x216, matching the suffix. It sits one below
         * logTag (0x217).
         */
        public static int res_7f120216 = 2131886614;
        public static int res_7f1201f9 = 2131886585;
        public static int res_7f120208 = 2131886600;
        public static int res_7f12022a = 2131886634;
        public static int res_7f12020e = 2131886606;
        public static int res_7f1201d6 = 2131886550;
        public static int res_7f1201fd = 2131886589;
        public static int res_7f1201cf = 2131886543;
        public static int res_7f120200 = 2131886592;
        public static int res_7f12021b = 2131886619;
        public static int res_7f12021c = 2131886620;
        public static int res_7f120202 = 2131886594;
        public static int res_7f12020b = 2131886603;
        public static int res_7f120209 = 2131886601;
        public static int res_7f120219 = 2131886617;
        /**
         * Its value 2131886607 is 0x7f12020f (low half 527). It lies between res_7f12020e
         * (2131886606) and res_7f120210 (2131886608).
         */
        public static int currentActivity = 2131886607;
        public static int res_7f120212 = 2131886610;
        public static int res_7f1201d4 = 2131886548;
        public static int res_7f12020c = 2131886604;
        public static int res_7f12021d = 2131886621;
        public static int res_7f120203 = 2131886595;
        public static int res_7f1201f4 = 2131886580;
        public static int res_7f12020d = 2131886605;
        public static int res_7f1201f6 = 2131886582;
        public static int res_7f12021a = 2131886618;
        public static int res_7f1201ff = 2131886591;
        public static int res_7f120214 = 2131886612;
        public static int res_7f1201fb = 2131886587;
        public static int res_7f1201fa = 2131886586;
        public static int res_7f120211 = 2131886609;
        public static int res_7f1201d2 = 2131886546;
        public static int res_7f120218 = 2131886616;
        public static int res_7f120201 = 2131886593;
        /**
         * Its value 2131886615 is 0x7f120217, between res_7f120216 (2131886614) and res_7f120218
         * (2131886616).
         */
        public static int logTag = 2131886615;
        public static int res_7f1201f7 = 2131886583;
        public static int res_7f120213 = 2131886611;
        public static int res_7f1201f8 = 2131886584;
        /**
         * Its value 2131886545 is 0x7f1201d1 (low half 465). It starts the run that continues
         * through res_7f1201d2, checkedA, res_7f1201d4 to res_7f1201d6.
         */
        public static int errorCode = 2131886545;
        public static int res_7f120215 = 2131886613;
        public static int res_7f120210 = 2131886608;
        public static int res_7f1201d5 = 2131886549;
        /**
         * Its value 2131886547 is 0x7f1201d3, two above errorCode. It lies between res_7f1201d2
         * (2131886546) and res_7f1201d4 (2131886548).
         */
        public static int checkedA = 2131886547;
        /**
         * Its value 2131886552 is 0x7f1201d8, one above isInterstitialShown and the top of the
         * unbroken run that starts at errorCode.
         */
        public static int isRewardShown = 2131886552;
        public static int res_7f1201fc = 2131886588;
        /**
         * Its value 2131886551 is 0x7f1201d7. It directly follows res_7f1201d6 (2131886550).
         */
        public static int isInterstitialShown = 2131886551;
        public static int res_7f1201fe = 2131886590;
        /**
         * 2131886635 minus 2131886080 is 555, or 0x22b, matching the suffix. It is one above
         * res_7f12022a (2131886634).
         */
        public static int res_7f12022b = 2131886635;

        /**
         * Private so IdGroupG is never instantiated; all of its members are static.
         */
        private IdGroupG() {}
    }
}
