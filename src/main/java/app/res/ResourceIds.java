/*
 * Holds integer identifiers as public static int fields grouped into seven nested holder classes,
 * and a value is reached by qualified name, as in ResourceIds.layout.layout_222. Inside each
 * holder a field's value equals a fixed base for that holder plus the number after the underscore
 * in its name, so layout_222 is 2131558400 + 222 = 2131558622. The bases grow in declaration
 * order, from color up to style, and the resulting value ranges do not overlap, so no int here
 * belongs to two holders. There are no methods and no shared mutable objects, and no call order is
 * needed: a holder is initialized the first time one of its fields is read.
 */
package app.res;

/**
 * Acts only as a namespace: it declares no fields or methods of its own, and its seven nested
 * holders are declared in ascending order of their value ranges, so a bare int can be placed in a
 * holder by comparing it against each holder's lowest and highest value.
 */
public final class ResourceIds {

    /**
     * Private, so no code outside ResourceIds can create an instance, and with only static members
     * an instance would carry no state; code inside the top-level class body, the nested holders
     * included, could still call it, because private access covers the whole top-level class.
     */
    private ResourceIds() {}

    /**
     * Holds 231 fields on the base 2131099648, so color_246 = 2131099648 + 246 = 2131099894.
     * Suffixes run from 27 to 530 with many holes, so values lie between 2131099675 and 2131100178
     * without filling that span. Fields are not in sorted order by suffix or by value, so find one
     * by name and never by its position in the list.
     */
    public static final class color {

        /**
         * Keeps the holder uninstantiable from outside ResourceIds; the class is also final, so it
         * cannot be subclassed, and every member it offers is a static field read through the
         * class name.
         */
        private color() {}

        /**
         * Declared without final, so this is not a compile-time constant: each read fetches the
         * field's current value at run time instead of an inlined copy, any assignment to it is
         * seen by later readers, and the name cannot serve as a case label in a switch statement,
         * which requires constant expressions; compare with if statements instead.
         */
        public static int color_246 = 2131099894;

        /**
         * Declared just after color_246 yet 31 lower: 2131099894 − 2131099863 = 31, which is
         * exactly 246 − 215, because both values come from the same base, so the gap between two
         * values in this holder matches the gap between their suffixes.
         */
        public static int color_215 = 2131099863;

        public static int color_117 = 2131099765;

        /**
         * Shows the carry past the ...099999 boundary: 2131099648 + 428 = 2131100076, so from
         * suffix 352 upward (2131099648 + 352 = 2131100000) values in this holder start with
         * 21311000 rather than 2131099; compare values numerically, never by their leading digits,
         * when deciding which holder a number belongs to.
         */
        public static int color_428 = 2131100076;

        /**
         * 2131099648 + 77 = 2131099725; a reader that only has the value can recover the suffix by
         * subtracting the base, here 2131099725 − 2131099648 = 77.
         */
        public static int color_77 = 2131099725;

        public static int color_528 = 2131100176;

        public static int color_90 = 2131099738;

        public static int color_209 = 2131099857;

        public static int color_173 = 2131099821;

        public static int color_125 = 2131099773;

        public static int color_166 = 2131099814;

        public static int color_105 = 2131099753;

        public static int color_373 = 2131100021;

        public static int color_470 = 2131100118;

        public static int color_391 = 2131100039;

        public static int color_406 = 2131100054;

        public static int color_473 = 2131100121;

        public static int color_211 = 2131099859;

        public static int color_367 = 2131100015;

        public static int color_455 = 2131100103;

        public static int color_453 = 2131100101;

        public static int color_370 = 2131100018;

        public static int color_380 = 2131100028;

        public static int color_43 = 2131099691;

        public static int color_81 = 2131099729;

        public static int color_243 = 2131099891;

        /**
         * Smallest suffix in this holder, so 2131099648 + 27 = 2131099675 is its lowest value; the
         * suffixes 27 through 31 form the first consecutive run, covering 2131099675 to
         * 2131099679.
         */
        public static int color_27 = 2131099675;

        public static int color_446 = 2131100094;

        public static int color_480 = 2131100128;

        public static int color_85 = 2131099733;

        public static int color_408 = 2131100056;

        public static int color_214 = 2131099862;

        public static int color_410 = 2131100058;

        public static int color_456 = 2131100104;

        public static int color_467 = 2131100115;

        public static int color_230 = 2131099878;

        public static int color_439 = 2131100087;

        public static int color_457 = 2131100105;

        public static int color_218 = 2131099866;

        public static int color_122 = 2131099770;

        public static int color_123 = 2131099771;

        public static int color_479 = 2131100127;

        public static int color_88 = 2131099736;

        public static int color_102 = 2131099750;

        /**
         * 2131099648 + 371 = 2131100019; it sits in the middle of the consecutive run 367 through
         * 373, whose values 2131100015 to 2131100021 are all taken here, so a new field must avoid
         * those suffixes to keep values unique.
         */
        public static int color_371 = 2131100019;

        public static int color_155 = 2131099803;

        public static int color_254 = 2131099902;

        public static int color_91 = 2131099739;

        public static int color_244 = 2131099892;

        public static int color_502 = 2131100150;

        public static int color_475 = 2131100123;

        public static int color_426 = 2131100074;

        public static int color_201 = 2131099849;

        public static int color_411 = 2131100059;

        public static int color_483 = 2131100131;

        public static int color_241 = 2131099889;

        public static int color_120 = 2131099768;

        public static int color_152 = 2131099800;

        public static int color_382 = 2131100030;

        /**
         * Opens the top run of eight consecutive suffixes, 523 through 530, mapping to 2131100171
         * through 2131100178; the next lower suffix present is 509, so suffixes 510 to 522 map to
         * values that no field in this file uses.
         */
        public static int color_523 = 2131100171;

        public static int color_110 = 2131099758;

        public static int color_192 = 2131099840;

        public static int color_216 = 2131099864;

        public static int color_146 = 2131099794;

        public static int color_228 = 2131099876;

        public static int color_501 = 2131100149;

        public static int color_208 = 2131099856;

        public static int color_113 = 2131099761;

        public static int color_452 = 2131100100;

        public static int color_379 = 2131100027;

        public static int color_460 = 2131100108;

        public static int color_202 = 2131099850;

        /**
         * Ends the first run at 2131099679; the next suffix present is 40, so 2131099680 through
         * 2131099687 belong to no field in this file, and a field placed there would not repeat
         * any existing value.
         */
        public static int color_31 = 2131099679;

        public static int color_477 = 2131100125;

        public static int color_210 = 2131099858;

        public static int color_219 = 2131099867;

        public static int color_448 = 2131100096;

        public static int color_103 = 2131099751;

        public static int color_124 = 2131099772;

        public static int color_234 = 2131099882;

        public static int color_149 = 2131099797;

        public static int color_507 = 2131100155;

        public static int color_144 = 2131099792;

        public static int color_508 = 2131100156;

        public static int color_89 = 2131099737;

        /**
         * 2131099648 + 529 = 2131100177, one below color_530, so the top two values of this holder
         * are adjacent, just as their suffixes are.
         */
        public static int color_529 = 2131100177;

        public static int color_454 = 2131100102;

        public static int color_384 = 2131100032;

        public static int color_148 = 2131099796;

        public static int color_425 = 2131100073;

        public static int color_441 = 2131100089;

        /**
         * 2131099648 + 500 = 2131100148; it lies inside the group 499 to 503, which maps to
         * 2131100147 through 2131100151.
         */
        public static int color_500 = 2131100148;

        public static int color_432 = 2131100080;

        public static int color_478 = 2131100126;

        public static int color_527 = 2131100175;

        public static int color_253 = 2131099901;

        public static int color_188 = 2131099836;

        public static int color_451 = 2131100099;

        public static int color_251 = 2131099899;

        public static int color_68 = 2131099716;

        public static int color_449 = 2131100097;

        public static int color_438 = 2131100086;

        /**
         * Highest suffix of the lower block, giving 2131099904; suffixes 257 through 328 are
         * absent, so values 2131099905 to 2131099976 are unassigned and the next value present is
         * color_329 at 2131099977.
         */
        public static int color_256 = 2131099904;

        public static int color_414 = 2131100062;

        public static int color_405 = 2131100053;

        public static int color_525 = 2131100173;

        public static int color_427 = 2131100075;

        public static int color_429 = 2131100077;

        public static int color_252 = 2131099900;

        public static int color_235 = 2131099883;

        public static int color_221 = 2131099869;

        public static int color_104 = 2131099752;

        public static int color_69 = 2131099717;

        public static int color_212 = 2131099860;

        public static int color_526 = 2131100174;

        public static int color_70 = 2131099718;

