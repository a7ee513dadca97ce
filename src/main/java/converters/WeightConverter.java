/*
 * Converts weights through a gram base: each unitNToBase multiplies by UNIT[N] and each
 * baseToUnitN divides by it. Index 4 has factor 1 and so has no methods.
 */
package converters;

/**
 * R.array.weight units to and from grams.
 */
public class WeightConverter {

    // base units in one unit, in the order of the string array; index 4 is the base
    private static final double[] UNIT = {1e6, 1000, 453.59237, 28.349523125, 1, 1e-3, 0.2, 11.6638038};

    public double unit0ToBase(double value) { return value * UNIT[0]; }
    public double baseToUnit0(double value) { return value / UNIT[0]; }
    public double unit1ToBase(double value) { return value * UNIT[1]; }
    public double baseToUnit1(double value) { return value / UNIT[1]; }
    /**
     * Example: unit2ToBase(1) = 453.59237 grams, and baseToUnit3(453.59237) = 453.59237 /
     * 28.349523125 = 16.
     */
    public double unit2ToBase(double value) { return value * UNIT[2]; }
    public double baseToUnit2(double value) { return value / UNIT[2]; }
    public double unit3ToBase(double value) { return value * UNIT[3]; }
    public double baseToUnit3(double value) { return value / UNIT[3]; }
    public double unit5ToBase(double value) { return value * UNIT[5]; }
    public double baseToUnit5(double value) { return value / UNIT[5]; }
    public double unit6ToBase(double value) { return value * UNIT[6]; }
    public double baseToUnit6(double value) { return value / UNIT[6]; }
    public double unit7ToBase(double value) { return value * UNIT[7]; }
    public double baseToUnit7(double value) { return value / UNIT[7]; }
}
