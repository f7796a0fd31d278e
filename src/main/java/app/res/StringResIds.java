/*
 * Holds a table of int fields named by letter case, letter and an optional digit suffix, all set
 * to fixed literals in one static block. The declarations have no initializers, so none of the
 * fields is a compile-time constant. Callers read them at run time, the first read triggers class
 * initialization, and they cannot be used as switch case labels.
 */
package app.res;

/**
 * The class is final and declares no constructor, so Java supplies a default one; an instance
 * would carry no state, since every field is static.
 */
public final class StringResIds {
    /**
     * Upper-case groups A to C each have four fields: the base name plus suffixes 0, 1 and 2.
     */
    public static final int stringUpperA;
    public static final int stringUpperA0;
    public static final int stringUpperA1;
    public static final int stringUpperA2;

    public static final int stringUpperB;
    public static final int stringUpperB0;
    public static final int stringUpperB1;
    public static final int stringUpperB2;

    public static final int stringUpperC;
    public static final int stringUpperC0;
    public static final int stringUpperC1;
    public static final int stringUpperC2;

    /**
     * From D through Z, each upper-case group has only the base name and suffixes 0 and 1; these
     * letters have no suffix 2 field.
     */
    public static final int stringUpperD;
    public static final int stringUpperD0;
    public static final int stringUpperD1;

    public static final int stringUpperE;
    public static final int stringUpperE0;
    public static final int stringUpperE1;

    public static final int stringUpperF;
    public static final int stringUpperF0;
    public static final int stringUpperF1;

    public static final int stringUpperG;
    public static final int stringUpperG0;
    public static final int stringUpperG1;

    public static final int stringUpperH;
    public static final int stringUpperH0;
    public static final int stringUpperH1;

    public static final int stringUpperI;
    public static final int stringUpperI0;
    public static final int stringUpperI1;

    public static final int stringUpperJ;
    public static final int stringUpperJ0;
    public static final int stringUpperJ1;


    public static final int stringUpperK;
    public static final int stringUpperK0;
    public static final int stringUpperK1;


    public static final int stringUpperL;
    public static final int stringUpperL0;
    public static final int stringUpperL1;

    public static final int stringUpperM;
    public static final int stringUpperM0;
    public static final int stringUpperM1;


    public static final int stringUpperN;
    public static final int stringUpperN0;
    public static final int stringUpperN1;


    public static final int stringUpperO;
    public static final int stringUpperO0;
    public static final int stringUpperO1;


    public static final int stringUpperP;
    public static final int stringUpperP0;
    public static final int stringUpperP1;


    public static final int stringUpperQ;
    public static final int stringUpperQ0;
    public static final int stringUpperQ1;

    public static final int stringUpperR;
    public static final int stringUpperR0;
    public static final int stringUpperR1;


    public static final int stringUpperS;
    public static final int stringUpperS0;
    public static final int stringUpperS1;

    public static final int stringUpperT;
    public static final int stringUpperT0;
    public static final int stringUpperT1;


    public static final int stringUpperU;
    public static final int stringUpperU0;
    public static final int stringUpperU1;

    public static final int stringUpperV;
    public static final int stringUpperV0;
    public static final int stringUpperV1;


    public static final int stringUpperW;
    public static final int stringUpperW0;
    public static final int stringUpperW1;


    public static final int stringUpperX;
    public static final int stringUpperX0;
    public static final int stringUpperX1;


    public static final int stringUpperY;
    public static final int stringUpperY0;
    public static final int stringUpperY1;


    public static final int stringUpperZ;
    public static final int stringUpperZ0;
    public static final int stringUpperZ1;


    /**
     * Every lower-case group, A through Z, has four fields (the base plus suffixes 0, 1 and 2),
     * unlike the upper-case groups from D onward.
     */
    public static final int stringLowerA;
    public static final int stringLowerA0;
    public static final int stringLowerA1;
    public static final int stringLowerA2;


