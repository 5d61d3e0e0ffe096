/*
 * Supplies integer ids as public static int fields of a single class. The fields fall into two
 * sections, message status and balloon, and each section is split into groups that share a name
 * prefix. Every message status group has eight fields: read receipt from target, receipt from
 * server, receipt from target and unsent, each paired with an _onmedia twin. Every balloon group
 * has four fields: incoming normal and outgoing normal, each paired with an _ext twin. No method
 * is declared, so callers read the fields directly and there is no call order to keep. The fields
 * are not final, so any code may reassign them, and each read happens at run time instead of being
 * inlined at compile time.
 */
package com.zentelio.yo;

/**
 * Holds only static fields and declares no constructor, so Java supplies a public no-argument one,
 * though nothing needs an instance to reach the members. The fields are not compile-time
 * constants, so editing a value here reaches callers without recompiling them. Renaming a field
 * still breaks every caller that names it.
 */
public class ids {

    /*Message status*/

    public static int alien_message_got_read_receipt_from_target = 2131231915;
    /**
     * The alien group spans 2131231915 to 2131231922 and rises by one per field in declaration
     * order: read receipt from target, its _onmedia twin, receipt from server, twin, receipt from
     * target, twin, unsent, twin. Most later groups keep this order and step, so a field's value
     * is usually the group's first value plus its position. For example, unsent here is 2131231915
     * + 6 = 2131231921.
     */
    public static int alien_message_got_read_receipt_from_target_onmedia = 2131231916;
    public static int alien_message_got_receipt_from_server = 2131231917;
    public static int alien_message_got_receipt_from_server_onmedia = 2131231918;
    public static int alien_message_got_receipt_from_target = 2131231919;
    public static int alien_message_got_receipt_from_target_onmedia = 2131231920;
    public static int alien_message_unsent = 2131231921;
    public static int alien_message_unsent_onmedia = 2131231922;

    /**
     * Runs 2131231924 to 2131231931, starting two above the alien group's last value of
     * 2131231922. Receipt from server is 2131231926, the first value plus 2.
     */
    public static int allo_message_got_read_receipt_from_target = 2131231924;
    public static int allo_message_got_read_receipt_from_target_onmedia = 2131231925;
    public static int allo_message_got_receipt_from_server = 2131231926;
    public static int allo_message_got_receipt_from_server_onmedia = 2131231927;
    public static int allo_message_got_receipt_from_target = 2131231928;
    public static int allo_message_got_receipt_from_target_onmedia = 2131231929;
    public static int allo_message_unsent = 2131231930;
    public static int allo_message_unsent_onmedia = 2131231931;

    /**
     * Runs 2131231939 to 2131231946 in the standard order, with unsent at 2131231945, six above
     * the first value.
     */
    public static int altcrayon_message_got_read_receipt_from_target = 2131231939;
    public static int altcrayon_message_got_read_receipt_from_target_onmedia = 2131231940;
    public static int altcrayon_message_got_receipt_from_server = 2131231941;
    public static int altcrayon_message_got_receipt_from_server_onmedia = 2131231942;
    public static int altcrayon_message_got_receipt_from_target = 2131231943;
    public static int altcrayon_message_got_receipt_from_target_onmedia = 2131231944;
    public static int altcrayon_message_unsent = 2131231945;
    public static int altcrayon_message_unsent_onmedia = 2131231946;

    /**
     * The v2 group runs 2131231948 to 2131231955, so its values stay apart from the plain
     * altcrayon group's 2131231939 to 2131231946 despite the shared stem.
     */
    public static int altcrayonv2_message_got_read_receipt_from_target = 2131231948;
    public static int altcrayonv2_message_got_read_receipt_from_target_onmedia = 2131231949;
    public static int altcrayonv2_message_got_receipt_from_server = 2131231950;
    public static int altcrayonv2_message_got_receipt_from_server_onmedia = 2131231951;
    public static int altcrayonv2_message_got_receipt_from_target = 2131231952;
    public static int altcrayonv2_message_got_receipt_from_target_onmedia = 2131231953;
    public static int altcrayonv2_message_unsent = 2131231954;
    public static int altcrayonv2_message_unsent_onmedia = 2131231955;

    /**
     * Runs 2131231971 to 2131231978. Receipt from server is 2131231973, the third value, which
     * matches its third place in the standard order.
     */
    public static int aran_message_got_read_receipt_from_target = 2131231971;
    public static int aran_message_got_read_receipt_from_target_onmedia = 2131231972;
    public static int aran_message_got_receipt_from_server = 2131231973;
    public static int aran_message_got_receipt_from_server_onmedia = 2131231974;
    public static int aran_message_got_receipt_from_target = 2131231975;
    public static int aran_message_got_receipt_from_target_onmedia = 2131231976;
    public static int aran_message_unsent = 2131231977;
    public static int aran_message_unsent_onmedia = 2131231978;

    /**
     * Runs 2131231988 to 2131231995. The next group takes 2131231996 with no gap, so the value
     * that would extend this run is already used.
     */
    public static int bar_message_got_read_receipt_from_target = 2131231988;
    public static int bar_message_got_read_receipt_from_target_onmedia = 2131231989;
    public static int bar_message_got_receipt_from_server = 2131231990;
    public static int bar_message_got_receipt_from_server_onmedia = 2131231991;
    public static int bar_message_got_receipt_from_target = 2131231992;
    public static int bar_message_got_receipt_from_target_onmedia = 2131231993;
    public static int bar_message_unsent = 2131231994;
    public static int bar_message_unsent_onmedia = 2131231995;

    /**
     * Runs 2131231996 to 2131232003, picking up directly after the previous group's 2131231995.
     * Unsent_onmedia, the eighth field, is 2131231996 + 7.
     */
    public static int bat_message_got_read_receipt_from_target = 2131231996;
    public static int bat_message_got_read_receipt_from_target_onmedia = 2131231997;
    public static int bat_message_got_receipt_from_server = 2131231998;
    public static int bat_message_got_receipt_from_server_onmedia = 2131231999;
    public static int bat_message_got_receipt_from_target = 2131232000;
    public static int bat_message_got_receipt_from_target_onmedia = 2131232001;
    public static int bat_message_unsent = 2131232002;
    public static int bat_message_unsent_onmedia = 2131232003;

    /**
     * Runs 2131232009 to 2131232016. The balloon group with the same prefix holds 2131232005 to
     * 2131232008 just below, so the two sections share one numeric span.
     */
    public static int bbm_message_got_read_receipt_from_target = 2131232009;
    public static int bbm_message_got_read_receipt_from_target_onmedia = 2131232010;
    public static int bbm_message_got_receipt_from_server = 2131232011;
    public static int bbm_message_got_receipt_from_server_onmedia = 2131232012;
    public static int bbm_message_got_receipt_from_target = 2131232013;
    public static int bbm_message_got_receipt_from_target_onmedia = 2131232014;
    public static int bbm_message_unsent = 2131232015;
    public static int bbm_message_unsent_onmedia = 2131232016;

    /**
     * Runs 2131232026 to 2131232033 in the standard order. For example, receipt from target is
     * 2131232030, the first value plus 4.
     */
    public static int blend_message_got_read_receipt_from_target = 2131232026;
    public static int blend_message_got_read_receipt_from_target_onmedia = 2131232027;
    public static int blend_message_got_receipt_from_server = 2131232028;
    public static int blend_message_got_receipt_from_server_onmedia = 2131232029;
    public static int blend_message_got_receipt_from_target = 2131232030;
    public static int blend_message_got_receipt_from_target_onmedia = 2131232031;
    public static int blend_message_unsent = 2131232032;
    public static int blend_message_unsent_onmedia = 2131232033;

    /**
     * Runs 2131232040 to 2131232047. Read receipt from target _onmedia is 2131232041, one above
     * its plain twin.
     */
    public static int bot_message_got_read_receipt_from_target = 2131232040;
    public static int bot_message_got_read_receipt_from_target_onmedia = 2131232041;
    public static int bot_message_got_receipt_from_server = 2131232042;
    public static int bot_message_got_receipt_from_server_onmedia = 2131232043;
    public static int bot_message_got_receipt_from_target = 2131232044;
    public static int bot_message_got_receipt_from_target_onmedia = 2131232045;
    public static int bot_message_unsent = 2131232046;
    public static int bot_message_unsent_onmedia = 2131232047;