        /**
         * Middle of the isolated run 329 to 331, whose values 2131099977 to 2131099979 sit between
         * two holes: below it the gap ending at 328, above it nothing until suffix 361.
         */
        public static int color_330 = 2131099978;

        public static int color_447 = 2131100095;

        public static int color_121 = 2131099769;

        public static int color_238 = 2131099886;

        public static int color_187 = 2131099835;

        public static int color_84 = 2131099732;

        public static int color_222 = 2131099870;

        public static int color_115 = 2131099763;

        public static int color_79 = 2131099727;

        public static int color_376 = 2131100024;

        public static int color_242 = 2131099890;

        public static int color_168 = 2131099816;

        public static int color_165 = 2131099813;

        public static int color_231 = 2131099879;

        public static int color_78 = 2131099726;

        public static int color_112 = 2131099760;

        public static int color_392 = 2131100040;

        public static int color_186 = 2131099834;

        public static int color_29 = 2131099677;

        public static int color_444 = 2131100092;

        public static int color_407 = 2131100055;

        public static int color_203 = 2131099851;

        public static int color_474 = 2131100122;

        public static int color_213 = 2131099861;

        public static int color_450 = 2131100098;

        public static int color_119 = 2131099767;

        public static int color_87 = 2131099735;

        public static int color_443 = 2131100091;

        /**
         * 2131099648 + 378 = 2131100026; declaration order here bears no relation to value, since
         * this field comes after color_443 (2131100091) and before color_395 (2131100043).
         */
        public static int color_378 = 2131100026;

        public static int color_395 = 2131100043;

        public static int color_420 = 2131100068;

        public static int color_239 = 2131099887;

        public static int color_331 = 2131099979;

        public static int color_369 = 2131100017;

        public static int color_476 = 2131100124;

        public static int color_419 = 2131100067;

        public static int color_118 = 2131099766;

        public static int color_413 = 2131100061;

        public static int color_71 = 2131099719;

        public static int color_114 = 2131099762;

        public static int color_204 = 2131099852;

        public static int color_368 = 2131100016;

        public static int color_418 = 2131100066;

        public static int color_442 = 2131100090;

        public static int color_229 = 2131099877;

        public static int color_147 = 2131099795;

        public static int color_417 = 2131100065;

        public static int color_249 = 2131099897;

        /**
         * Largest suffix in this holder, so its highest value is 2131099648 + 530 = 2131100178;
         * the drawable holder starts at 2131231089, leaving 130911 numbers between the two ranges
         * that no field uses.
         */
        public static int color_530 = 2131100178;

        public static int color_151 = 2131099799;

        public static int color_224 = 2131099872;

        public static int color_240 = 2131099888;

        public static int color_247 = 2131099895;

        public static int color_72 = 2131099720;

        public static int color_184 = 2131099832;

        public static int color_28 = 2131099676;

        public static int color_393 = 2131100041;

        public static int color_416 = 2131100064;

        public static int color_116 = 2131099764;

        public static int color_154 = 2131099802;

        public static int color_440 = 2131100088;

        public static int color_150 = 2131099798;

        public static int color_431 = 2131100079;

        public static int color_233 = 2131099881;

        public static int color_506 = 2131100154;

        /**
         * 2131099648 + 361 = 2131100009, the first value above the hole that follows color_331;
         * suffixes 361 to 363 then run consecutively up to 2131100011.
         */
        public static int color_361 = 2131100009;

        public static int color_424 = 2131100072;

        public static int color_329 = 2131099977;

        public static int color_499 = 2131100147;

        public static int color_111 = 2131099759;

        public static int color_363 = 2131100011;

        public static int color_237 = 2131099885;

        public static int color_445 = 2131100093;

        public static int color_40 = 2131099688;

        public static int color_30 = 2131099678;

        public static int color_156 = 2131099804;

        public static int color_437 = 2131100085;

        public static int color_468 = 2131100116;

        public static int color_383 = 2131100031;

        public static int color_67 = 2131099715;

        public static int color_415 = 2131100063;

        public static int color_185 = 2131099833;

        public static int color_423 = 2131100071;

        public static int color_409 = 2131100057;

        public static int color_127 = 2131099775;

        public static int color_458 = 2131100106;

        public static int color_255 = 2131099903;

        public static int color_80 = 2131099728;

        public static int color_459 = 2131100107;

        public static int color_145 = 2131099793;

        public static int color_205 = 2131099853;

        public static int color_236 = 2131099884;

        /**
         * 2131099648 + 66 = 2131099714; it starts the run 66 through 72, covering 2131099714 to
         * 2131099720.
         */
        public static int color_66 = 2131099714;

        public static int color_503 = 2131100151;

        public static int color_248 = 2131099896;

        public static int color_245 = 2131099893;

        public static int color_220 = 2131099868;

        public static int color_372 = 2131100020;

        public static int color_469 = 2131100117;

        public static int color_83 = 2131099731;

        public static int color_375 = 2131100023;

        public static int color_394 = 2131100042;

        public static int color_167 = 2131099815;

        public static int color_126 = 2131099774;

        public static int color_430 = 2131100078;

        public static int color_381 = 2131100029;

        public static int color_524 = 2131100172;

        public static int color_232 = 2131099880;

        public static int color_189 = 2131099837;

        public static int color_153 = 2131099801;

        public static int color_377 = 2131100025;

        public static int color_223 = 2131099871;

        public static int color_362 = 2131100010;

        public static int color_509 = 2131100157;

        /**
         * Last field of the holder but not its largest value: 2131099875 lies mid-range, well
         * under color_530's 2131100178, so a loop that treats the final declaration as the maximum
         * would get the wrong bound.
         */
        public static int color_227 = 2131099875;
    }

    /**
     * Holds ten fields on the base 2131230720. Their suffixes are exactly 369 through 378, each
     * once, so the values fill 2131231089 to 2131231098 with no hole and no repeat; a new field
     * keeps values unique only with suffix 368 or lower, or 379 or higher.
     */
    public static final class drawable {

        /**
         * Private like the other holder constructors, so only code inside ResourceIds could
         * instantiate this class, and it holds nothing but static fields.
         */
        private drawable() {}

        /**
         * 2131230720 + 375 = 2131231095; because it lies between this holder's bounds 2131231089
         * and 2131231098, a bare int of this value can be traced to drawable rather than to color
         * or id.
         */
        public static int drawable_375 = 2131231095;

        /**
         * Lowest suffix and lowest value here: 2131230720 + 369 = 2131231089, which is 130911
         * above the highest color value, 2131100178.
         */
        public static int drawable_369 = 2131231089;

        public static int drawable_373 = 2131231093;

        /**
         * Highest value here, 2131230720 + 378 = 2131231098; the id holder begins at 2131361866,
         * so 130768 numbers separate the two ranges.
         */
        public static int drawable_378 = 2131231098;

        public static int drawable_371 = 2131231091;

        public static int drawable_370 = 2131231090;

        public static int drawable_374 = 2131231094;

        public static int drawable_372 = 2131231092;

        public static int drawable_377 = 2131231097;

        /**
         * Last declaration, 2131230720 + 376 = 2131231096; the highest value is drawable_378,
         * declared earlier, so position in the list gives no ordering.
         */
        public static int drawable_376 = 2131231096;
    }

    /**
     * Holds 209 fields on the base 2131361792, with suffixes from 74 to 1080, so values span
     * 2131361866 to 2131362872. It is the only holder with four-digit suffixes, which follow the
     * same rule: id_1080 = 2131361792 + 1080. Where a local variable named id is in scope, a
     * simple name like id.id_746 resolves to that variable, so qualify as ResourceIds.id.
     */
    public static final class id {

        private id() {}

        /**
         * 2131361792 + 746 = 2131362538; it starts the run 746 to 747, mapping to 2131362538 and
         * 2131362539.
         */
        public static int id_746 = 2131362538;

        public static int id_469 = 2131362261;

        public static int id_263 = 2131362055;

        public static int id_912 = 2131362704;

        public static int id_184 = 2131361976;

        public static int id_224 = 2131362016;

        public static int id_439 = 2131362231;

        public static int id_403 = 2131362195;

        public static int id_284 = 2131362076;

        public static int id_397 = 2131362189;

        public static int id_248 = 2131362040;

        public static int id_818 = 2131362610;

        /**
         * 2131361792 + 1029 = 2131362821; declared between id_818 and id_843, so the order of
         * declarations does not track suffix length or value.
         */
        public static int id_1029 = 2131362821;

        public static int id_843 = 2131362635;

        public static int id_853 = 2131362645;

        public static int id_443 = 2131362235;

        public static int id_811 = 2131362603;

