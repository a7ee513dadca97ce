package converters;

/**
 * R.array.time units to and from seconds.
 */
public class TimeConverter {

    // base units in one unit, in the order of the string array; index 1 is the base
    private static final double[] UNIT = {1e-3, 1, 60, 3600, 86400};

    public double unit0ToBase(double value) { return value * UNIT[0]; }
    public double baseToUnit0(double value) { return value / UNIT[0]; }
    public double unit2ToBase(double value) { return value * UNIT[2]; }
    public double baseToUnit2(double value) { return value / UNIT[2]; }
    public double unit3ToBase(double value) { return value * UNIT[3]; }
    public double baseToUnit3(double value) { return value / UNIT[3]; }
    public double unit4ToBase(double value) { return value * UNIT[4]; }
    public double baseToUnit4(double value) { return value / UNIT[4]; }
}