    /**
     * The first seven fields run 2131232049 to 2131232055, rising by one; the last field of the
     * group differs.
     */
    public static int bpg_message_got_read_receipt_from_target = 2131232049;
    public static int bpg_message_got_read_receipt_from_target_onmedia = 2131232050;
    public static int bpg_message_got_receipt_from_server = 2131232051;
    public static int bpg_message_got_receipt_from_server_onmedia = 2131232052;
    public static int bpg_message_got_receipt_from_target = 2131232053;
    public static int bpg_message_got_receipt_from_target_onmedia = 2131232054;
    public static int bpg_message_unsent = 2131232055;
    /**
     * Value is 2131232057, two above unsent's 2131232055, so the first-value-plus-position rule
     * gives 2131232056 for this field but does not match it.
     */
    public static int bpg_message_unsent_onmedia = 2131232057;

    /**
     * Runs 2131232082 to 2131232089. It is declared before the circle group, whose prefix lacks
     * the trailing digit, and holds the lower values of the two.
     */
    public static int circle2_message_got_read_receipt_from_target = 2131232082;
    public static int circle2_message_got_read_receipt_from_target_onmedia = 2131232083;
    public static int circle2_message_got_receipt_from_server = 2131232084;
    public static int circle2_message_got_receipt_from_server_onmedia = 2131232085;
    public static int circle2_message_got_receipt_from_target = 2131232086;
    public static int circle2_message_got_receipt_from_target_onmedia = 2131232087;
    public static int circle2_message_unsent = 2131232088;
    public static int circle2_message_unsent_onmedia = 2131232089;

    /**
     * Runs 2131232091 to 2131232098, just above the circle2 group, so the two are told apart by
     * value as well as by prefix.
     */
    public static int circle_message_got_read_receipt_from_target = 2131232091;
    public static int circle_message_got_read_receipt_from_target_onmedia = 2131232092;
    public static int circle_message_got_receipt_from_server = 2131232093;
    public static int circle_message_got_receipt_from_server_onmedia = 2131232094;
    public static int circle_message_got_receipt_from_target = 2131232095;
    public static int circle_message_got_receipt_from_target_onmedia = 2131232096;
    public static int circle_message_unsent = 2131232097;
    public static int circle_message_unsent_onmedia = 2131232098;

    /**
     * Runs 2131232101 to 2131232108. The name differs from the circle group only by a trailing s,
     * yet every value differs; the first field is 2131232101 here against 2131232091 there.
     */
    public static int circles_message_got_read_receipt_from_target = 2131232101;
    public static int circles_message_got_read_receipt_from_target_onmedia = 2131232102;
    public static int circles_message_got_receipt_from_server = 2131232103;
    public static int circles_message_got_receipt_from_server_onmedia = 2131232104;
    public static int circles_message_got_receipt_from_target = 2131232105;
    public static int circles_message_got_receipt_from_target_onmedia = 2131232106;
    public static int circles_message_unsent = 2131232107;
    public static int circles_message_unsent_onmedia = 2131232108;

    /**
     * Runs 2131232110 to 2131232117, with unsent at 2131232116, the first value plus 6.
     */
    public static int coalfield_message_got_read_receipt_from_target = 2131232110;
    public static int coalfield_message_got_read_receipt_from_target_onmedia = 2131232111;
    public static int coalfield_message_got_receipt_from_server = 2131232112;
    public static int coalfield_message_got_receipt_from_server_onmedia = 2131232113;
    public static int coalfield_message_got_receipt_from_target = 2131232114;
    public static int coalfield_message_got_receipt_from_target_onmedia = 2131232115;
    public static int coalfield_message_unsent = 2131232116;
    public static int coalfield_message_unsent_onmedia = 2131232117;

    /**
     * Runs 2131232121 to 2131232128. Receipt from server _onmedia is 2131232124, the fourth value.
     */
    public static int colorsimple_message_got_read_receipt_from_target = 2131232121;
    public static int colorsimple_message_got_read_receipt_from_target_onmedia = 2131232122;
    public static int colorsimple_message_got_receipt_from_server = 2131232123;
    public static int colorsimple_message_got_receipt_from_server_onmedia = 2131232124;
    public static int colorsimple_message_got_receipt_from_target = 2131232125;
    public static int colorsimple_message_got_receipt_from_target_onmedia = 2131232126;
    public static int colorsimple_message_unsent = 2131232127;
    public static int colorsimple_message_unsent_onmedia = 2131232128;

    /**
     * Runs 2131232136 to 2131232143. A balloon group ends at 2131232135, the value just before
     * this group's first.
     */
    public static int ctoon_message_got_read_receipt_from_target = 2131232136;
    public static int ctoon_message_got_read_receipt_from_target_onmedia = 2131232137;
    public static int ctoon_message_got_receipt_from_server = 2131232138;
    public static int ctoon_message_got_receipt_from_server_onmedia = 2131232139;
    public static int ctoon_message_got_receipt_from_target = 2131232140;
    public static int ctoon_message_got_receipt_from_target_onmedia = 2131232141;
    public static int ctoon_message_unsent = 2131232142;
    public static int ctoon_message_unsent_onmedia = 2131232143;

    /**
     * Runs 2131232167 to 2131232174 in the standard order, with receipt from target at 2131232171.
     */
    public static int eclipsis_message_got_read_receipt_from_target = 2131232167;
    public static int eclipsis_message_got_read_receipt_from_target_onmedia = 2131232168;
    public static int eclipsis_message_got_receipt_from_server = 2131232169;
    public static int eclipsis_message_got_receipt_from_server_onmedia = 2131232170;
    public static int eclipsis_message_got_receipt_from_target = 2131232171;
    public static int eclipsis_message_got_receipt_from_target_onmedia = 2131232172;
    public static int eclipsis_message_unsent = 2131232173;
    public static int eclipsis_message_unsent_onmedia = 2131232174;

    /**
     * Runs 2131232189 to 2131232196, and unsent_onmedia closes the group at 2131232196.
     */
    public static int face_message_got_read_receipt_from_target = 2131232189;
    public static int face_message_got_read_receipt_from_target_onmedia = 2131232190;
    public static int face_message_got_receipt_from_server = 2131232191;
    public static int face_message_got_receipt_from_server_onmedia = 2131232192;
    public static int face_message_got_receipt_from_target = 2131232193;
    public static int face_message_got_receipt_from_target_onmedia = 2131232194;
    public static int face_message_unsent = 2131232195;
    public static int face_message_unsent_onmedia = 2131232196;

    /**
     * Runs 2131232204 to 2131232211, with receipt from server at 2131232206, the first value plus
     * 2.
     */
    public static int feet_message_got_read_receipt_from_target = 2131232204;
    public static int feet_message_got_read_receipt_from_target_onmedia = 2131232205;
    public static int feet_message_got_receipt_from_server = 2131232206;
    public static int feet_message_got_receipt_from_server_onmedia = 2131232207;
    public static int feet_message_got_receipt_from_target = 2131232208;
    public static int feet_message_got_receipt_from_target_onmedia = 2131232209;
    public static int feet_message_unsent = 2131232210;
    public static int feet_message_unsent_onmedia = 2131232211;

    /**
     * Runs 2131232214 to 2131232221, and the next group starts at 2131232222, immediately after.
     */
    public static int flatcircles_message_got_read_receipt_from_target = 2131232214;
    public static int flatcircles_message_got_read_receipt_from_target_onmedia = 2131232215;
    public static int flatcircles_message_got_receipt_from_server = 2131232216;
    public static int flatcircles_message_got_receipt_from_server_onmedia = 2131232217;
    public static int flatcircles_message_got_receipt_from_target = 2131232218;
    public static int flatcircles_message_got_receipt_from_target_onmedia = 2131232219;
    public static int flatcircles_message_unsent = 2131232220;
    public static int flatcircles_message_unsent_onmedia = 2131232221;

    /**
     * Each _onmedia field repeats its plain partner's value instead of taking the next one, so the
     * eight fields cover only four values, 2131232222 to 2131232225. A comparison against read
     * receipt from target, 2131232222, therefore also matches its _onmedia twin.
     */
    public static int flor_message_got_read_receipt_from_target = 2131232222;
    public static int flor_message_got_read_receipt_from_target_onmedia = 2131232222;
    public static int flor_message_got_receipt_from_server = 2131232223;
    public static int flor_message_got_receipt_from_server_onmedia = 2131232223;
    public static int flor_message_got_receipt_from_target = 2131232224;
    public static int flor_message_got_receipt_from_target_onmedia = 2131232224;
    public static int flor_message_unsent = 2131232225;
    public static int flor_message_unsent_onmedia = 2131232225;