        public static int id_982 = 2131362774;

        public static int id_976 = 2131362768;

        public static int id_815 = 2131362607;

        public static int id_835 = 2131362627;

        public static int id_134 = 2131361926;

        public static int id_192 = 2131361984;

        public static int id_736 = 2131362528;

        /**
         * Smallest suffix in this holder, giving its lowest value 2131361792 + 74 = 2131361866;
         * suffixes 74 to 76 run consecutively to 2131361868.
         */
        public static int id_74 = 2131361866;

        public static int id_1056 = 2131362848;

        public static int id_204 = 2131361996;

        public static int id_857 = 2131362649;

        public static int id_468 = 2131362260;

        public static int id_859 = 2131362651;

        public static int id_992 = 2131362784;

        public static int id_1018 = 2131362810;

        public static int id_512 = 2131362304;

        public static int id_929 = 2131362721;

        public static int id_479 = 2131362271;

        public static int id_277 = 2131362069;

        public static int id_279 = 2131362071;

        public static int id_1044 = 2131362836;

        public static int id_212 = 2131362004;

        public static int id_228 = 2131362020;

        public static int id_816 = 2131362608;

        public static int id_343 = 2131362135;

        public static int id_787 = 2131362579;

        public static int id_227 = 2131362019;

        public static int id_738 = 2131362530;

        public static int id_1066 = 2131362858;

        public static int id_1032 = 2131362824;

        public static int id_421 = 2131362213;

        public static int id_862 = 2131362654;

        public static int id_1059 = 2131362851;

        public static int id_733 = 2131362525;

        public static int id_273 = 2131362065;

        public static int id_338 = 2131362130;

        public static int id_837 = 2131362629;

        /**
         * 2131361792 + 249 = 2131362041, directly after id_248 at 2131362040; together they sit in
         * the run 246 to 252 apart from the holes at 247 and 250.
         */
        public static int id_249 = 2131362041;

        public static int id_478 = 2131362270;

        public static int id_295 = 2131362087;

        public static int id_510 = 2131362302;

        public static int id_1063 = 2131362855;

        public static int id_258 = 2131362050;

        public static int id_975 = 2131362767;

        public static int id_832 = 2131362624;

        public static int id_1013 = 2131362805;

        public static int id_422 = 2131362214;

        public static int id_129 = 2131361921;

        public static int id_1038 = 2131362830;

        public static int id_440 = 2131362232;

        public static int id_235 = 2131362027;

        public static int id_282 = 2131362074;

        public static int id_517 = 2131362309;

        public static int id_328 = 2131362120;

        public static int id_1070 = 2131362862;

        public static int id_293 = 2131362085;

        public static int id_1072 = 2131362864;

        public static int id_213 = 2131362005;

        public static int id_977 = 2131362769;

        public static int id_842 = 2131362634;

        public static int id_327 = 2131362119;

        public static int id_887 = 2131362679;

        public static int id_1061 = 2131362853;

        public static int id_1039 = 2131362831;

        public static int id_782 = 2131362574;

        public static int id_417 = 2131362209;

        public static int id_971 = 2131362763;

        public static int id_780 = 2131362572;

        public static int id_167 = 2131361959;

        public static int id_969 = 2131362761;

        public static int id_928 = 2131362720;

        public static int id_792 = 2131362584;

        public static int id_864 = 2131362656;

        public static int id_848 = 2131362640;

        public static int id_907 = 2131362699;

        public static int id_913 = 2131362705;

        public static int id_781 = 2131362573;

        public static int id_522 = 2131362314;

        public static int id_484 = 2131362276;

        public static int id_246 = 2131362038;

        public static int id_449 = 2131362241;

        /**
         * 2131361792 + 170 = 2131361962; suffixes 165 to 167 and 170 are present but 168 and 169
         * are not, so 2131361960 and 2131361961 are unassigned.
         */
        public static int id_170 = 2131361962;

        public static int id_795 = 2131362587;

        public static int id_964 = 2131362756;

        public static int id_275 = 2131362067;

        public static int id_726 = 2131362518;

        public static int id_416 = 2131362208;

        public static int id_198 = 2131361990;

        public static int id_504 = 2131362296;

        public static int id_260 = 2131362052;

        public static int id_189 = 2131361981;

        public static int id_820 = 2131362612;

        public static int id_734 = 2131362526;

        public static int id_399 = 2131362191;

        public static int id_396 = 2131362188;

        public static int id_513 = 2131362305;

        public static int id_187 = 2131361979;

        public static int id_252 = 2131362044;

        public static int id_844 = 2131362636;

        public static int id_414 = 2131362206;

        public static int id_76 = 2131361868;

        public static int id_937 = 2131362729;

        public static int id_856 = 2131362648;

        public static int id_425 = 2131362217;

        public static int id_1030 = 2131362822;

        public static int id_451 = 2131362243;

        public static int id_269 = 2131362061;

        public static int id_205 = 2131361997;

        public static int id_935 = 2131362727;

        public static int id_831 = 2131362623;

        public static int id_883 = 2131362675;

        public static int id_727 = 2131362519;

        public static int id_796 = 2131362588;

        public static int id_813 = 2131362605;

        public static int id_1037 = 2131362829;

        public static int id_882 = 2131362674;

        public static int id_264 = 2131362056;

        public static int id_863 = 2131362655;

        public static int id_179 = 2131361971;

        public static int id_259 = 2131362051;

        public static int id_434 = 2131362226;

        public static int id_812 = 2131362604;

        public static int id_880 = 2131362672;

        public static int id_934 = 2131362726;

        public static int id_511 = 2131362303;

        public static int id_314 = 2131362106;

        public static int id_879 = 2131362671;

        public static int id_768 = 2131362560;

        public static int id_336 = 2131362128;

        public static int id_508 = 2131362300;

        public static int id_732 = 2131362524;

        public static int id_747 = 2131362539;

        public static int id_183 = 2131361975;

        public static int id_404 = 2131362196;

        public static int id_75 = 2131361867;

        public static int id_846 = 2131362638;

        public static int id_876 = 2131362668;

        public static int id_262 = 2131362054;

        public static int id_342 = 2131362134;

        public static int id_930 = 2131362722;

        public static int id_335 = 2131362127;

        public static int id_917 = 2131362709;

        public static int id_516 = 2131362308;

        public static int id_1069 = 2131362861;

        public static int id_799 = 2131362591;

        public static int id_885 = 2131362677;

        public static int id_794 = 2131362586;

        public static int id_1060 = 2131362852;

        public static int id_251 = 2131362043;

        public static int id_806 = 2131362598;

        public static int id_535 = 2131362327;

        public static int id_961 = 2131362753;

        /**
         * Suffixes 127, 129 and 130 are present but 128 is not, so 2131361792 + 128 = 2131361920
         * is unassigned, while this field takes 2131361922.
         */
        public static int id_130 = 2131361922;

        public static int id_127 = 2131361919;

        public static int id_344 = 2131362136;

        public static int id_925 = 2131362717;

        public static int id_1019 = 2131362811;

        public static int id_838 = 2131362630;

        public static int id_166 = 2131361958;

        public static int id_865 = 2131362657;

        public static int id_413 = 2131362205;

        public static int id_884 = 2131362676;

        public static int id_858 = 2131362650;

        public static int id_292 = 2131362084;

        /**
         * 2131361792 + 1001 = 2131362793, with id_1002 one higher at 2131362794; crossing into
         * four-digit suffixes changes nothing in the arithmetic.
         */
        public static int id_1001 = 2131362793;

        public static int id_788 = 2131362580;

        public static int id_190 = 2131361982;

        public static int id_1002 = 2131362794;

        public static int id_294 = 2131362086;

        public static int id_438 = 2131362230;

        public static int id_534 = 2131362326;

        public static int id_165 = 2131361957;

        public static int id_1068 = 2131362860;

        public static int id_767 = 2131362559;

        public static int id_739 = 2131362531;

        public static int id_482 = 2131362274;

        public static int id_817 = 2131362609;

        public static int id_1027 = 2131362819;

        public static int id_196 = 2131361988;

        public static int id_819 = 2131362611;

        public static int id_847 = 2131362639;

        public static int id_398 = 2131362190;

        public static int id_285 = 2131362077;

        public static int id_916 = 2131362708;

        public static int id_836 = 2131362628;

        public static int id_514 = 2131362306;

        public static int id_419 = 2131362211;

        public static int id_340 = 2131362132;

        public static int id_505 = 2131362297;

        public static int id_805 = 2131362597;

        /**
         * Largest suffix here, so 2131361792 + 1080 = 2131362872 is this holder's top value; the
         * integer holder starts at 2131427330, 64458 higher.
         */
        public static int id_1080 = 2131362872;