    public static final int stringLowerB;
    public static final int stringLowerB0;
    public static final int stringLowerB1;
    public static final int stringLowerB2;


    public static final int stringLowerC;
    public static final int stringLowerC0;
    public static final int stringLowerC1;
    public static final int stringLowerC2;


    public static final int stringLowerD;
    public static final int stringLowerD0;
    public static final int stringLowerD1;
    public static final int stringLowerD2;

    public static final int stringLowerE;
    public static final int stringLowerE0;
    public static final int stringLowerE1;
    public static final int stringLowerE2;

    public static final int stringLowerF;
    public static final int stringLowerF0;
    public static final int stringLowerF1;
    public static final int stringLowerF2;

    public static final int stringLowerG;
    public static final int stringLowerG0;
    public static final int stringLowerG1;
    public static final int stringLowerG2;

    public static final int stringLowerH;
    public static final int stringLowerH0;
    public static final int stringLowerH1;
    public static final int stringLowerH2;

    public static final int stringLowerI;
    public static final int stringLowerI0;
    public static final int stringLowerI1;
    public static final int stringLowerI2;

    public static final int stringLowerJ;
    public static final int stringLowerJ0;
    public static final int stringLowerJ1;
    public static final int stringLowerJ2;

    public static final int stringLowerK;
    public static final int stringLowerK0;
    public static final int stringLowerK1;
    public static final int stringLowerK2;


    public static final int stringLowerL;
    public static final int stringLowerL0;
    public static final int stringLowerL1;
    public static final int stringLowerL2;


    public static final int stringLowerM;
    public static final int stringLowerM0;
    public static final int stringLowerM1;
    public static final int stringLowerM2;


    public static final int stringLowerN;
    public static final int stringLowerN0;
    public static final int stringLowerN1;
    public static final int stringLowerN2;

    public static final int stringLowerO;
    public static final int stringLowerO0;
    public static final int stringLowerO1;
    public static final int stringLowerO2;

    public static final int stringLowerP;
    public static final int stringLowerP0;
    public static final int stringLowerP1;
    public static final int stringLowerP2;


    public static final int stringLowerQ;
    public static final int stringLowerQ0;
    public static final int stringLowerQ1;
    public static final int stringLowerQ2;

    public static final int stringLowerR;
    public static final int stringLowerR0;
    public static final int stringLowerR1;
    public static final int stringLowerR2;


    public static final int stringLowerS;
    public static final int stringLowerS0;
    public static final int stringLowerS1;
    public static final int stringLowerS2;


    public static final int stringLowerT;
    public static final int stringLowerT0;
    public static final int stringLowerT1;
    public static final int stringLowerT2;


    public static final int stringLowerU;
    public static final int stringLowerU0;
    public static final int stringLowerU1;
    public static final int stringLowerU2;


    public static final int stringLowerV;
    public static final int stringLowerV0;
    public static final int stringLowerV1;
    public static final int stringLowerV2;


    public static final int stringLowerW;
    public static final int stringLowerW0;
    public static final int stringLowerW1;
    public static final int stringLowerW2;


    public static final int stringLowerX;
    public static final int stringLowerX0;
    public static final int stringLowerX1;
    public static final int stringLowerX2;


    public static final int stringLowerY;
    public static final int stringLowerY0;
    public static final int stringLowerY1;
    public static final int stringLowerY2;


    public static final int stringLowerZ;
    public static final int stringLowerZ0;
    public static final int stringLowerZ1;
    public static final int stringLowerZ2;