    /**
     * Runs 2131232237 to 2131232244, two above a balloon group that ends at 2131232235.
     */
    public static int gifcon_message_got_read_receipt_from_target = 2131232237;
    public static int gifcon_message_got_read_receipt_from_target_onmedia = 2131232238;
    public static int gifcon_message_got_receipt_from_server = 2131232239;
    public static int gifcon_message_got_receipt_from_server_onmedia = 2131232240;
    public static int gifcon_message_got_receipt_from_target = 2131232241;
    public static int gifcon_message_got_receipt_from_target_onmedia = 2131232242;
    public static int gifcon_message_unsent = 2131232243;
    public static int gifcon_message_unsent_onmedia = 2131232244;

    /**
     * Runs 2131232246 to 2131232253 in the standard order, with unsent at 2131232252.
     */
    public static int google_message_got_read_receipt_from_target = 2131232246;
    public static int google_message_got_read_receipt_from_target_onmedia = 2131232247;
    public static int google_message_got_receipt_from_server = 2131232248;
    public static int google_message_got_receipt_from_server_onmedia = 2131232249;
    public static int google_message_got_receipt_from_target = 2131232250;
    public static int google_message_got_receipt_from_target_onmedia = 2131232251;
    public static int google_message_unsent = 2131232252;
    public static int google_message_unsent_onmedia = 2131232253;

    /**
     * The v2 group runs 2131232255 to 2131232262, so none of its values coincide with the plain
     * group's 2131232246 to 2131232253.
     */
    public static int googlev2_message_got_read_receipt_from_target = 2131232255;
    public static int googlev2_message_got_read_receipt_from_target_onmedia = 2131232256;
    public static int googlev2_message_got_receipt_from_server = 2131232257;
    public static int googlev2_message_got_receipt_from_server_onmedia = 2131232258;
    public static int googlev2_message_got_receipt_from_target = 2131232259;
    public static int googlev2_message_got_receipt_from_target_onmedia = 2131232260;
    public static int googlev2_message_unsent = 2131232261;
    public static int googlev2_message_unsent_onmedia = 2131232262;

    /**
     * Runs 2131232269 to 2131232276, just above a balloon group that ends at 2131232267.
     */
    public static int grw_message_got_read_receipt_from_target = 2131232269;
    public static int grw_message_got_read_receipt_from_target_onmedia = 2131232270;
    public static int grw_message_got_receipt_from_server = 2131232271;
    public static int grw_message_got_receipt_from_server_onmedia = 2131232272;
    public static int grw_message_got_receipt_from_target = 2131232273;
    public static int grw_message_got_receipt_from_target_onmedia = 2131232274;
    public static int grw_message_unsent = 2131232275;
    public static int grw_message_unsent_onmedia = 2131232276;

    /**
     * Runs 2131232295 to 2131232302, with unsent at 2131232301, the first value plus 6.
     */
    public static int hd_message_got_read_receipt_from_target = 2131232295;
    public static int hd_message_got_read_receipt_from_target_onmedia = 2131232296;
    public static int hd_message_got_receipt_from_server = 2131232297;
    public static int hd_message_got_receipt_from_server_onmedia = 2131232298;
    public static int hd_message_got_receipt_from_target = 2131232299;
    public static int hd_message_got_receipt_from_target_onmedia = 2131232300;
    public static int hd_message_unsent = 2131232301;
    public static int hd_message_unsent_onmedia = 2131232302;

    /**
     * Runs 2131232304 to 2131232311, with receipt from target _onmedia at 2131232309.
     */
    public static int heart_message_got_read_receipt_from_target = 2131232304;
    public static int heart_message_got_read_receipt_from_target_onmedia = 2131232305;
    public static int heart_message_got_receipt_from_server = 2131232306;
    public static int heart_message_got_receipt_from_server_onmedia = 2131232307;
    public static int heart_message_got_receipt_from_target = 2131232308;
    public static int heart_message_got_receipt_from_target_onmedia = 2131232309;
    public static int heart_message_unsent = 2131232310;
    public static int heart_message_unsent_onmedia = 2131232311;

    /**
     * Runs 2131232318 to 2131232325. The balloon group with this prefix sits directly below at
     * 2131232314 to 2131232317.
     */
    public static int hike_message_got_read_receipt_from_target = 2131232318;
    public static int hike_message_got_read_receipt_from_target_onmedia = 2131232319;
    public static int hike_message_got_receipt_from_server = 2131232320;
    public static int hike_message_got_receipt_from_server_onmedia = 2131232321;
    public static int hike_message_got_receipt_from_target = 2131232322;
    public static int hike_message_got_receipt_from_target_onmedia = 2131232323;
    public static int hike_message_unsent = 2131232324;
    public static int hike_message_unsent_onmedia = 2131232325;

    /**
     * The first six fields run 2131232386 to 2131232391 in the standard order; the two unsent
     * fields after them differ.
     */
    public static int icecream_message_got_read_receipt_from_target = 2131232386;
    public static int icecream_message_got_read_receipt_from_target_onmedia = 2131232387;
    public static int icecream_message_got_receipt_from_server = 2131232388;
    public static int icecream_message_got_receipt_from_server_onmedia = 2131232389;
    public static int icecream_message_got_receipt_from_target = 2131232390;
    public static int icecream_message_got_receipt_from_target_onmedia = 2131232391;
    /**
     * This field and the next have no initializer, so each holds 0, the Java default for a static
     * int, unless other code assigns it. A caller reading either one gets 0 instead of a value
     * next to 2131232391.
     */
    public static int icecream_message_unsent;
    public static int icecream_message_unsent_onmedia;

    /**
     * Runs 2131232438 to 2131232445, with receipt from server at 2131232440.
     */
    public static int inbox_message_got_read_receipt_from_target = 2131232438;
    public static int inbox_message_got_read_receipt_from_target_onmedia = 2131232439;
    public static int inbox_message_got_receipt_from_server = 2131232440;
    public static int inbox_message_got_receipt_from_server_onmedia = 2131232441;
    public static int inbox_message_got_receipt_from_target = 2131232442;
    public static int inbox_message_got_receipt_from_target_onmedia = 2131232443;
    public static int inbox_message_unsent = 2131232444;
    public static int inbox_message_unsent_onmedia = 2131232445;

    /**
     * Runs 2131232447 to 2131232454, with receipt from target at 2131232451.
     */
    public static int insect_message_got_read_receipt_from_target = 2131232447;
    public static int insect_message_got_read_receipt_from_target_onmedia = 2131232448;
    public static int insect_message_got_receipt_from_server = 2131232449;
    public static int insect_message_got_receipt_from_server_onmedia = 2131232450;
    public static int insect_message_got_receipt_from_target = 2131232451;
    public static int insect_message_got_receipt_from_target_onmedia = 2131232452;
    public static int insect_message_unsent = 2131232453;
    public static int insect_message_unsent_onmedia = 2131232454;

    /**
     * Runs 2131232465 to 2131232472, a few above a balloon group that ends at 2131232460.
     */
    public static int ios_message_got_read_receipt_from_target = 2131232465;
    public static int ios_message_got_read_receipt_from_target_onmedia = 2131232466;
    public static int ios_message_got_receipt_from_server = 2131232467;
    public static int ios_message_got_receipt_from_server_onmedia = 2131232468;
    public static int ios_message_got_receipt_from_target = 2131232469;
    public static int ios_message_got_receipt_from_target_onmedia = 2131232470;
    public static int ios_message_unsent = 2131232471;
    public static int ios_message_unsent_onmedia = 2131232472;

    /**
     * Runs 2131232477 to 2131232484, ending one below the next group's first value.
     */
    public static int jalopy_message_got_read_receipt_from_target = 2131232477;
    public static int jalopy_message_got_read_receipt_from_target_onmedia = 2131232478;
    public static int jalopy_message_got_receipt_from_server = 2131232479;
    public static int jalopy_message_got_receipt_from_server_onmedia = 2131232480;
    public static int jalopy_message_got_receipt_from_target = 2131232481;
    public static int jalopy_message_got_receipt_from_target_onmedia = 2131232482;
    public static int jalopy_message_unsent = 2131232483;
    public static int jalopy_message_unsent_onmedia = 2131232484;