        /**
         * Last field, 2131361792 + 509 = 2131362301; it lies inside the run 508 to 514, whose
         * values 2131362300 through 2131362306 are all taken.
         */
        public static int id_509 = 2131362301;
    }

    /**
     * Holds 208 fields on the base 2131427328, with suffixes from 2 to 231, so values span
     * 2131427330 to 2131427559. This base is 65536 above the id base, the smallest step between
     * neighbouring bases, and with no suffix above 1080 anywhere in the file, no holder's values
     * can reach the next holder's base.
     */
    public static final class integer {

        private integer() {}

        /**
         * 2131427328 + 119 = 2131427447; it sits in the run 110 to 138 except for its holes, so
         * the value beside it, 2131427448, belongs to integer_120.
         */
        public static int integer_119 = 2131427447;

        public static int integer_91 = 2131427419;

        public static int integer_42 = 2131427370;

        public static int integer_188 = 2131427516;

        public static int integer_17 = 2131427345;

        public static int integer_28 = 2131427356;

        public static int integer_83 = 2131427411;

        public static int integer_71 = 2131427399;

        public static int integer_51 = 2131427379;

        public static int integer_68 = 2131427396;

        public static int integer_34 = 2131427362;

        public static int integer_155 = 2131427483;

        public static int integer_215 = 2131427543;

        public static int integer_165 = 2131427493;

        public static int integer_170 = 2131427498;

        public static int integer_87 = 2131427415;

        public static int integer_135 = 2131427463;

        public static int integer_207 = 2131427535;

        public static int integer_205 = 2131427533;

        /**
         * 2131427328 + 138 = 2131427466; suffixes 139 through 152 are absent, so 2131427467 to
         * 2131427480 are unassigned and the next value present is integer_153 at 2131427481.
         */
        public static int integer_138 = 2131427466;

        public static int integer_160 = 2131427488;

        public static int integer_8 = 2131427336;

        public static int integer_21 = 2131427349;

        public static int integer_116 = 2131427444;

        /**
         * Lowest suffix in this holder, giving 2131427330; suffixes 2 through 10 run without a gap
         * to 2131427338. No field has suffix 1, so neither 2131427329 nor the base 2131427328
         * belongs to any field here.
         */
        public static int integer_2 = 2131427330;

        public static int integer_222 = 2131427550;

        public static int integer_24 = 2131427352;

        public static int integer_172 = 2131427500;

        public static int integer_90 = 2131427418;

        public static int integer_174 = 2131427502;

        public static int integer_208 = 2131427536;

        public static int integer_212 = 2131427540;

        public static int integer_103 = 2131427431;

        public static int integer_195 = 2131427523;

        public static int integer_93 = 2131427421;

        public static int integer_47 = 2131427375;

        public static int integer_48 = 2131427376;

        public static int integer_221 = 2131427549;

        public static int integer_26 = 2131427354;

        public static int integer_30 = 2131427358;

        public static int integer_153 = 2131427481;

        public static int integer_65 = 2131427393;

        public static int integer_126 = 2131427454;

        public static int integer_29 = 2131427357;

        public static int integer_117 = 2131427445;

        public static int integer_227 = 2131427555;

        public static int integer_217 = 2131427545;

        public static int integer_78 = 2131427406;

        public static int integer_175 = 2131427503;

        public static int integer_223 = 2131427551;

        public static int integer_114 = 2131427442;

        public static int integer_45 = 2131427373;

        public static int integer_62 = 2131427390;

        public static int integer_162 = 2131427490;

        public static int integer_35 = 2131427363;

        public static int integer_92 = 2131427420;

        public static int integer_56 = 2131427384;

        public static int integer_101 = 2131427429;

        public static int integer_226 = 2131427554;

        public static int integer_38 = 2131427366;

        public static int integer_204 = 2131427532;

        public static int integer_159 = 2131427487;

        public static int integer_211 = 2131427539;

        public static int integer_79 = 2131427407;

        public static int integer_6 = 2131427334;

        public static int integer_219 = 2131427547;

        public static int integer_84 = 2131427412;

        public static int integer_31 = 2131427359;

        public static int integer_49 = 2131427377;

        public static int integer_107 = 2131427435;

        public static int integer_59 = 2131427387;

        /**
         * 2131427328 + 230 = 2131427558, one below integer_231, the highest value in this holder.
         */
        public static int integer_230 = 2131427558;

        public static int integer_54 = 2131427382;

        /**
         * Largest suffix here, so 2131427328 + 231 = 2131427559 is this holder's top; the layout
         * holder starts at 2131558585.
         */
        public static int integer_231 = 2131427559;

        public static int integer_27 = 2131427355;

        public static int integer_206 = 2131427534;

        public static int integer_164 = 2131427492;

        public static int integer_58 = 2131427386;

        public static int integer_186 = 2131427514;

        public static int integer_225 = 2131427553;

        public static int integer_220 = 2131427548;

        public static int integer_125 = 2131427453;

        public static int integer_76 = 2131427404;

        public static int integer_203 = 2131427531;

        public static int integer_123 = 2131427451;

        public static int integer_13 = 2131427341;

        public static int integer_202 = 2131427530;

        public static int integer_194 = 2131427522;

        public static int integer_128 = 2131427456;

        public static int integer_177 = 2131427505;

        public static int integer_169 = 2131427497;

        public static int integer_187 = 2131427515;

        public static int integer_189 = 2131427517;

        public static int integer_124 = 2131427452;

        public static int integer_108 = 2131427436;

        public static int integer_95 = 2131427423;

        public static int integer_33 = 2131427361;

        public static int integer_88 = 2131427416;

        public static int integer_14 = 2131427342;

        public static int integer_130 = 2131427458;

        public static int integer_201 = 2131427529;

        public static int integer_46 = 2131427374;

        public static int integer_111 = 2131427439;

        public static int integer_75 = 2131427403;

        public static int integer_23 = 2131427351;

        public static int integer_96 = 2131427424;

        public static int integer_40 = 2131427368;

        public static int integer_19 = 2131427347;

        public static int integer_157 = 2131427485;

        public static int integer_115 = 2131427443;

        public static int integer_70 = 2131427398;

        public static int integer_67 = 2131427395;

        public static int integer_104 = 2131427432;

        public static int integer_18 = 2131427346;

        public static int integer_37 = 2131427365;

        public static int integer_166 = 2131427494;

        public static int integer_74 = 2131427402;

        public static int integer_4 = 2131427332;

        public static int integer_199 = 2131427527;

        public static int integer_171 = 2131427499;

        public static int integer_80 = 2131427408;

        public static int integer_216 = 2131427544;

        public static int integer_89 = 2131427417;

        public static int integer_44 = 2131427372;

        public static int integer_25 = 2131427353;

        public static int integer_198 = 2131427526;

        public static int integer_158 = 2131427486;

        public static int integer_183 = 2131427511;

        public static int integer_112 = 2131427440;

        public static int integer_131 = 2131427459;

        public static int integer_137 = 2131427465;

        public static int integer_218 = 2131427546;

        public static int integer_182 = 2131427510;

        public static int integer_43 = 2131427371;

        public static int integer_176 = 2131427504;

        public static int integer_15 = 2131427343;

        public static int integer_39 = 2131427367;

        public static int integer_81 = 2131427409;

        public static int integer_136 = 2131427464;

        public static int integer_181 = 2131427509;

        public static int integer_197 = 2131427525;

        public static int integer_102 = 2131427430;

        public static int integer_57 = 2131427385;

        public static int integer_180 = 2131427508;

        public static int integer_122 = 2131427450;

        public static int integer_61 = 2131427389;

        public static int integer_99 = 2131427427;

        public static int integer_113 = 2131427441;

        public static int integer_120 = 2131427448;

        public static int integer_16 = 2131427344;

        public static int integer_72 = 2131427400;

        public static int integer_3 = 2131427331;

        public static int integer_167 = 2131427495;

        public static int integer_179 = 2131427507;

        public static int integer_41 = 2131427369;

        public static int integer_64 = 2131427392;

        public static int integer_196 = 2131427524;

        public static int integer_60 = 2131427388;

        public static int integer_191 = 2131427519;

        public static int integer_106 = 2131427434;

        public static int integer_229 = 2131427557;

        public static int integer_132 = 2131427460;

        public static int integer_185 = 2131427513;

        public static int integer_129 = 2131427457;

        public static int integer_224 = 2131427552;

        public static int integer_36 = 2131427364;

        public static int integer_134 = 2131427462;

        public static int integer_110 = 2131427438;

        public static int integer_200 = 2131427528;

        public static int integer_7 = 2131427335;

        public static int integer_5 = 2131427333;

