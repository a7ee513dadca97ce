/*
 * Converts areas through a square-metre base held in UNIT. Each unitNToBase multiplies by UNIT[N]
 * and each baseToUnitN divides by it, so unit A goes to unit B as baseToUnitB(unitAToBase(x)).
 * Index 2 has factor 1 and so has no methods; a value in that unit is already the base value. Most
 * factors are constants of v2.AreaUnitConverter, and the rest are literals here.
 */
package converters;

/**
 * R.array.area units to and from square metres (the same factors as the land-area converter).
 */
public class AreaUnitConverter {

    // base units in one unit, in the order of the string array; index 2 is the base
    private static final double[] UNIT = {v2.AreaUnitConverter.SQUARE_KILOMETER, v2.AreaUnitConverter.ACRE, 1, v2.AreaUnitConverter.HECTARE, 2589988.110336, 0.83612736, v2.AreaUnitConverter.SQUARE_FOOT, v2.AreaUnitConverter.SQUARE_INCH, 1e-4, v2.AreaUnitConverter.SQUARE_MILLIMETER, v2.AreaUnitConverter.KANAL, v2.AreaUnitConverter.MARLA, v2.AreaUnitConverter.SQUARE, v2.AreaUnitConverter.KARAM, v2.AreaUnitConverter.BIGHA, v2.AreaUnitConverter.BISWA, v2.AreaUnitConverter.GUNTHA, v2.AreaUnitConverter.GROUND, v2.AreaUnitConverter.KOTTHA, v2.AreaUnitConverter.CHATAK, v2.AreaUnitConverter.ROOD};

    /**
     * Each pair is an inverse up to double rounding. No input is checked, so NaN stays NaN and
     * infinities stay infinite through the multiply or divide.
     */
    public double unit0ToBase(double value) { return value * UNIT[0]; }
    public double baseToUnit0(double value) { return value / UNIT[0]; }
    public double unit1ToBase(double value) { return value * UNIT[1]; }
    public double baseToUnit1(double value) { return value / UNIT[1]; }
    public double unit3ToBase(double value) { return value * UNIT[3]; }
    public double baseToUnit3(double value) { return value / UNIT[3]; }
    /**
     * Example with a literal factor: unit4ToBase(2) = 2 * 2589988.110336 = 5179976.220672 square
     * metres, and baseToUnit4 of that gives 2 back.
     */
    public double unit4ToBase(double value) { return value * UNIT[4]; }
    public double baseToUnit4(double value) { return value / UNIT[4]; }
    public double unit5ToBase(double value) { return value * UNIT[5]; }
    public double baseToUnit5(double value) { return value / UNIT[5]; }
    public double unit6ToBase(double value) { return value * UNIT[6]; }
    public double baseToUnit6(double value) { return value / UNIT[6]; }
    public double unit7ToBase(double value) { return value * UNIT[7]; }
    public double baseToUnit7(double value) { return value / UNIT[7]; }
    /**
     * Example: unit8ToBase(50000) = 50000 * 1e-4 = 5 square metres, and baseToUnit5(5) = 5 /
     * 0.83612736, about 5.98, so chaining the two converts unit 8 to unit 5.
     */
    public double unit8ToBase(double value) { return value * UNIT[8]; }
    public double baseToUnit8(double value) { return value / UNIT[8]; }
    public double unit9ToBase(double value) { return value * UNIT[9]; }
    public double baseToUnit9(double value) { return value / UNIT[9]; }
    public double unit10ToBase(double value) { return value * UNIT[10]; }
    public double baseToUnit10(double value) { return value / UNIT[10]; }
    public double unit11ToBase(double value) { return value * UNIT[11]; }
    public double baseToUnit11(double value) { return value / UNIT[11]; }
    public double unit12ToBase(double value) { return value * UNIT[12]; }
    public double baseToUnit12(double value) { return value / UNIT[12]; }
    public double unit13ToBase(double value) { return value * UNIT[13]; }
    public double baseToUnit13(double value) { return value / UNIT[13]; }
    public double unit14ToBase(double value) { return value * UNIT[14]; }
    public double baseToUnit14(double value) { return value / UNIT[14]; }
    public double unit15ToBase(double value) { return value * UNIT[15]; }
    public double baseToUnit15(double value) { return value / UNIT[15]; }
    public double unit16ToBase(double value) { return value * UNIT[16]; }
    public double baseToUnit16(double value) { return value / UNIT[16]; }
    public double unit17ToBase(double value) { return value * UNIT[17]; }
    public double baseToUnit17(double value) { return value / UNIT[17]; }
    public double unit18ToBase(double value) { return value * UNIT[18]; }
    public double baseToUnit18(double value) { return value / UNIT[18]; }
    public double unit19ToBase(double value) { return value * UNIT[19]; }
    public double baseToUnit19(double value) { return value / UNIT[19]; }
    public double unit20ToBase(double value) { return value * UNIT[20]; }
    public double baseToUnit20(double value) { return value / UNIT[20]; }
}
