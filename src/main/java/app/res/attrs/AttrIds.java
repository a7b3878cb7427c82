/*
 * Declares five families of int constants named after letters: plain capitals, capitals with 0,
 * lowercase, lowercase with 0 and, for a to h only, lowercase with 1. Each is a public static
 * final int with a literal value, so javac copies the number into every class that reads it. Those
 * classes must be recompiled when a value changes. No code runs here; the class only supplies
 * values.
 */
package app.res.attrs;

/**
 * Cannot be subclassed and holds only static constants.
 */
public final class AttrIds {

    /**
     * Capital family: values rise with letter order from attrA to attrZ and sit directly above the
     * whole lowercase family, for example attrLowerZ is one below attrA.
     */
    public static final int attrA = 2130903772;

    /**
     * Family with suffix 0: attrA0 to attrU0 are consecutive, one apart, and the run keeps rising
     * through attrZ0. attrA0 is one above attrLowerZ0, the top of the lowercase-0 family.
     */
    public static final int attrA0 = 2130904028;

    /**
     * Lowercase family: the lowest values in the class, rising with letter order. attrLowerA to
     * attrLowerK step by exactly one.
     */
    public static final int attrLowerA = 2130903040;

    /**
     * Lowercase-0 family: rises with letter order and lies between the capital family and the
     * capital-0 family, so none of its values repeats one from another family.
     */
    public static final int attrLowerA0 = 2130903964;

    /**
     * Suffix 1 exists only for a to h and holds the highest values in the class, starting one
     * above attrZ0.
     */
    public static final int attrLowerA1 = 2130904091;

    public static final int attrB = 2130903773;

    public static final int attrB0 = 2130904029;

    public static final int attrLowerB = 2130903041;

    public static final int attrLowerB0 = 2130903975;

    public static final int attrLowerB1 = 2130904092;

    public static final int attrC = 2130903774;

    public static final int attrC0 = 2130904030;

    public static final int attrLowerC = 2130903042;

    public static final int attrLowerC0 = 2130903982;

    public static final int attrLowerC1 = 2130904093;

    public static final int attrD = 2130903776;

    public static final int attrD0 = 2130904031;

    public static final int attrLowerD = 2130903043;

    public static final int attrLowerD0 = 2130903983;

    public static final int attrLowerD1 = 2130904094;

    public static final int attrE = 2130903777;

    public static final int attrE0 = 2130904032;

    public static final int attrLowerE = 2130903044;

    public static final int attrLowerE0 = 2130903984;

    public static final int attrLowerE1 = 2130904095;

    public static final int attrF = 2130903780;

    public static final int attrF0 = 2130904033;

    public static final int attrLowerF = 2130903045;

    public static final int attrLowerF0 = 2130903985;

    public static final int attrLowerF1 = 2130904096;

    public static final int attrG = 2130903781;

    public static final int attrG0 = 2130904034;

    public static final int attrLowerG = 2130903046;

    public static final int attrLowerG0 = 2130903986;

    public static final int attrLowerG1 = 2130904097;

    public static final int attrH = 2130903783;

    public static final int attrH0 = 2130904035;

    public static final int attrLowerH = 2130903047;

    public static final int attrLowerH0 = 2130903990;

    /**
     * attrLowerH1 breaks the one-step run of its family: a1 to g1 are consecutive, while h1 is
     * nine above g1.
     */
    public static final int attrLowerH1 = 2130904106;

    public static final int attrI = 2130903787;

    public static final int attrI0 = 2130904036;

    public static final int attrLowerI = 2130903048;

    public static final int attrLowerI0 = 2130903991;

    public static final int attrJ = 2130903790;

    public static final int attrJ0 = 2130904037;

    public static final int attrLowerJ = 2130903049;

    public static final int attrLowerJ0 = 2130903992;

    public static final int attrK = 2130903807;

    public static final int attrK0 = 2130904038;

    public static final int attrLowerK = 2130903050;

    public static final int attrLowerK0 = 2130903993;

    public static final int attrL = 2130903811;

    public static final int attrL0 = 2130904039;

    public static final int attrLowerL = 2130903052;

    public static final int attrLowerL0 = 2130903994;

    public static final int attrM = 2130903817;

    public static final int attrM0 = 2130904040;

    public static final int attrLowerM = 2130903055;

    public static final int attrLowerM0 = 2130903995;

    public static final int attrN = 2130903818;

    public static final int attrN0 = 2130904041;

    /**
     * The lowercase values jump here. attrLowerN is 668 above attrLowerM, so the family is not one
     * contiguous range.
     */
    public static final int attrLowerN = 2130903723;

    public static final int attrLowerN0 = 2130904003;

    public static final int attrO = 2130903819;

    public static final int attrO0 = 2130904042;

    public static final int attrLowerO = 2130903724;

    public static final int attrLowerO0 = 2130904007;

    public static final int attrP = 2130903828;

    public static final int attrP0 = 2130904043;

    public static final int attrLowerP = 2130903740;

    public static final int attrLowerP0 = 2130904008;

    public static final int attrQ = 2130903829;

    public static final int attrQ0 = 2130904044;

    public static final int attrLowerQ = 2130903741;

    public static final int attrLowerQ0 = 2130904009;

    public static final int attrR = 2130903830;

    public static final int attrR0 = 2130904045;

    public static final int attrLowerR = 2130903742;

    public static final int attrLowerR0 = 2130904010;

    public static final int attrS = 2130903834;

    public static final int attrS0 = 2130904046;

    public static final int attrLowerS = 2130903743;

    public static final int attrLowerS0 = 2130904011;

    public static final int attrT = 2130903835;

    public static final int attrT0 = 2130904047;

    public static final int attrLowerT = 2130903744;

    public static final int attrLowerT0 = 2130904016;

    public static final int attrU = 2130903856;

    public static final int attrU0 = 2130904048;

    public static final int attrLowerU = 2130903746;

    public static final int attrLowerU0 = 2130904017;

    public static final int attrV = 2130903857;

    public static final int attrV0 = 2130904081;

    public static final int attrLowerV = 2130903750;

    public static final int attrLowerV0 = 2130904018;

    public static final int attrW = 2130903914;

    public static final int attrW0 = 2130904082;

    public static final int attrLowerW = 2130903758;

    public static final int attrLowerW0 = 2130904022;

    public static final int attrX = 2130903915;

    public static final int attrX0 = 2130904083;

    public static final int attrLowerX = 2130903760;

    public static final int attrLowerX0 = 2130904025;

    public static final int attrY = 2130903916;

    public static final int attrY0 = 2130904089;

    public static final int attrLowerY = 2130903762;

    public static final int attrLowerY0 = 2130904026;

    /**
     * attrZ is the top of the capital family, and the lowercase-0 family follows it. Because the
     * five families occupy separate ranges, all values in the class are distinct and can serve
     * together as case labels in one switch.
     */
    public static final int attrZ = 2130903961;

    public static final int attrZ0 = 2130904090;

    public static final int attrLowerZ = 2130903771;

    public static final int attrLowerZ0 = 2130904027;
}