    /**
     * Runs 2131232485 to 2131232492, directly after the previous group's 2131232484.
     */
    public static int jessy_message_got_read_receipt_from_target = 2131232485;
    public static int jessy_message_got_read_receipt_from_target_onmedia = 2131232486;
    public static int jessy_message_got_receipt_from_server = 2131232487;
    public static int jessy_message_got_receipt_from_server_onmedia = 2131232488;
    public static int jessy_message_got_receipt_from_target = 2131232489;
    public static int jessy_message_got_receipt_from_target_onmedia = 2131232490;
    public static int jessy_message_unsent = 2131232491;
    public static int jessy_message_unsent_onmedia = 2131232492;

    /**
     * Runs 2131232496 to 2131232503, with unsent_onmedia at 2131232503, the first value plus 7.
     */
    public static int joaquins_message_got_read_receipt_from_target = 2131232496;
    public static int joaquins_message_got_read_receipt_from_target_onmedia = 2131232497;
    public static int joaquins_message_got_receipt_from_server = 2131232498;
    public static int joaquins_message_got_receipt_from_server_onmedia = 2131232499;
    public static int joaquins_message_got_receipt_from_target = 2131232500;
    public static int joaquins_message_got_receipt_from_target_onmedia = 2131232501;
    public static int joaquins_message_unsent = 2131232502;
    public static int joaquins_message_unsent_onmedia = 2131232503;

    /**
     * Runs 2131232505 to 2131232512, with receipt from server _onmedia at 2131232508.
     */
    public static int joker_message_got_read_receipt_from_target = 2131232505;
    public static int joker_message_got_read_receipt_from_target_onmedia = 2131232506;
    public static int joker_message_got_receipt_from_server = 2131232507;
    public static int joker_message_got_receipt_from_server_onmedia = 2131232508;
    public static int joker_message_got_receipt_from_target = 2131232509;
    public static int joker_message_got_receipt_from_target_onmedia = 2131232510;
    public static int joker_message_unsent = 2131232511;
    public static int joker_message_unsent_onmedia = 2131232512;

    /**
     * Runs 2131232518 to 2131232525. The balloon group with the same prefix holds 2131232514 to
     * 2131232517, right below.
     */
    public static int kitty_message_got_read_receipt_from_target = 2131232518;
    public static int kitty_message_got_read_receipt_from_target_onmedia = 2131232519;
    public static int kitty_message_got_receipt_from_server = 2131232520;
    public static int kitty_message_got_receipt_from_server_onmedia = 2131232521;
    public static int kitty_message_got_receipt_from_target = 2131232522;
    public static int kitty_message_got_receipt_from_target_onmedia = 2131232523;
    public static int kitty_message_unsent = 2131232524;
    public static int kitty_message_unsent_onmedia = 2131232525;

    /**
     * Runs 2131232534 to 2131232541, with unsent at 2131232540.
     */
    public static int letter_message_got_read_receipt_from_target = 2131232534;
    public static int letter_message_got_read_receipt_from_target_onmedia = 2131232535;
    public static int letter_message_got_receipt_from_server = 2131232536;
    public static int letter_message_got_receipt_from_server_onmedia = 2131232537;
    public static int letter_message_got_receipt_from_target = 2131232538;
    public static int letter_message_got_receipt_from_target_onmedia = 2131232539;
    public static int letter_message_unsent = 2131232540;
    public static int letter_message_unsent_onmedia = 2131232541;

    /**
     * Runs 2131232543 to 2131232550, with read receipt from target _onmedia at 2131232544.
     */
    public static int like_message_got_read_receipt_from_target = 2131232543;
    public static int like_message_got_read_receipt_from_target_onmedia = 2131232544;
    public static int like_message_got_receipt_from_server = 2131232545;
    public static int like_message_got_receipt_from_server_onmedia = 2131232546;
    public static int like_message_got_receipt_from_target = 2131232547;
    public static int like_message_got_receipt_from_target_onmedia = 2131232548;
    public static int like_message_unsent = 2131232549;
    public static int like_message_unsent_onmedia = 2131232550;

    /**
     * Runs 2131232568 to 2131232575, with receipt from target at 2131232572.
     */
    public static int love_message_got_read_receipt_from_target = 2131232568;
    public static int love_message_got_read_receipt_from_target_onmedia = 2131232569;
    public static int love_message_got_receipt_from_server = 2131232570;
    public static int love_message_got_receipt_from_server_onmedia = 2131232571;
    public static int love_message_got_receipt_from_target = 2131232572;
    public static int love_message_got_receipt_from_target_onmedia = 2131232573;
    public static int love_message_unsent = 2131232574;
    public static int love_message_unsent_onmedia = 2131232575;

    /**
     * Runs 2131232584 to 2131232591. The materialized balloon group starts two above, at
     * 2131232593.
     */
    public static int material_message_got_read_receipt_from_target = 2131232584;
    public static int material_message_got_read_receipt_from_target_onmedia = 2131232585;
    public static int material_message_got_receipt_from_server = 2131232586;
    public static int material_message_got_receipt_from_server_onmedia = 2131232587;
    public static int material_message_got_receipt_from_target = 2131232588;
    public static int material_message_got_receipt_from_target_onmedia = 2131232589;
    public static int material_message_unsent = 2131232590;
    public static int material_message_unsent_onmedia = 2131232591;

    /**
     * Runs 2131232598 to 2131232605, apart from the plain material group's 2131232584 to
     * 2131232591.
     */
    public static int materialv2_message_got_read_receipt_from_target = 2131232598;
    public static int materialv2_message_got_read_receipt_from_target_onmedia = 2131232599;
    public static int materialv2_message_got_receipt_from_server = 2131232600;
    public static int materialv2_message_got_receipt_from_server_onmedia = 2131232601;
    public static int materialv2_message_got_receipt_from_target = 2131232602;
    public static int materialv2_message_got_receipt_from_target_onmedia = 2131232603;
    public static int materialv2_message_unsent = 2131232604;
    public static int materialv2_message_unsent_onmedia = 2131232605;

    /**
     * Runs 2131232612 to 2131232619. The md balloon group ends at 2131232610, just below.
     */
    public static int messenger_message_got_read_receipt_from_target = 2131232612;
    public static int messenger_message_got_read_receipt_from_target_onmedia = 2131232613;
    public static int messenger_message_got_receipt_from_server = 2131232614;
    public static int messenger_message_got_receipt_from_server_onmedia = 2131232615;
    public static int messenger_message_got_receipt_from_target = 2131232616;
    public static int messenger_message_got_receipt_from_target_onmedia = 2131232617;
    public static int messenger_message_unsent = 2131232618;
    public static int messenger_message_unsent_onmedia = 2131232619;

    /**
     * Runs 2131232620 to 2131232627, directly after the previous group's 2131232619.
     */
    public static int mickeyhands_message_got_read_receipt_from_target = 2131232620;
    public static int mickeyhands_message_got_read_receipt_from_target_onmedia = 2131232621;
    public static int mickeyhands_message_got_receipt_from_server = 2131232622;
    public static int mickeyhands_message_got_receipt_from_server_onmedia = 2131232623;
    public static int mickeyhands_message_got_receipt_from_target = 2131232624;
    public static int mickeyhands_message_got_receipt_from_target_onmedia = 2131232625;
    public static int mickeyhands_message_unsent = 2131232626;
    public static int mickeyhands_message_unsent_onmedia = 2131232627;

    /**
     * Runs 2131232628 to 2131232635, again directly after the previous group.
     */
    public static int minions_message_got_read_receipt_from_target = 2131232628;
    public static int minions_message_got_read_receipt_from_target_onmedia = 2131232629;
    public static int minions_message_got_receipt_from_server = 2131232630;
    public static int minions_message_got_receipt_from_server_onmedia = 2131232631;
    public static int minions_message_got_receipt_from_target = 2131232632;
    public static int minions_message_got_receipt_from_target_onmedia = 2131232633;
    public static int minions_message_unsent = 2131232634;
    public static int minions_message_unsent_onmedia = 2131232635;

    /**
     * Runs 2131232648 to 2131232655, with unsent at 2131232654.
     */
    public static int newwaca_message_got_read_receipt_from_target = 2131232648;
    public static int newwaca_message_got_read_receipt_from_target_onmedia = 2131232649;
    public static int newwaca_message_got_receipt_from_server = 2131232650;
    public static int newwaca_message_got_receipt_from_server_onmedia = 2131232651;
    public static int newwaca_message_got_receipt_from_target = 2131232652;
    public static int newwaca_message_got_receipt_from_target_onmedia = 2131232653;
    public static int newwaca_message_unsent = 2131232654;
    public static int newwaca_message_unsent_onmedia = 2131232655;