        public static int integer_66 = 2131427394;

        public static int integer_193 = 2131427521;

        public static int integer_213 = 2131427541;

        public static int integer_163 = 2131427491;

        /**
         * 2131427328 + 10 = 2131427338, the end of the first consecutive run that began at
         * integer_2.
         */
        public static int integer_10 = 2131427338;

        public static int integer_178 = 2131427506;

        public static int integer_73 = 2131427401;

        public static int integer_184 = 2131427512;

        public static int integer_173 = 2131427501;

        public static int integer_53 = 2131427381;

        public static int integer_209 = 2131427537;

        public static int integer_127 = 2131427455;

        public static int integer_20 = 2131427348;

        public static int integer_210 = 2131427538;

        public static int integer_55 = 2131427383;

        public static int integer_82 = 2131427410;

        public static int integer_109 = 2131427437;

        public static int integer_9 = 2131427337;

        public static int integer_228 = 2131427556;

        public static int integer_121 = 2131427449;

        public static int integer_118 = 2131427446;

        public static int integer_94 = 2131427422;

        public static int integer_154 = 2131427482;

        public static int integer_214 = 2131427542;

        public static int integer_22 = 2131427350;

        public static int integer_156 = 2131427484;

        public static int integer_168 = 2131427496;

        public static int integer_69 = 2131427397;

        public static int integer_52 = 2131427380;

        public static int integer_190 = 2131427518;

        public static int integer_161 = 2131427489;

        public static int integer_105 = 2131427433;

        public static int integer_77 = 2131427405;

        public static int integer_63 = 2131427391;

        public static int integer_97 = 2131427425;

        public static int integer_133 = 2131427461;

        /**
         * Last declaration, 2131427328 + 100 = 2131427428, a mid-range value rather than the
         * holder's maximum, which is integer_231.
         */
        public static int integer_100 = 2131427428;
    }

    /**
     * Holds 60 fields on the base 2131558400 whose suffixes are exactly 185 through 244, each
     * once, so values fill 2131558585 to 2131558644 with no hole and no repeat; adding a field
     * without repeating a value needs suffix 184 or lower, or 245 or higher.
     */
    public static final class layout {

        /**
         * Private, so only ResourceIds itself could construct this class, and the class holds no
         * instance state to construct.
         */
        private layout() {}

        /**
         * 2131558400 + 222 = 2131558622; since every suffix from 185 to 244 is present here, any
         * value between 2131558585 and 2131558644 maps back to exactly one field of this holder.
         */
        public static int layout_222 = 2131558622;

        public static int layout_198 = 2131558598;

        public static int layout_209 = 2131558609;

        public static int layout_230 = 2131558630;

        public static int layout_214 = 2131558614;

        public static int layout_191 = 2131558591;

        public static int layout_202 = 2131558602;

        /**
         * Lowest suffix and lowest value here, 2131558400 + 185 = 2131558585.
         */
        public static int layout_185 = 2131558585;

        public static int layout_205 = 2131558605;

        public static int layout_227 = 2131558627;

        public static int layout_228 = 2131558628;

        public static int layout_207 = 2131558607;

        public static int layout_211 = 2131558611;

        /**
         * Highest value here, 2131558400 + 244 = 2131558644; the string holder begins at
         * 2131820632, 261988 numbers higher.
         */
        public static int layout_244 = 2131558644;

        public static int layout_210 = 2131558610;

        public static int layout_225 = 2131558625;

        public static int layout_241 = 2131558641;

        public static int layout_215 = 2131558615;

        public static int layout_235 = 2131558635;

        public static int layout_218 = 2131558618;

        public static int layout_189 = 2131558589;

        public static int layout_212 = 2131558612;

        public static int layout_229 = 2131558629;

        public static int layout_238 = 2131558638;

        public static int layout_233 = 2131558633;

        public static int layout_208 = 2131558608;

        public static int layout_237 = 2131558637;

        public static int layout_194 = 2131558594;

        public static int layout_213 = 2131558613;

        public static int layout_195 = 2131558595;

        public static int layout_226 = 2131558626;

        public static int layout_204 = 2131558604;

        public static int layout_220 = 2131558620;

        public static int layout_200 = 2131558600;

        public static int layout_199 = 2131558599;

        public static int layout_217 = 2131558617;

        public static int layout_187 = 2131558587;

        public static int layout_224 = 2131558624;

        public static int layout_206 = 2131558606;

        public static int layout_223 = 2131558623;

        public static int layout_196 = 2131558596;

        public static int layout_219 = 2131558619;

        public static int layout_236 = 2131558636;

        public static int layout_240 = 2131558640;

        public static int layout_197 = 2131558597;

        public static int layout_186 = 2131558586;

        public static int layout_221 = 2131558621;

        public static int layout_243 = 2131558643;

        public static int layout_239 = 2131558639;

        public static int layout_216 = 2131558616;

        public static int layout_190 = 2131558590;

        public static int layout_188 = 2131558588;

        public static int layout_193 = 2131558593;

        public static int layout_232 = 2131558632;

        public static int layout_201 = 2131558601;

        public static int layout_234 = 2131558634;

        public static int layout_192 = 2131558592;

        public static int layout_203 = 2131558603;

        public static int layout_231 = 2131558631;

        /**
         * Last declaration, 2131558400 + 242 = 2131558642, two below the holder's maximum held by
         * layout_244.
         */
        public static int layout_242 = 2131558642;
    }

    /**
     * Holds 586 fields on the base 2131820544, the largest holder, with suffixes from 88 to 937,
     * so values span 2131820632 to 2131821481. The low end is sparse: 88, then 227 and 229 to 232,
     * then 348, before the dense block that begins at 359.
     */
    public static final class string {

        /**
         * Private constructor; the class is never needed as an object because each of its members
         * is a static field.
         */
        private string() {}

        /**
         * Shows the carry in this holder: 2131820544 + 462 = 2131821006, so from suffix 456 upward
         * (2131820544 + 456 = 2131821000) values start with 2131821 rather than 2131820.
         */
        public static int string_462 = 2131821006;

        public static int string_435 = 2131820979;

        public static int string_834 = 2131821378;

        public static int string_764 = 2131821308;

        public static int string_761 = 2131821305;

        public static int string_389 = 2131820933;

        public static int string_517 = 2131821061;

        public static int string_657 = 2131821201;

        public static int string_831 = 2131821375;

        public static int string_667 = 2131821211;

        public static int string_365 = 2131820909;

        public static int string_903 = 2131821447;

        public static int string_776 = 2131821320;

        public static int string_593 = 2131821137;

        public static int string_910 = 2131821454;

        public static int string_565 = 2131821109;

        public static int string_725 = 2131821269;

        public static int string_600 = 2131821144;

        public static int string_859 = 2131821403;

        public static int string_376 = 2131820920;

        public static int string_696 = 2131821240;

        public static int string_429 = 2131820973;

        public static int string_417 = 2131820961;

        public static int string_397 = 2131820941;

        public static int string_860 = 2131821404;

        public static int string_414 = 2131820958;

        public static int string_381 = 2131820925;

        public static int string_722 = 2131821266;

        public static int string_484 = 2131821028;

        public static int string_543 = 2131821087;

        public static int string_494 = 2131821038;

        public static int string_870 = 2131821414;

        public static int string_852 = 2131821396;

        public static int string_787 = 2131821331;

        public static int string_836 = 2131821380;

        public static int string_499 = 2131821043;

        public static int string_916 = 2131821460;

        public static int string_581 = 2131821125;

        public static int string_431 = 2131820975;

        public static int string_640 = 2131821184;

        public static int string_478 = 2131821022;

        public static int string_818 = 2131821362;

        public static int string_535 = 2131821079;

        public static int string_912 = 2131821456;

        public static int string_533 = 2131821077;

        public static int string_692 = 2131821236;

        public static int string_936 = 2131821480;

        public static int string_481 = 2131821025;

        public static int string_592 = 2131821136;

        public static int string_740 = 2131821284;

        public static int string_774 = 2131821318;

        public static int string_913 = 2131821457;

        public static int string_489 = 2131821033;

        public static int string_885 = 2131821429;

        /**
         * 2131820544 + 348 = 2131820892; it sits well below the dense block that starts at
         * string_359 (2131820903).
         */
        public static int string_348 = 2131820892;

        public static int string_369 = 2131820913;

        public static int string_459 = 2131821003;

        /**
         * Smallest suffix in this holder, giving its lowest value 2131820544 + 88 = 2131820632;
         * the next suffix present is 227.
         */
        public static int string_88 = 2131820632;

        public static int string_577 = 2131821121;

        public static int string_584 = 2131821128;

