package converters;

/**
 * R.array.temperature units (Fahrenheit, Kelvin) to and from Celsius, the base at index 2.
 */
public class TemperatureConverter {

    public double unit0ToBase(double value) { return (value - 32) * 5 / 9; }
    public double baseToUnit0(double value) { return value * 9 / 5 + 32; }
    public double unit1ToBase(double value) { return value - 273.15; }
    public double baseToUnit1(double value) { return value + 273.15; }
}