    /**
     * Runs 2131232656 to 2131232663, continuing straight on from the previous group's 2131232655.
     */
    public static int ney_message_got_read_receipt_from_target = 2131232656;
    public static int ney_message_got_read_receipt_from_target_onmedia = 2131232657;
    public static int ney_message_got_receipt_from_server = 2131232658;
    public static int ney_message_got_receipt_from_server_onmedia = 2131232659;
    public static int ney_message_got_receipt_from_target = 2131232660;
    public static int ney_message_got_receipt_from_target_onmedia = 2131232661;
    public static int ney_message_unsent = 2131232662;
    public static int ney_message_unsent_onmedia = 2131232663;

    /**
     * Runs 2131232665 to 2131232672, with receipt from server at 2131232667.
     */
    public static int nh_message_got_read_receipt_from_target = 2131232665;
    public static int nh_message_got_read_receipt_from_target_onmedia = 2131232666;
    public static int nh_message_got_receipt_from_server = 2131232667;
    public static int nh_message_got_receipt_from_server_onmedia = 2131232668;
    public static int nh_message_got_receipt_from_target = 2131232669;
    public static int nh_message_got_receipt_from_target_onmedia = 2131232670;
    public static int nh_message_unsent = 2131232671;
    public static int nh_message_unsent_onmedia = 2131232672;

    /**
     * Runs 2131232674 to 2131232681. Its prefix begins with the previous group's prefix, but the
     * values do not overlap.
     */
    public static int nhsc_message_got_read_receipt_from_target = 2131232674;
    public static int nhsc_message_got_read_receipt_from_target_onmedia = 2131232675;
    public static int nhsc_message_got_receipt_from_server = 2131232676;
    public static int nhsc_message_got_receipt_from_server_onmedia = 2131232677;
    public static int nhsc_message_got_receipt_from_target = 2131232678;
    public static int nhsc_message_got_receipt_from_target_onmedia = 2131232679;
    public static int nhsc_message_unsent = 2131232680;
    public static int nhsc_message_unsent_onmedia = 2131232681;

    /**
     * Runs 2131232682 to 2131232689, directly after the previous group's 2131232681.
     */
    public static int nlmod2_message_got_read_receipt_from_target = 2131232682;
    public static int nlmod2_message_got_read_receipt_from_target_onmedia = 2131232683;
    public static int nlmod2_message_got_receipt_from_server = 2131232684;
    public static int nlmod2_message_got_receipt_from_server_onmedia = 2131232685;
    public static int nlmod2_message_got_receipt_from_target = 2131232686;
    public static int nlmod2_message_got_receipt_from_target_onmedia = 2131232687;
    public static int nlmod2_message_unsent = 2131232688;
    public static int nlmod2_message_unsent_onmedia = 2131232689;

    /**
     * Runs 2131232711 to 2131232718, though it is declared ahead of the next group, whose values
     * are lower.
     */
    public static int pacman_message_got_read_receipt_from_target = 2131232711;
    public static int pacman_message_got_read_receipt_from_target_onmedia = 2131232712;
    public static int pacman_message_got_receipt_from_server = 2131232713;
    public static int pacman_message_got_receipt_from_server_onmedia = 2131232714;
    public static int pacman_message_got_receipt_from_target = 2131232715;
    public static int pacman_message_got_receipt_from_target_onmedia = 2131232716;
    public static int pacman_message_unsent = 2131232717;
    public static int pacman_message_unsent_onmedia = 2131232718;

    /**
     * Runs 2131232693 to 2131232700, below the previous group's 2131232711, so declaration order
     * does not follow value order here.
     */
    public static int oldwaca_message_got_read_receipt_from_target = 2131232693;
    public static int oldwaca_message_got_read_receipt_from_target_onmedia = 2131232694;
    public static int oldwaca_message_got_receipt_from_server = 2131232695;
    public static int oldwaca_message_got_receipt_from_server_onmedia = 2131232696;
    public static int oldwaca_message_got_receipt_from_target = 2131232697;
    public static int oldwaca_message_got_receipt_from_target_onmedia = 2131232698;
    public static int oldwaca_message_unsent = 2131232699;
    public static int oldwaca_message_unsent_onmedia = 2131232700;

    /**
     * Runs 2131232727 to 2131232734, with unsent at 2131232733.
     */
    public static int pix_message_got_read_receipt_from_target = 2131232727;
    public static int pix_message_got_read_receipt_from_target_onmedia = 2131232728;
    public static int pix_message_got_receipt_from_server = 2131232729;
    public static int pix_message_got_receipt_from_server_onmedia = 2131232730;
    public static int pix_message_got_receipt_from_target = 2131232731;
    public static int pix_message_got_receipt_from_target_onmedia = 2131232732;
    public static int pix_message_unsent = 2131232733;
    public static int pix_message_unsent_onmedia = 2131232734;

    /**
     * Runs 2131232735 to 2131232742, right after the previous group's 2131232734.
     */
    public static int pointer_message_got_read_receipt_from_target = 2131232735;
    public static int pointer_message_got_read_receipt_from_target_onmedia = 2131232736;
    public static int pointer_message_got_receipt_from_server = 2131232737;
    public static int pointer_message_got_receipt_from_server_onmedia = 2131232738;
    public static int pointer_message_got_receipt_from_target = 2131232739;
    public static int pointer_message_got_receipt_from_target_onmedia = 2131232740;
    public static int pointer_message_unsent = 2131232741;
    public static int pointer_message_unsent_onmedia = 2131232742;

    /**
     * Runs 2131232743 to 2131232750, again right after the previous group.
     */
    public static int pokemon_message_got_read_receipt_from_target = 2131232743;
    public static int pokemon_message_got_read_receipt_from_target_onmedia = 2131232744;
    public static int pokemon_message_got_receipt_from_server = 2131232745;
    public static int pokemon_message_got_receipt_from_server_onmedia = 2131232746;
    public static int pokemon_message_got_receipt_from_target = 2131232747;
    public static int pokemon_message_got_receipt_from_target_onmedia = 2131232748;
    public static int pokemon_message_unsent = 2131232749;
    public static int pokemon_message_unsent_onmedia = 2131232750;

    /**
     * Runs 2131232751 to 2131232758, the third group in a row with no gap before it.
     */
    public static int pony_message_got_read_receipt_from_target = 2131232751;
    public static int pony_message_got_read_receipt_from_target_onmedia = 2131232752;
    public static int pony_message_got_receipt_from_server = 2131232753;
    public static int pony_message_got_receipt_from_server_onmedia = 2131232754;
    public static int pony_message_got_receipt_from_target = 2131232755;
    public static int pony_message_got_receipt_from_target_onmedia = 2131232756;
    public static int pony_message_unsent = 2131232757;
    public static int pony_message_unsent_onmedia = 2131232758;

    /**
     * Runs 2131232765 to 2131232772, just above the popzup balloon group's end at 2131232763.
     */
    public static int quinn_message_got_read_receipt_from_target = 2131232765;
    public static int quinn_message_got_read_receipt_from_target_onmedia = 2131232766;
    public static int quinn_message_got_receipt_from_server = 2131232767;
    public static int quinn_message_got_receipt_from_server_onmedia = 2131232768;
    public static int quinn_message_got_receipt_from_target = 2131232769;
    public static int quinn_message_got_receipt_from_target_onmedia = 2131232770;
    public static int quinn_message_unsent = 2131232771;
    public static int quinn_message_unsent_onmedia = 2131232772;

    /**
     * Runs 2131232788 to 2131232795, with receipt from target at 2131232792.
     */
    public static int rcios11_message_got_read_receipt_from_target = 2131232788;
    public static int rcios11_message_got_read_receipt_from_target_onmedia = 2131232789;
    public static int rcios11_message_got_receipt_from_server = 2131232790;
    public static int rcios11_message_got_receipt_from_server_onmedia = 2131232791;
    public static int rcios11_message_got_receipt_from_target = 2131232792;
    public static int rcios11_message_got_receipt_from_target_onmedia = 2131232793;
    public static int rcios11_message_unsent = 2131232794;
    public static int rcios11_message_unsent_onmedia = 2131232795;