        public static int string_727 = 2131821271;

        public static int string_683 = 2131821227;

        public static int string_550 = 2131821094;

        public static int string_372 = 2131820916;

        public static int string_877 = 2131821421;

        public static int string_710 = 2131821254;

        public static int string_775 = 2131821319;

        public static int string_501 = 2131821045;

        public static int string_828 = 2131821372;

        public static int string_586 = 2131821130;

        public static int string_434 = 2131820978;

        public static int string_779 = 2131821323;

        public static int string_830 = 2131821374;

        public static int string_503 = 2131821047;

        public static int string_536 = 2131821080;

        public static int string_714 = 2131821258;

        public static int string_540 = 2131821084;

        public static int string_446 = 2131820990;

        public static int string_523 = 2131821067;

        public static int string_881 = 2131821425;

        public static int string_580 = 2131821124;

        public static int string_437 = 2131820981;

        public static int string_693 = 2131821237;

        public static int string_762 = 2131821306;

        public static int string_394 = 2131820938;

        public static int string_395 = 2131820939;

        public static int string_832 = 2131821376;

        public static int string_911 = 2131821455;

        public static int string_549 = 2131821093;

        public static int string_868 = 2131821412;

        public static int string_374 = 2131820918;

        public static int string_786 = 2131821330;

        public static int string_378 = 2131820922;

        public static int string_703 = 2131821247;

        public static int string_796 = 2131821340;

        public static int string_482 = 2131821026;

        public static int string_777 = 2131821321;

        public static int string_814 = 2131821358;

        public static int string_619 = 2131821163;

        public static int string_804 = 2131821348;

        public static int string_411 = 2131820955;

        public static int string_596 = 2131821140;

        public static int string_469 = 2131821013;

        public static int string_377 = 2131820921;

        public static int string_460 = 2131821004;

        public static int string_555 = 2131821099;

        public static int string_545 = 2131821089;

        public static int string_772 = 2131821316;

        public static int string_672 = 2131821216;

        public static int string_574 = 2131821118;

        public static int string_424 = 2131820968;

        public static int string_504 = 2131821048;

        public static int string_763 = 2131821307;

        /**
         * 2131820544 + 627 = 2131821171; it lies in the run 620 to 634 with no hole, covering
         * 2131821164 to 2131821178.
         */
        public static int string_627 = 2131821171;

        public static int string_551 = 2131821095;

        public static int string_908 = 2131821452;

        public static int string_932 = 2131821476;

        public static int string_621 = 2131821165;

        public static int string_457 = 2131821001;

        public static int string_713 = 2131821257;

        public static int string_807 = 2131821351;

        public static int string_744 = 2131821288;

        public static int string_392 = 2131820936;

        public static int string_599 = 2131821143;

        public static int string_408 = 2131820952;

        public static int string_833 = 2131821377;

        public static int string_767 = 2131821311;

        public static int string_491 = 2131821035;

        public static int string_613 = 2131821157;

        public static int string_606 = 2131821150;

        public static int string_597 = 2131821141;

        public static int string_561 = 2131821105;

        public static int string_739 = 2131821283;

        public static int string_892 = 2131821436;

        public static int string_382 = 2131820926;

        public static int string_569 = 2131821113;

        public static int string_436 = 2131820980;

        public static int string_869 = 2131821413;

        public static int string_742 = 2131821286;

        public static int string_402 = 2131820946;

        public static int string_700 = 2131821244;

        public static int string_444 = 2131820988;

        public static int string_554 = 2131821098;

        public static int string_570 = 2131821114;

        public static int string_623 = 2131821167;

        public static int string_890 = 2131821434;

        public static int string_688 = 2131821232;

        public static int string_385 = 2131820929;

        public static int string_656 = 2131821200;

        public static int string_620 = 2131821164;

        public static int string_532 = 2131821076;

        public static int string_854 = 2131821398;

        public static int string_810 = 2131821354;

        public static int string_634 = 2131821178;

        public static int string_630 = 2131821174;

        public static int string_488 = 2131821032;

        public static int string_639 = 2131821183;

        public static int string_539 = 2131821083;

        public static int string_820 = 2131821364;

        public static int string_736 = 2131821280;

        public static int string_425 = 2131820969;

        /**
         * 2131820544 + 231 = 2131820775, inside the short group 229 to 232 that maps to 2131820773
         * through 2131820776.
         */
        public static int string_231 = 2131820775;

        public static int string_547 = 2131821091;

        public static int string_430 = 2131820974;

        public static int string_654 = 2131821198;

        public static int string_715 = 2131821259;

        public static int string_896 = 2131821440;

        public static int string_571 = 2131821115;

        public static int string_578 = 2131821122;

        public static int string_748 = 2131821292;

        public static int string_750 = 2131821294;

        public static int string_379 = 2131820923;

        public static int string_396 = 2131820940;

        public static int string_794 = 2131821338;

        public static int string_728 = 2131821272;

        public static int string_601 = 2131821145;

        public static int string_842 = 2131821386;

        public static int string_754 = 2131821298;

        public static int string_450 = 2131820994;

        public static int string_405 = 2131820949;

        public static int string_615 = 2131821159;

        public static int string_558 = 2131821102;

        /**
         * 2131820544 + 919 = 2131821463; its distance from string_88 is 2131821463 − 2131820632 =
         * 831, equal to 919 − 88, as the shared base guarantees.
         */
        public static int string_919 = 2131821463;

        public static int string_788 = 2131821332;

        public static int string_665 = 2131821209;

        public static int string_400 = 2131820944;

        public static int string_604 = 2131821148;

        public static int string_559 = 2131821103;

        public static int string_375 = 2131820919;

        public static int string_701 = 2131821245;

        public static int string_851 = 2131821395;

        public static int string_875 = 2131821419;

        public static int string_935 = 2131821479;

        public static int string_707 = 2131821251;

        public static int string_566 = 2131821110;

        public static int string_534 = 2131821078;

        public static int string_622 = 2131821166;

        public static int string_493 = 2131821037;

        public static int string_404 = 2131820948;

        public static int string_749 = 2131821293;

        public static int string_515 = 2131821059;

        public static int string_576 = 2131821120;

        public static int string_553 = 2131821097;

        public static int string_853 = 2131821397;

        public static int string_823 = 2131821367;

        public static int string_927 = 2131821471;

        public static int string_628 = 2131821172;

        public static int string_811 = 2131821355;

        public static int string_631 = 2131821175;

        public static int string_575 = 2131821119;

        public static int string_824 = 2131821368;

        public static int string_759 = 2131821303;

        public static int string_867 = 2131821411;

        public static int string_587 = 2131821131;

        public static int string_770 = 2131821314;

        public static int string_548 = 2131821092;

        public static int string_718 = 2131821262;

        public static int string_920 = 2131821464;

        public static int string_564 = 2131821108;

        public static int string_685 = 2131821229;

        public static int string_663 = 2131821207;

        public static int string_891 = 2131821435;

        public static int string_651 = 2131821195;

        public static int string_886 = 2131821430;

        public static int string_809 = 2131821353;

        public static int string_756 = 2131821300;

        public static int string_813 = 2131821357;

        public static int string_643 = 2131821187;

        public static int string_844 = 2131821388;

        public static int string_585 = 2131821129;

        public static int string_923 = 2131821467;

        public static int string_468 = 2131821012;

        public static int string_689 = 2131821233;

        public static int string_422 = 2131820966;

        public static int string_590 = 2131821134;

        public static int string_531 = 2131821075;

        public static int string_698 = 2131821242;

        public static int string_933 = 2131821477;

        public static int string_466 = 2131821010;

        public static int string_681 = 2131821225;

        public static int string_602 = 2131821146;

        public static int string_899 = 2131821443;

        public static int string_856 = 2131821400;

        public static int string_812 = 2131821356;

        public static int string_862 = 2131821406;

        public static int string_773 = 2131821317;

        public static int string_921 = 2131821465;

        public static int string_735 = 2131821279;

        public static int string_803 = 2131821347;

        public static int string_848 = 2131821392;

        public static int string_636 = 2131821180;

        public static int string_847 = 2131821391;

        public static int string_361 = 2131820905;

        public static int string_888 = 2131821432;

        /**
         * Largest suffix in this holder, so 2131820544 + 937 = 2131821481 is its top value; the
         * style holder begins at 2131886574, 65093 higher.
         */
        public static int string_937 = 2131821481;

        public static int string_530 = 2131821074;

        public static int string_522 = 2131821066;

        public static int string_782 = 2131821326;

        public static int string_609 = 2131821153;

        public static int string_471 = 2131821015;

        public static int string_876 = 2131821420;

        public static int string_506 = 2131821050;

