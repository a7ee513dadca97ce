/*
 * Converts lengths through a metre base: each unitNToBase multiplies by UNIT[N] and each
 * baseToUnitN divides by it. Index 3 has factor 1 and so has no methods.
 */
package converters;

/**
 * R.array.length units to and from metres.
 */
public class LengthUnitConverter {

    // base units in one unit, in the order of the string array; index 3 is the base
    private static final double[] UNIT = {1609.344, 1000, 0.9144, 1, 0.3048, 0.0254, 0.01, 0.001, 1852};

    /**
     * Example: unit0ToBase(2) = 2 * 1609.344 = 3218.688 metres, and baseToUnit4(3218.688) =
     * 3218.688 / 0.3048 = 10560, so chaining the two converts unit 0 to unit 4.
     */
    public double unit0ToBase(double value) { return value * UNIT[0]; }
    public double baseToUnit0(double value) { return value / UNIT[0]; }
    public double unit1ToBase(double value) { return value * UNIT[1]; }
    public double baseToUnit1(double value) { return value / UNIT[1]; }
    public double unit2ToBase(double value) { return value * UNIT[2]; }
    public double baseToUnit2(double value) { return value / UNIT[2]; }
    public double unit4ToBase(double value) { return value * UNIT[4]; }
    public double baseToUnit4(double value) { return value / UNIT[4]; }
    public double unit5ToBase(double value) { return value * UNIT[5]; }
    public double baseToUnit5(double value) { return value / UNIT[5]; }
    public double unit6ToBase(double value) { return value * UNIT[6]; }
    public double baseToUnit6(double value) { return value / UNIT[6]; }
    public double unit7ToBase(double value) { return value * UNIT[7]; }
    public double baseToUnit7(double value) { return value / UNIT[7]; }
    public double unit8ToBase(double value) { return value * UNIT[8]; }
    public double baseToUnit8(double value) { return value / UNIT[8]; }
}