    /**
     * Runs 2131232808 to 2131232815, a few above the rounded balloon group's end at 2131232804.
     */
    public static int sc_message_got_read_receipt_from_target = 2131232808;
    public static int sc_message_got_read_receipt_from_target_onmedia = 2131232809;
    public static int sc_message_got_receipt_from_server = 2131232810;
    public static int sc_message_got_receipt_from_server_onmedia = 2131232811;
    public static int sc_message_got_receipt_from_target = 2131232812;
    public static int sc_message_got_receipt_from_target_onmedia = 2131232813;
    public static int sc_message_unsent = 2131232814;
    public static int sc_message_unsent_onmedia = 2131232815;

    /**
     * Runs 2131231895 to 2131231902, the lowest values in the message status section and below the
     * first group's 2131231915, though it is declared here in the middle.
     */
    public static int sdot_message_got_read_receipt_from_target = 2131231895;
    public static int sdot_message_got_read_receipt_from_target_onmedia = 2131231896;
    public static int sdot_message_got_receipt_from_server = 2131231897;
    public static int sdot_message_got_receipt_from_server_onmedia = 2131231898;
    public static int sdot_message_got_receipt_from_target = 2131231899;
    public static int sdot_message_got_receipt_from_target_onmedia = 2131231900;
    public static int sdot_message_unsent = 2131231901;
    public static int sdot_message_unsent_onmedia = 2131231902;

    /**
     * Runs 2131232816 to 2131232823, directly after the group declared two above, which ends at
     * 2131232815.
     */
    public static int seasons_message_got_read_receipt_from_target = 2131232816;
    public static int seasons_message_got_read_receipt_from_target_onmedia = 2131232817;
    public static int seasons_message_got_receipt_from_server = 2131232818;
    public static int seasons_message_got_receipt_from_server_onmedia = 2131232819;
    public static int seasons_message_got_receipt_from_target = 2131232820;
    public static int seasons_message_got_receipt_from_target_onmedia = 2131232821;
    public static int seasons_message_unsent = 2131232822;
    public static int seasons_message_unsent_onmedia = 2131232823;

    /**
     * Runs 2131232825 to 2131232832, with unsent at 2131232831.
     */
    public static int smail_message_got_read_receipt_from_target = 2131232825;
    public static int smail_message_got_read_receipt_from_target_onmedia = 2131232826;
    public static int smail_message_got_receipt_from_server = 2131232827;
    public static int smail_message_got_receipt_from_server_onmedia = 2131232828;
    public static int smail_message_got_receipt_from_target = 2131232829;
    public static int smail_message_got_receipt_from_target_onmedia = 2131232830;
    public static int smail_message_unsent = 2131232831;
    public static int smail_message_unsent_onmedia = 2131232832;

    /**
     * Runs 2131232833 to 2131232840, right after the previous group's 2131232832.
     */
    public static int star_message_got_read_receipt_from_target = 2131232833;
    public static int star_message_got_read_receipt_from_target_onmedia = 2131232834;
    public static int star_message_got_receipt_from_server = 2131232835;
    public static int star_message_got_receipt_from_server_onmedia = 2131232836;
    public static int star_message_got_receipt_from_target = 2131232837;
    public static int star_message_got_receipt_from_target_onmedia = 2131232838;
    public static int star_message_unsent = 2131232839;
    public static int star_message_unsent_onmedia = 2131232840;

    /**
     * Runs 2131232841 to 2131232848, again right after the previous group.
     */
    public static int sticker_message_got_read_receipt_from_target = 2131232841;
    public static int sticker_message_got_read_receipt_from_target_onmedia = 2131232842;
    public static int sticker_message_got_receipt_from_server = 2131232843;
    public static int sticker_message_got_receipt_from_server_onmedia = 2131232844;
    public static int sticker_message_got_receipt_from_target = 2131232845;
    public static int sticker_message_got_receipt_from_target_onmedia = 2131232846;
    public static int sticker_message_unsent = 2131232847;
    public static int sticker_message_unsent_onmedia = 2131232848;

    /**
     * Runs 2131232850 to 2131232857, with receipt from server at 2131232852.
     */
    public static int switchme_message_got_read_receipt_from_target = 2131232850;
    public static int switchme_message_got_read_receipt_from_target_onmedia = 2131232851;
    public static int switchme_message_got_receipt_from_server = 2131232852;
    public static int switchme_message_got_receipt_from_server_onmedia = 2131232853;
    public static int switchme_message_got_receipt_from_target = 2131232854;
    public static int switchme_message_got_receipt_from_target_onmedia = 2131232855;
    public static int switchme_message_unsent = 2131232856;
    public static int switchme_message_unsent_onmedia = 2131232857;

    /**
     * Runs 2131232860 to 2131232867. A balloon group starts two above, at 2131232869.
     */
    public static int tb_message_got_read_receipt_from_target = 2131232860;
    public static int tb_message_got_read_receipt_from_target_onmedia = 2131232861;
    public static int tb_message_got_receipt_from_server = 2131232862;
    public static int tb_message_got_receipt_from_server_onmedia = 2131232863;
    public static int tb_message_got_receipt_from_target = 2131232864;
    public static int tb_message_got_receipt_from_target_onmedia = 2131232865;
    public static int tb_message_unsent = 2131232866;
    public static int tb_message_unsent_onmedia = 2131232867;

    /**
     * Runs 2131232880 to 2131232887, with unsent_onmedia at 2131232887, the first value plus 7.
     */
    public static int traffic_message_got_read_receipt_from_target = 2131232880;
    public static int traffic_message_got_read_receipt_from_target_onmedia = 2131232881;
    public static int traffic_message_got_receipt_from_server = 2131232882;
    public static int traffic_message_got_receipt_from_server_onmedia = 2131232883;
    public static int traffic_message_got_receipt_from_target = 2131232884;
    public static int traffic_message_got_receipt_from_target_onmedia = 2131232885;
    public static int traffic_message_unsent = 2131232886;
    public static int traffic_message_unsent_onmedia = 2131232887;

	/**
	 * Runs 2131232898 to 2131232905, a little above the trans balloon group's end at 2131232892.
	 */
	public static int treble_message_got_read_receipt_from_target = 2131232898;
    public static int treble_message_got_read_receipt_from_target_onmedia = 2131232899;
    public static int treble_message_got_receipt_from_server = 2131232900;
    public static int treble_message_got_receipt_from_server_onmedia = 2131232901;
    public static int treble_message_got_receipt_from_target = 2131232902;
    public static int treble_message_got_receipt_from_target_onmedia = 2131232903;
    public static int treble_message_unsent = 2131232904;
    public static int treble_message_unsent_onmedia = 2131232905;	
	

    /**
     * Runs 2131232911 to 2131232918. The balloon group with this prefix ends at 2131232910, one
     * below.
     */
    public static int twitter_message_got_read_receipt_from_target = 2131232911;
    public static int twitter_message_got_read_receipt_from_target_onmedia = 2131232912;
    public static int twitter_message_got_receipt_from_server = 2131232913;
    public static int twitter_message_got_receipt_from_server_onmedia = 2131232914;
    public static int twitter_message_got_receipt_from_target = 2131232915;
    public static int twitter_message_got_receipt_from_target_onmedia = 2131232916;
    public static int twitter_message_unsent = 2131232917;
    public static int twitter_message_unsent_onmedia = 2131232918;

    /**
     * Runs 2131232937 to 2131232944, with receipt from target at 2131232941.
     */
    public static int wbg_message_got_read_receipt_from_target = 2131232937;
    public static int wbg_message_got_read_receipt_from_target_onmedia = 2131232938;
    public static int wbg_message_got_receipt_from_server = 2131232939;
    public static int wbg_message_got_receipt_from_server_onmedia = 2131232940;
    public static int wbg_message_got_receipt_from_target = 2131232941;
    public static int wbg_message_got_receipt_from_target_onmedia = 2131232942;
    public static int wbg_message_unsent = 2131232943;
    public static int wbg_message_unsent_onmedia = 2131232944;

    /**
     * Runs 2131232956 to 2131232963, with unsent at 2131232962.
     */
    public static int x_message_got_read_receipt_from_target = 2131232956;
    public static int x_message_got_read_receipt_from_target_onmedia = 2131232957;
    public static int x_message_got_receipt_from_server = 2131232958;
    public static int x_message_got_receipt_from_server_onmedia = 2131232959;
    public static int x_message_got_receipt_from_target = 2131232960;
    public static int x_message_got_receipt_from_target_onmedia = 2131232961;
    public static int x_message_unsent = 2131232962;
    public static int x_message_unsent_onmedia = 2131232963;