        public static int string_743 = 2131821287;

        public static int string_894 = 2131821438;

        public static int string_498 = 2131821042;

        public static int string_790 = 2131821334;

        public static int string_717 = 2131821261;

        public static int string_799 = 2131821343;

        public static int string_562 = 2131821106;

        public static int string_632 = 2131821176;

        public static int string_516 = 2131821060;

        public static int string_617 = 2131821161;

        public static int string_518 = 2131821062;

        public static int string_802 = 2131821346;

        public static int string_467 = 2131821011;

        public static int string_797 = 2131821341;

        public static int string_699 = 2131821243;

        public static int string_451 = 2131820995;

        public static int string_712 = 2131821256;

        public static int string_781 = 2131821325;

        public static int string_914 = 2131821458;

        public static int string_439 = 2131820983;

        public static int string_605 = 2131821149;

        public static int string_684 = 2131821228;

        public static int string_674 = 2131821218;

        public static int string_380 = 2131820924;

        public static int string_784 = 2131821328;

        public static int string_568 = 2131821112;

        public static int string_897 = 2131821441;

        public static int string_745 = 2131821289;

        public static int string_646 = 2131821190;

        public static int string_924 = 2131821468;

        public static int string_662 = 2131821206;

        public static int string_432 = 2131820976;

        public static int string_645 = 2131821189;

        public static int string_676 = 2131821220;

        public static int string_720 = 2131821264;

        public static int string_757 = 2131821301;

        public static int string_563 = 2131821107;

        /**
         * 2131820544 + 362 = 2131820906, part of the dense run that begins at string_359.
         */
        public static int string_362 = 2131820906;

        public static int string_883 = 2131821427;

        public static int string_838 = 2131821382;

        public static int string_746 = 2131821290;

        public static int string_473 = 2131821017;

        public static int string_734 = 2131821278;

        public static int string_529 = 2131821073;

        public static int string_795 = 2131821339;

        public static int string_873 = 2131821417;

        public static int string_633 = 2131821177;

        public static int string_925 = 2131821469;

        public static int string_708 = 2131821252;

        public static int string_393 = 2131820937;

        public static int string_454 = 2131820998;

        public static int string_882 = 2131821426;

        public static int string_421 = 2131820965;

        public static int string_928 = 2131821472;

        public static int string_702 = 2131821246;

        public static int string_915 = 2131821459;

        public static int string_371 = 2131820915;

        public static int string_661 = 2131821205;

        public static int string_769 = 2131821313;

        public static int string_648 = 2131821192;

        public static int string_792 = 2131821336;

        public static int string_588 = 2131821132;

        public static int string_793 = 2131821337;

        public static int string_865 = 2131821409;

        public static int string_440 = 2131820984;

        public static int string_387 = 2131820931;

        public static int string_367 = 2131820911;

        public static int string_486 = 2131821030;

        public static int string_650 = 2131821194;

        public static int string_658 = 2131821202;

        public static int string_625 = 2131821169;

        public static int string_738 = 2131821282;

        public static int string_895 = 2131821439;

        public static int string_874 = 2131821418;

        public static int string_687 = 2131821231;

        public static int string_670 = 2131821214;

        public static int string_719 = 2131821263;

        public static int string_458 = 2131821002;

        public static int string_737 = 2131821281;

        public static int string_726 = 2131821270;

        public static int string_416 = 2131820960;

        public static int string_413 = 2131820957;

        public static int string_447 = 2131820991;

        public static int string_723 = 2131821267;

        public static int string_704 = 2131821248;

        public static int string_366 = 2131820910;

        public static int string_741 = 2131821285;

        public static int string_766 = 2131821310;

        public static int string_906 = 2131821450;

        public static int string_858 = 2131821402;

        public static int string_384 = 2131820928;

        public static int string_495 = 2131821039;

        public static int string_849 = 2131821393;

        public static int string_420 = 2131820964;

        public static int string_614 = 2131821158;

        public static int string_841 = 2131821385;

        /**
         * 2131820544 + 229 = 2131820773, the start of the short group that ends at string_232.
         */
        public static int string_229 = 2131820773;

        public static int string_850 = 2131821394;

        public static int string_733 = 2131821277;

        public static int string_752 = 2131821296;

        public static int string_817 = 2131821361;

        public static int string_819 = 2131821363;

        public static int string_825 = 2131821369;

        public static int string_673 = 2131821217;

        public static int string_527 = 2131821071;

        public static int string_843 = 2131821387;

        public static int string_500 = 2131821044;

        public static int string_426 = 2131820970;

        public static int string_677 = 2131821221;

        public static int string_872 = 2131821416;

        public static int string_637 = 2131821181;

        public static int string_544 = 2131821088;

        public static int string_694 = 2131821238;

        public static int string_902 = 2131821446;

        public static int string_591 = 2131821135;

        public static int string_706 = 2131821250;

        public static int string_433 = 2131820977;

        public static int string_579 = 2131821123;

        public static int string_391 = 2131820935;

        public static int string_835 = 2131821379;

        public static int string_373 = 2131820917;

        public static int string_690 = 2131821234;

        public static int string_791 = 2131821335;

        public static int string_526 = 2131821070;

        public static int string_765 = 2131821309;

        public static int string_487 = 2131821031;

        public static int string_573 = 2131821117;

        public static int string_618 = 2131821162;

        public static int string_926 = 2131821470;

        public static int string_512 = 2131821056;

        public static int string_455 = 2131820999;

        public static int string_474 = 2131821018;

        public static int string_724 = 2131821268;

        public static int string_480 = 2131821024;

        public static int string_898 = 2131821442;

        public static int string_546 = 2131821090;

        public static int string_511 = 2131821055;

        public static int string_695 = 2131821239;

        public static int string_652 = 2131821196;

        public static int string_390 = 2131820934;

        public static int string_611 = 2131821155;

        public static int string_758 = 2131821302;

        public static int string_871 = 2131821415;

        public static int string_878 = 2131821422;

        public static int string_505 = 2131821049;

        public static int string_845 = 2131821389;

        public static int string_363 = 2131820907;

        public static int string_846 = 2131821390;

        public static int string_829 = 2131821373;

        public static int string_386 = 2131820930;

        public static int string_427 = 2131820971;

        public static int string_880 = 2131821424;

        public static int string_479 = 2131821023;

        public static int string_510 = 2131821054;

        public static int string_525 = 2131821069;

        public static int string_445 = 2131820989;

        public static int string_403 = 2131820947;

        public static int string_918 = 2131821462;

        public static int string_509 = 2131821053;

        public static int string_465 = 2131821009;

        public static int string_567 = 2131821111;

        public static int string_716 = 2131821260;

        public static int string_407 = 2131820951;

        public static int string_747 = 2131821291;

        public static int string_442 = 2131820986;

        public static int string_456 = 2131821000;

        public static int string_682 = 2131821226;

        public static int string_463 = 2131821007;

        public static int string_364 = 2131820908;

        public static int string_638 = 2131821182;

        public static int string_418 = 2131820962;

        public static int string_806 = 2131821350;

        public static int string_768 = 2131821312;

        /**
         * Suffix 227 is present but 228 is not, so this field takes 2131820771 while 2131820772 is
         * unassigned.
         */
        public static int string_227 = 2131820771;

        public static int string_496 = 2131821040;

        public static int string_863 = 2131821407;

        public static int string_680 = 2131821224;

        public static int string_508 = 2131821052;

        public static int string_388 = 2131820932;

        public static int string_879 = 2131821423;

        public static int string_610 = 2131821154;

        public static int string_410 = 2131820954;

        public static int string_524 = 2131821068;

        public static int string_909 = 2131821453;

        public static int string_406 = 2131820950;

        public static int string_520 = 2131821064;

        public static int string_917 = 2131821461;

        public static int string_931 = 2131821475;

        public static int string_449 = 2131820993;

        public static int string_671 = 2131821215;

        public static int string_887 = 2131821431;

        public static int string_644 = 2131821188;

        public static int string_905 = 2131821449;

        public static int string_557 = 2131821101;

        public static int string_821 = 2131821365;

        public static int string_711 = 2131821255;

        public static int string_675 = 2131821219;

        public static int string_789 = 2131821333;

        public static int string_785 = 2131821329;

        public static int string_815 = 2131821359;

        public static int string_475 = 2131821019;

        public static int string_514 = 2131821058;

        public static int string_800 = 2131821344;

        public static int string_472 = 2131821016;

        public static int string_552 = 2131821096;

        public static int string_383 = 2131820927;

        public static int string_778 = 2131821322;

        public static int string_929 = 2131821473;

        public static int string_477 = 2131821021;

        public static int string_453 = 2131820997;

