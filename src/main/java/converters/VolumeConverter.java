/*
 * Converts volumes through a litre base. Each unitNToBase multiplies by UNIT[N] and each
 * baseToUnitN divides by it, so two calls move a value from any unit to any other. Index 0 is the
 * base with factor 1 and has no methods. Indices 1 and 3 share the factor 1e-3, so their methods
 * give identical results.
 */
package converters;

/**
 * R.array.volume units to and from litres.
 */
public class VolumeConverter {

    // base units in one unit, in the order of the string array; index 0 is the base
    private static final double[] UNIT = {1, 1e-3, 1000, 1e-3, 1e-6, 0.016387064, 28.316846592, 764.554857984, 3.785411784, 0.946352946, 0.473176473, 0.2365882365, 0.0295735295625, 0.01478676478125, 0.00492892159375, 4.54609, 1.1365225, 0.56826125, 0.0284130625};

    /**
     * Example: unit2ToBase(0.5) = 0.5 * 1000 = 500 litres, and baseToUnit1(500) = 500 / 1e-3 =
     * 500000, up to double rounding.
     */
    public double unit1ToBase(double value) { return value * UNIT[1]; }
    public double baseToUnit1(double value) { return value / UNIT[1]; }
    public double unit2ToBase(double value) { return value * UNIT[2]; }
    public double baseToUnit2(double value) { return value / UNIT[2]; }
    public double unit3ToBase(double value) { return value * UNIT[3]; }
    public double baseToUnit3(double value) { return value / UNIT[3]; }
    /**
     * UNIT[4] is the smallest factor, so baseToUnit4 gives the largest results: 1 litre becomes
     * 1000000.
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
     * Example: unit8ToBase(2) = 2 * 3.785411784 = 7.570823568 litres, and baseToUnit9 of that is
     * 7.570823568 / 0.946352946 = 8.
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
    /**
     * Example: unit15ToBase(1) = 4.54609 litres, and baseToUnit18(4.54609) = 4.54609 /
     * 0.0284130625 = 160.
     */
    public double unit15ToBase(double value) { return value * UNIT[15]; }
    public double baseToUnit15(double value) { return value / UNIT[15]; }
    public double unit16ToBase(double value) { return value * UNIT[16]; }
    public double baseToUnit16(double value) { return value / UNIT[16]; }
    public double unit17ToBase(double value) { return value * UNIT[17]; }
    public double baseToUnit17(double value) { return value / UNIT[17]; }
    public double unit18ToBase(double value) { return value * UNIT[18]; }
    public double baseToUnit18(double value) { return value / UNIT[18]; }
}