    /**
     * Runs 2131233045 to 2131233052, the highest values in the message status section and well
     * above the previous group's end at 2131232963.
     */
    public static int stockorg_message_got_read_receipt_from_target = 2131233045;
    public static int stockorg_message_got_read_receipt_from_target_onmedia = 2131233046;
    public static int stockorg_message_got_receipt_from_server = 2131233047;
    public static int stockorg_message_got_receipt_from_server_onmedia = 2131233048;
    public static int stockorg_message_got_receipt_from_target = 2131233049;
    public static int stockorg_message_got_receipt_from_target_onmedia = 2131233050;
    public static int stockorg_message_unsent = 2131233051;
    public static int stockorg_message_unsent_onmedia = 2131233052;

    /*Balloon*/

    public static int _3d2_balloon_incoming_normal = 2131231891;
    /**
     * Each balloon group has four fields in the order incoming normal, its _ext twin, outgoing
     * normal, its _ext twin, rising by one; this group runs 2131231891 to 2131231894. A Java
     * identifier cannot begin with a digit, so this prefix carries a leading underscore.
     */
    public static int _3d2_balloon_incoming_normal_ext = 2131231892;
    public static int _3d2_balloon_outgoing_normal = 2131231893;
    public static int _3d2_balloon_outgoing_normal_ext = 2131231894;

    /**
     * Runs 2131231934 to 2131231937, just below the altcrayon status group's 2131231939.
     */
    public static int altcr_balloon_incoming_normal = 2131231934;
    public static int altcr_balloon_incoming_normal_ext = 2131231935;
    public static int altcr_balloon_outgoing_normal = 2131231936;
    public static int altcr_balloon_outgoing_normal_ext = 2131231937;

    /**
     * Runs 2131231962 to 2131231965, with outgoing normal at 2131231964.
     */
    public static int amor_balloon_incoming_normal = 2131231962;
    public static int amor_balloon_incoming_normal_ext = 2131231963;
    public static int amor_balloon_outgoing_normal = 2131231964;
    public static int amor_balloon_outgoing_normal_ext = 2131231965;

    /**
     * Runs 2131231967 to 2131231970, two above the previous group's end.
     */
    public static int apple_balloon_incoming_normal = 2131231967;
    public static int apple_balloon_incoming_normal_ext = 2131231968;
    public static int apple_balloon_outgoing_normal = 2131231969;
    public static int apple_balloon_outgoing_normal_ext = 2131231970;

    /**
     * Runs 2131231980 to 2131231983, above the aran status group's end at 2131231978.
     */
    public static int aranbor_balloon_incoming_normal = 2131231980;
    public static int aranbor_balloon_incoming_normal_ext = 2131231981;
    public static int aranbor_balloon_outgoing_normal = 2131231982;
    public static int aranbor_balloon_outgoing_normal_ext = 2131231983;

    /**
     * Runs 2131232005 to 2131232008, ending one below the status group with the same prefix at
     * 2131232009. Outgoing normal _ext is 2131232005 + 3 = 2131232008.
     */
    public static int bbm_balloon_incoming_normal = 2131232005;
    public static int bbm_balloon_incoming_normal_ext = 2131232006;
    public static int bbm_balloon_outgoing_normal = 2131232007;
    public static int bbm_balloon_outgoing_normal_ext = 2131232008;

    /**
     * Runs 2131232019 to 2131232022, with incoming normal _ext at 2131232020.
     */
    public static int bdrop_balloon_incoming_normal = 2131232019;
    public static int bdrop_balloon_incoming_normal_ext = 2131232020;
    public static int bdrop_balloon_outgoing_normal = 2131232021;
    public static int bdrop_balloon_outgoing_normal_ext = 2131232022;

    /**
     * Runs 2131232035 to 2131232038, with outgoing normal at 2131232037.
     */
    public static int bolha_balloon_incoming_normal = 2131232035;
    public static int bolha_balloon_incoming_normal_ext = 2131232036;
    public static int bolha_balloon_outgoing_normal = 2131232037;
    public static int bolha_balloon_outgoing_normal_ext = 2131232038;

    /**
     * Runs 2131232059 to 2131232062, and outgoing normal is 2131232061, the first value plus 2.
     */
    public static int bryed_balloon_incoming_normal = 2131232059;
    public static int bryed_balloon_incoming_normal_ext = 2131232060;
    public static int bryed_balloon_outgoing_normal = 2131232061;
    public static int bryed_balloon_outgoing_normal_ext = 2131232062;

    /**
     * Runs 2131232068 to 2131232071, with outgoing normal _ext at 2131232071.
     */
    public static int bubble_balloon_incoming_normal = 2131232068;
    public static int bubble_balloon_incoming_normal_ext = 2131232069;
    public static int bubble_balloon_outgoing_normal = 2131232070;
    public static int bubble_balloon_outgoing_normal_ext = 2131232071;

    /**
     * Runs 2131232077 to 2131232080, with incoming normal _ext at 2131232078.
     */
    public static int chaton_balloon_incoming_normal = 2131232077;
    public static int chaton_balloon_incoming_normal_ext = 2131232078;
    public static int chaton_balloon_outgoing_normal = 2131232079;
    public static int chaton_balloon_outgoing_normal_ext = 2131232080;

    /**
     * Runs 2131232132 to 2131232135, immediately below the ctoon status group's first value of
     * 2131232136.
     */
    public static int crmessenger_balloon_incoming_normal = 2131232132;
    public static int crmessenger_balloon_incoming_normal_ext = 2131232133;
    public static int crmessenger_balloon_outgoing_normal = 2131232134;
    public static int crmessenger_balloon_outgoing_normal_ext = 2131232135;

    /**
     * Runs 2131232145 to 2131232148, with outgoing normal at 2131232147.
     */
    public static int d3_balloon_incoming_normal = 2131232145;
    public static int d3_balloon_incoming_normal_ext = 2131232146;
    public static int d3_balloon_outgoing_normal = 2131232147;
    public static int d3_balloon_outgoing_normal_ext = 2131232148;

    /**
     * Runs 2131232151 to 2131232154, with incoming normal _ext at 2131232152.
     */
    public static int doodlehang_balloon_incoming_normal = 2131232151;
    public static int doodlehang_balloon_incoming_normal_ext = 2131232152;
    public static int doodlehang_balloon_outgoing_normal = 2131232153;
    public static int doodlehang_balloon_outgoing_normal_ext = 2131232154;

    /**
     * Runs 2131232158 to 2131232161, with outgoing normal _ext at 2131232161.
     */
    public static int dual_balloon_incoming_normal = 2131232158;
    public static int dual_balloon_incoming_normal_ext = 2131232159;
    public static int dual_balloon_outgoing_normal = 2131232160;
    public static int dual_balloon_outgoing_normal_ext = 2131232161;

    /**
     * Runs 2131232177 to 2131232180, with outgoing normal at 2131232179.
     */
    public static int ed_balloon_incoming_normal = 2131232177;
    public static int ed_balloon_incoming_normal_ext = 2131232178;
    public static int ed_balloon_outgoing_normal = 2131232179;
    public static int ed_balloon_outgoing_normal_ext = 2131232180;

    /**
     * Runs 2131232198 to 2131232201, a few below the feet status group's 2131232204.
     */
    public static int fbm_balloon_incoming_normal = 2131232198;
    public static int fbm_balloon_incoming_normal_ext = 2131232199;
    public static int fbm_balloon_outgoing_normal = 2131232200;
    public static int fbm_balloon_outgoing_normal_ext = 2131232201;

    /**
     * Runs 2131232227 to 2131232230, just above the flor status group's last value of 2131232225.
     */
    public static int fold_balloon_incoming_normal = 2131232227;
    public static int fold_balloon_incoming_normal_ext = 2131232228;
    public static int fold_balloon_outgoing_normal = 2131232229;
    public static int fold_balloon_outgoing_normal_ext = 2131232230;

    /**
     * The v2 group runs 2131232232 to 2131232235, two above the plain fold group's end at
     * 2131232230.
     */
    public static int foldv2_balloon_incoming_normal = 2131232232;
    public static int foldv2_balloon_incoming_normal_ext = 2131232233;
    public static int foldv2_balloon_outgoing_normal = 2131232234;
    public static int foldv2_balloon_outgoing_normal_ext = 2131232235;

    /**
     * Runs 2131232264 to 2131232267, with outgoing normal at 2131232266.
     */
    public static int gosms_balloon_incoming_normal = 2131232264;
    public static int gosms_balloon_incoming_normal_ext = 2131232265;
    public static int gosms_balloon_outgoing_normal = 2131232266;
    public static int gosms_balloon_outgoing_normal_ext = 2131232267;