        public static int string_528 = 2131821072;

        /**
         * 2131820544 + 232 = 2131820776, the top of the short group; no suffix from 233 to 347
         * exists, so the next value present is string_348's 2131820892.
         */
        public static int string_232 = 2131820776;

        public static int string_642 = 2131821186;

        public static int string_230 = 2131820774;

        public static int string_730 = 2131821274;

        public static int string_626 = 2131821170;

        public static int string_412 = 2131820956;

        public static int string_771 = 2131821315;

        public static int string_679 = 2131821223;

        public static int string_721 = 2131821265;

        public static int string_521 = 2131821065;

        public static int string_855 = 2131821399;

        public static int string_541 = 2131821085;

        public static int string_732 = 2131821276;

        public static int string_492 = 2131821036;

        public static int string_760 = 2131821304;

        public static int string_660 = 2131821204;

        public static int string_595 = 2131821139;

        public static int string_900 = 2131821444;

        /**
         * 2131820544 + 360 = 2131820904, directly after string_359, the lowest value of the dense
         * block.
         */
        public static int string_360 = 2131820904;

        public static int string_598 = 2131821142;

        public static int string_507 = 2131821051;

        public static int string_419 = 2131820963;

        public static int string_513 = 2131821057;

        public static int string_780 = 2131821324;

        public static int string_861 = 2131821405;

        public static int string_502 = 2131821046;

        public static int string_399 = 2131820943;

        public static int string_537 = 2131821081;

        public static int string_678 = 2131821222;

        public static int string_839 = 2131821383;

        public static int string_470 = 2131821014;

        public static int string_368 = 2131820912;

        public static int string_659 = 2131821203;

        public static int string_629 = 2131821173;

        public static int string_837 = 2131821381;

        public static int string_538 = 2131821082;

        public static int string_857 = 2131821401;

        public static int string_798 = 2131821342;

        public static int string_401 = 2131820945;

        public static int string_428 = 2131820972;

        public static int string_904 = 2131821448;

        public static int string_641 = 2131821185;

        public static int string_452 = 2131820996;

        /**
         * 2131820544 + 359 = 2131820903, the first value of the dense block that continues without
         * long holes past 900.
         */
        public static int string_359 = 2131820903;

        public static int string_934 = 2131821478;

        public static int string_907 = 2131821451;

        public static int string_653 = 2131821197;

        public static int string_556 = 2131821100;

        public static int string_464 = 2131821008;

        public static int string_893 = 2131821437;

        public static int string_461 = 2131821005;

        public static int string_438 = 2131820982;

        public static int string_603 = 2131821147;

        public static int string_664 = 2131821208;

        public static int string_808 = 2131821352;

        public static int string_864 = 2131821408;

        public static int string_483 = 2131821027;

        public static int string_922 = 2131821466;

        public static int string_801 = 2131821345;

        public static int string_542 = 2131821086;

        public static int string_840 = 2131821384;

        public static int string_370 = 2131820914;

        public static int string_691 = 2131821235;

        public static int string_930 = 2131821474;

        public static int string_827 = 2131821371;

        public static int string_485 = 2131821029;

        public static int string_497 = 2131821041;

        public static int string_589 = 2131821133;

        public static int string_415 = 2131820959;

        public static int string_816 = 2131821360;

        public static int string_826 = 2131821370;

        public static int string_398 = 2131820942;

        public static int string_612 = 2131821156;

        public static int string_669 = 2131821213;

        public static int string_753 = 2131821297;

        public static int string_655 = 2131821199;

        public static int string_668 = 2131821212;

        public static int string_729 = 2131821273;

        public static int string_519 = 2131821063;

        public static int string_889 = 2131821433;

        public static int string_666 = 2131821210;

        public static int string_805 = 2131821349;

        public static int string_709 = 2131821253;

        public static int string_624 = 2131821168;

        public static int string_608 = 2131821152;

        public static int string_783 = 2131821327;

        public static int string_686 = 2131821230;

        public static int string_731 = 2131821275;

        public static int string_607 = 2131821151;

        public static int string_490 = 2131821034;

        public static int string_582 = 2131821126;

        /**
         * 2131820544 + 697 = 2131821241; it sits in the run 680 to 705, covering 2131821224 to
         * 2131821249.
         */
        public static int string_697 = 2131821241;

        public static int string_866 = 2131821410;

        public static int string_822 = 2131821366;

        public static int string_448 = 2131820992;

        public static int string_594 = 2131821138;

        public static int string_705 = 2131821249;

        public static int string_423 = 2131820967;

        public static int string_635 = 2131821179;

        public static int string_409 = 2131820953;

        public static int string_572 = 2131821116;

        public static int string_649 = 2131821193;

        public static int string_583 = 2131821127;

        public static int string_441 = 2131820985;

        public static int string_901 = 2131821445;

        public static int string_647 = 2131821191;

        public static int string_751 = 2131821295;

        public static int string_616 = 2131821160;

        public static int string_476 = 2131821020;

        public static int string_884 = 2131821428;

        public static int string_560 = 2131821104;

        public static int string_443 = 2131820987;

        /**
         * Last declaration, 2131820544 + 755 = 2131821299; the maximum of this holder belongs to
         * string_937, declared much earlier.
         */
        public static int string_755 = 2131821299;
    }

    /**
     * Holds 47 fields on the base 2131886080, with suffixes from 494 to 586, so values span
     * 2131886574 to 2131886666. Those 47 fields spread over 93 possible suffixes, leaving holes
     * such as 504 to 530 and 573 to 584. As the last holder, its top value is the largest int in
     * this file.
     */
    public static final class style {

        /**
         * Private, so no instance of this holder can be made outside ResourceIds; it has only
         * static fields.
         */
        private style() {}

        /**
         * 2131886080 + 565 = 2131886645, inside the run 554 to 572, which covers 2131886634 to
         * 2131886652 with no hole.
         */
        public static int style_565 = 2131886645;

        public static int style_536 = 2131886616;

        public static int style_551 = 2131886631;

        /**
         * 2131886080 + 585 = 2131886665; with style_586 it forms a pair above the hole of suffixes
         * 573 to 584, whose values 2131886653 to 2131886664 are unassigned.
         */
        public static int style_585 = 2131886665;

        public static int style_557 = 2131886637;

        public static int style_501 = 2131886581;

        public static int style_540 = 2131886620;

        /**
         * Lowest suffix in this holder, giving 2131886080 + 494 = 2131886574; suffix 495 is
         * absent, so 2131886575 is unassigned and the next value present is style_496's
         * 2131886576.
         */
        public static int style_494 = 2131886574;

        public static int style_543 = 2131886623;

        public static int style_570 = 2131886650;

        public static int style_571 = 2131886651;

        public static int style_545 = 2131886625;

        public static int style_554 = 2131886634;

        public static int style_552 = 2131886632;

        public static int style_568 = 2131886648;

        public static int style_558 = 2131886638;

        public static int style_561 = 2131886641;

        public static int style_499 = 2131886579;

        public static int style_555 = 2131886635;

        public static int style_572 = 2131886652;

        public static int style_546 = 2131886626;

        /**
         * 2131886080 + 531 = 2131886611; suffix 532 is absent, so this field stands alone and the
         * run 533 to 546 begins at 2131886613.
         */
        public static int style_531 = 2131886611;

        public static int style_556 = 2131886636;

        public static int style_533 = 2131886613;

        public static int style_569 = 2131886649;

        public static int style_542 = 2131886622;

        public static int style_563 = 2131886643;

        public static int style_538 = 2131886618;

        public static int style_537 = 2131886617;

        public static int style_560 = 2131886640;

        public static int style_497 = 2131886577;

        public static int style_567 = 2131886647;

        public static int style_544 = 2131886624;

        public static int style_566 = 2131886646;

        public static int style_534 = 2131886614;

        public static int style_562 = 2131886642;

        public static int style_535 = 2131886615;

        public static int style_496 = 2131886576;

        public static int style_564 = 2131886644;

        public static int style_559 = 2131886639;

        public static int style_500 = 2131886580;

        public static int style_498 = 2131886578;

        /**
         * Top of the run 496 to 503, covering 2131886576 to 2131886583; suffixes 504 to 530 are
         * absent, so the next value present is style_531's 2131886611.
         */
        public static int style_503 = 2131886583;

        public static int style_539 = 2131886619;

        public static int style_502 = 2131886582;

        public static int style_541 = 2131886621;

        /**
         * Largest suffix in this holder and in the file, so 2131886080 + 586 = 2131886666 is the
         * highest value here; it stays below the int maximum 2147483647 by 15596981, so every
         * value in the file is positive.
         */
        public static int style_586 = 2131886666;
    }
}