    static {
        // Each blank final field must be definitely assigned exactly once in this block. A new
        // field needs a matching line here or compilation fails, and a second assignment to the
        // same field also fails to compile.
        stringUpperA = 2131955398;
        stringUpperA0 = 2131955450;
        stringUpperA1 = 2131955502;
        stringUpperA2 = 2131955557;
        stringUpperB = 2131955399;
        stringUpperB0 = 2131955451;
        stringUpperB1 = 2131955503;
        stringUpperB2 = 2131955558;
        stringUpperC = 2131955400;
        stringUpperC0 = 2131955452;
        stringUpperC1 = 2131955504;
        stringUpperC2 = 2131956104;
        stringUpperD = 2131955401;
        stringUpperD0 = 2131955453;
        stringUpperD1 = 2131955505;
        stringUpperE = 2131955402;
        stringUpperE0 = 2131955454;
        stringUpperE1 = 2131955507;
        stringUpperF = 2131955403;
        stringUpperF0 = 2131955455;
        stringUpperF1 = 2131955508;
        stringUpperG = 2131955404;
        stringUpperG0 = 2131955456;
        stringUpperG1 = 2131955509;
        stringUpperH = 2131955405;
        stringUpperH0 = 2131955457;
        stringUpperH1 = 2131955510;
        stringUpperI = 2131955406;
        stringUpperI0 = 2131955458;
        stringUpperI1 = 2131955511;
        stringUpperJ = 2131955407;
        stringUpperJ0 = 2131955459;
        stringUpperJ1 = 2131955512;
        stringUpperK = 2131955408;
        stringUpperK0 = 2131955460;
        stringUpperK1 = 2131955513;
        stringUpperL = 2131955409;
        stringUpperL0 = 2131955461;
        stringUpperL1 = 2131955514;
        stringUpperM = 2131955410;
        stringUpperM0 = 2131955462;
        stringUpperM1 = 2131955515;
        stringUpperN = 2131955411;
        stringUpperN0 = 2131955463;
        stringUpperN1 = 2131955516;
        stringUpperO = 2131955412;
        stringUpperO0 = 2131955464;
        stringUpperO1 = 2131955517;
        stringUpperP = 2131955413;
        stringUpperP0 = 2131955465;
        stringUpperP1 = 2131955518;
        stringUpperQ = 2131955414;
        stringUpperQ0 = 2131955466;
        stringUpperQ1 = 2131955519;
        stringUpperR = 2131955415;
        stringUpperR0 = 2131955467;
        stringUpperR1 = 2131955520;
        stringUpperS = 2131955416;
        stringUpperS0 = 2131955468;
        stringUpperS1 = 2131955521;
        stringUpperT = 2131955417;
        stringUpperT0 = 2131955469;
        stringUpperT1 = 2131955522;
        stringUpperU = 2131955418;
        stringUpperU0 = 2131955470;
        stringUpperU1 = 2131955523;
        stringUpperV = 2131955419;
        stringUpperV0 = 2131955471;
        stringUpperV1 = 2131955524;
        stringUpperW = 2131955420;
        stringUpperW0 = 2131955472;
        stringUpperW1 = 2131955525;
        stringUpperX = 2131955421;
        stringUpperX0 = 2131955473;
        stringUpperX1 = 2131955526;
        stringUpperY = 2131955422;
        stringUpperY0 = 2131955474;
        stringUpperY1 = 2131955527;
        stringUpperZ = 2131955423;
        stringUpperZ0 = 2131955475;
        stringUpperZ1 = 2131955528;
        // The order of these lines does not affect the values, since each stores an independent
        // literal and no field reads another.
        stringLowerA = 2131952971;
        stringLowerA0 = 2131955424;
        stringLowerA1 = 2131955476;
        stringLowerA2 = 2131955529;
        stringLowerB = 2131954439;
        stringLowerB0 = 2131955425;
        stringLowerB1 = 2131955477;
        stringLowerB2 = 2131955530;
        stringLowerC = 2131955374;
        stringLowerC0 = 2131955426;
        stringLowerC1 = 2131955478;
        stringLowerC2 = 2131955531;
        stringLowerD = 2131955375;
        stringLowerD0 = 2131955427;
        stringLowerD1 = 2131955479;
        stringLowerD2 = 2131955532;
        stringLowerE = 2131955376;
        stringLowerE0 = 2131955428;
        stringLowerE1 = 2131955480;
        stringLowerE2 = 2131955533;
        stringLowerF = 2131955377;
        stringLowerF0 = 2131955429;
        stringLowerF1 = 2131955481;
        stringLowerF2 = 2131955534;
        stringLowerG = 2131955378;
        stringLowerG0 = 2131955430;
        stringLowerG1 = 2131955482;
        stringLowerG2 = 2131955535;
        stringLowerH = 2131955379;
        stringLowerH0 = 2131955431;
        stringLowerH1 = 2131955483;
        stringLowerH2 = 2131955536;
        stringLowerI = 2131955380;
        stringLowerI0 = 2131955432;
        stringLowerI1 = 2131955484;
        stringLowerI2 = 2131955537;
        stringLowerJ = 2131955381;
        stringLowerJ0 = 2131955433;
        stringLowerJ1 = 2131955485;
        stringLowerJ2 = 2131955538;
        stringLowerK = 2131955382;
        stringLowerK0 = 2131955434;
        stringLowerK1 = 2131955486;
        stringLowerK2 = 2131955539;
        stringLowerL = 2131955383;
        stringLowerL0 = 2131955435;
        stringLowerL1 = 2131955487;
        stringLowerL2 = 2131955542;
        stringLowerM = 2131955384;
        stringLowerM0 = 2131955436;
        stringLowerM1 = 2131955488;
        stringLowerM2 = 2131955543;
        stringLowerN = 2131955385;
        stringLowerN0 = 2131955437;
        stringLowerN1 = 2131955489;
        stringLowerN2 = 2131955544;
        stringLowerO = 2131955386;
        stringLowerO0 = 2131955438;
        stringLowerO1 = 2131955490;
        stringLowerO2 = 2131955545;
        stringLowerP = 2131955387;
        stringLowerP0 = 2131955439;
        stringLowerP1 = 2131955491;
        stringLowerP2 = 2131955546;
        stringLowerQ = 2131955388;
        stringLowerQ0 = 2131955440;
        stringLowerQ1 = 2131955492;
        stringLowerQ2 = 2131955547;
        stringLowerR = 2131955389;
        stringLowerR0 = 2131955441;
        stringLowerR1 = 2131955493;
        stringLowerR2 = 2131955548;
        stringLowerS = 2131955390;
        stringLowerS0 = 2131955442;
        stringLowerS1 = 2131955494;
        stringLowerS2 = 2131955549;
        stringLowerT = 2131955391;
        stringLowerT0 = 2131955443;
        stringLowerT1 = 2131955495;
        stringLowerT2 = 2131955550;
        stringLowerU = 2131955392;
        stringLowerU0 = 2131955444;
        stringLowerU1 = 2131955496;
        stringLowerU2 = 2131955551;
        stringLowerV = 2131955393;
        stringLowerV0 = 2131955445;
        stringLowerV1 = 2131955497;
        stringLowerV2 = 2131955552;
        stringLowerW = 2131955394;
        stringLowerW0 = 2131955446;
        stringLowerW1 = 2131955498;
        stringLowerW2 = 2131955553;
        stringLowerX = 2131955395;
        stringLowerX0 = 2131955447;
        stringLowerX1 = 2131955499;
        stringLowerX2 = 2131955554;
        stringLowerY = 2131955396;
        stringLowerY0 = 2131955448;
        stringLowerY1 = 2131955500;
        stringLowerY2 = 2131955555;
        // These reads are not inlined into callers, so a changed literal here reaches code already
        // compiled against this class once this class is rebuilt.
        stringLowerZ = 2131955397;
        stringLowerZ0 = 2131955449;
        stringLowerZ1 = 2131955501;
        stringLowerZ2 = 2131955556;
    }
}