    /**
     * Runs 2131232278 to 2131232281, with incoming normal _ext at 2131232279.
     */
    public static int hang_balloon_incoming_normal = 2131232278;
    public static int hang_balloon_incoming_normal_ext = 2131232279;
    public static int hang_balloon_outgoing_normal = 2131232280;
    public static int hang_balloon_outgoing_normal_ext = 2131232281;

    /**
     * Runs 2131232283 to 2131232286, two above the hang group's end, though its name starts with
     * that group's prefix.
     */
    public static int hangouts_balloon_incoming_normal = 2131232283;
    public static int hangouts_balloon_incoming_normal_ext = 2131232284;
    public static int hangouts_balloon_outgoing_normal = 2131232285;
    public static int hangouts_balloon_outgoing_normal_ext = 2131232286;

    /**
     * Runs 2131232314 to 2131232317, and the status group with this prefix starts at 2131232318.
     */
    public static int hike_balloon_incoming_normal = 2131232314;
    public static int hike_balloon_incoming_normal_ext = 2131232315;
    public static int hike_balloon_outgoing_normal = 2131232316;
    public static int hike_balloon_outgoing_normal_ext = 2131232317;

    /**
     * Runs 2131232427 to 2131232430, with outgoing normal at 2131232429.
     */
    public static int ilkhang_balloon_incoming_normal = 2131232427;
    public static int ilkhang_balloon_incoming_normal_ext = 2131232428;
    public static int ilkhang_balloon_outgoing_normal = 2131232429;
    public static int ilkhang_balloon_outgoing_normal_ext = 2131232430;

    /**
     * Runs 2131232433 to 2131232436, with outgoing normal _ext at 2131232436.
     */
    public static int in_balloon_incoming_normal = 2131232433;
    public static int in_balloon_incoming_normal_ext = 2131232434;
    public static int in_balloon_outgoing_normal = 2131232435;
    public static int in_balloon_outgoing_normal_ext = 2131232436;

    /**
     * Runs 2131232457 to 2131232460, with incoming normal _ext at 2131232458.
     */
    public static int ios11_balloon_incoming_normal = 2131232457;
    public static int ios11_balloon_incoming_normal_ext = 2131232458;
    public static int ios11_balloon_outgoing_normal = 2131232459;
    public static int ios11_balloon_outgoing_normal_ext = 2131232460;

    /**
     * Runs 2131232514 to 2131232517, one below its status group's 2131232518.
     */
    public static int kitty_balloon_incoming_normal = 2131232514;
    public static int kitty_balloon_incoming_normal_ext = 2131232515;
    public static int kitty_balloon_outgoing_normal = 2131232516;
    public static int kitty_balloon_outgoing_normal_ext = 2131232517;

    /**
     * Runs 2131232552 to 2131232555, with outgoing normal at 2131232554.
     */
    public static int line_balloon_incoming_normal = 2131232552;
    public static int line_balloon_incoming_normal_ext = 2131232553;
    public static int line_balloon_outgoing_normal = 2131232554;
    public static int line_balloon_outgoing_normal_ext = 2131232555;

    /**
     * Runs 2131232593 to 2131232596, two above the material status group's end at 2131232591.
     */
    public static int materialized_balloon_incoming_normal = 2131232593;
    public static int materialized_balloon_incoming_normal_ext = 2131232594;
    public static int materialized_balloon_outgoing_normal = 2131232595;
    public static int materialized_balloon_outgoing_normal_ext = 2131232596;

    /**
     * Runs 2131232607 to 2131232610, with outgoing normal _ext at 2131232610.
     */
    public static int md_balloon_incoming_normal = 2131232607;
    public static int md_balloon_incoming_normal_ext = 2131232608;
    public static int md_balloon_outgoing_normal = 2131232609;
    public static int md_balloon_outgoing_normal_ext = 2131232610;

    /**
     * Runs 2131232638 to 2131232641, with incoming normal _ext at 2131232639.
     */
    public static int mood_balloon_incoming_normal = 2131232638;
    public static int mood_balloon_incoming_normal_ext = 2131232639;
    public static int mood_balloon_outgoing_normal = 2131232640;
    public static int mood_balloon_outgoing_normal_ext = 2131232641;

    /**
     * Runs 2131232760 to 2131232763, with outgoing normal at 2131232762.
     */
    public static int popzup_balloon_incoming_normal = 2131232760;
    public static int popzup_balloon_incoming_normal_ext = 2131232761;
    public static int popzup_balloon_outgoing_normal = 2131232762;
    public static int popzup_balloon_outgoing_normal_ext = 2131232763;

    /**
     * Runs 2131232774 to 2131232777, with outgoing normal _ext at 2131232777.
     */
    public static int rcburbuja2_balloon_incoming_normal = 2131232774;
    public static int rcburbuja2_balloon_incoming_normal_ext = 2131232775;
    public static int rcburbuja2_balloon_outgoing_normal = 2131232776;
    public static int rcburbuja2_balloon_outgoing_normal_ext = 2131232777;

    /**
     * Runs 2131232779 to 2131232782, two above the previous group, whose prefix differs only in
     * its trailing digit.
     */
    public static int rcburbuja5_balloon_incoming_normal = 2131232779;
    public static int rcburbuja5_balloon_incoming_normal_ext = 2131232780;
    public static int rcburbuja5_balloon_outgoing_normal = 2131232781;
    public static int rcburbuja5_balloon_outgoing_normal_ext = 2131232782;

    /**
     * Runs 2131232801 to 2131232804, with outgoing normal at 2131232803.
     */
    public static int rounded_balloon_incoming_normal = 2131232801;
    public static int rounded_balloon_incoming_normal_ext = 2131232802;
    public static int rounded_balloon_outgoing_normal = 2131232803;
    public static int rounded_balloon_outgoing_normal_ext = 2131232804;

    /**
     * Runs 2131232869 to 2131232872, two above the tb status group's end at 2131232867.
     */
    public static int telegram_balloon_incoming_normal = 2131232869;
    public static int telegram_balloon_incoming_normal_ext = 2131232870;
    public static int telegram_balloon_outgoing_normal = 2131232871;
    public static int telegram_balloon_outgoing_normal_ext = 2131232872;

    /**
     * Runs 2131232875 to 2131232878, with incoming normal _ext at 2131232876.
     */
    public static int textra_balloon_incoming_normal = 2131232875;
    public static int textra_balloon_incoming_normal_ext = 2131232876;
    public static int textra_balloon_outgoing_normal = 2131232877;
    public static int textra_balloon_outgoing_normal_ext = 2131232878;

    /**
     * Runs 2131232889 to 2131232892, with outgoing normal at 2131232891.
     */
    public static int trans_balloon_incoming_normal = 2131232889;
    public static int trans_balloon_incoming_normal_ext = 2131232890;
    public static int trans_balloon_outgoing_normal = 2131232891;
    public static int trans_balloon_outgoing_normal_ext = 2131232892;

    /**
     * Runs 2131232907 to 2131232910, one below its status group's 2131232911.
     */
    public static int twitter_balloon_incoming_normal = 2131232907;
    public static int twitter_balloon_incoming_normal_ext = 2131232908;
    public static int twitter_balloon_outgoing_normal = 2131232909;
    public static int twitter_balloon_outgoing_normal_ext = 2131232910;

    /**
     * Runs 2131232927 to 2131232930, with outgoing normal _ext at 2131232930.
     */
    public static int walb_balloon_incoming_normal = 2131232927;
    public static int walb_balloon_incoming_normal_ext = 2131232928;
    public static int walb_balloon_outgoing_normal = 2131232929;
    public static int walb_balloon_outgoing_normal_ext = 2131232930;

    /**
     * Runs 2131232932 to 2131232935, two above the previous group's end.
     */
    public static int wapaper_balloon_incoming_normal = 2131232932;
    public static int wapaper_balloon_incoming_normal_ext = 2131232933;
    public static int wapaper_balloon_outgoing_normal = 2131232934;
    public static int wapaper_balloon_outgoing_normal_ext = 2131232935;

    /**
     * Runs 2131232949 to 2131232952 and is the last balloon group; outgoing normal _ext is
     * 2131232949 + 3 = 2131232952.
     */
    public static int win_balloon_incoming_normal = 2131232949;
    public static int win_balloon_incoming_normal_ext = 2131232950;
    public static int win_balloon_outgoing_normal = 2131232951;
    public static int win_balloon_outgoing_normal_ext = 2131232952;
}
