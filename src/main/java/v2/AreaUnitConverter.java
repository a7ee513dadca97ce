/*
 * Converts areas between square metres and other units, using one square-metre factor per unit.
 * Each xToSquareMeter method multiplies by its factor, and each squareMeterToX method divides by
 * it. Any two units therefore convert through square metres:
 * squareMeterToMarla(kanalToSquareMeter(1)) gives 20, up to floating-point rounding. The class
 * keeps no state, and every factor is a nonzero constant, so results follow plain double
 * arithmetic: zero stays zero and NaN stays NaN.
 */
package v2;

/**
 * Land-area units to and from square metres. Local units: kanal = 20 marla = 5445 sq ft, square (murabba) = 25 acres,
 * karam = 30.25 sq ft, guntha = 1089 sq ft, ground = 2400 sq ft, kottha = 720 sq ft = 16 chatak, aanakada = 72 sq ft,
 * rood = 1/4 acre, bigha = 20 biswa = 27225 sq ft, lat = 1/100 acre.
 */
public class AreaUnitConverter {

    // square metres in one unit
    public static final double ACRE = 4046.8564224;
    public static final double HECTARE = 10000;
    /**
     * 5445 sq ft × 0.09290304 = 505.8570528; MARLA below is this divided by 20.
     */
    public static final double KANAL = 505.8570528;
    public static final double MARLA = 25.29285264;
    /**
     * 1089 sq ft × 0.09290304 = 101.17141056, exactly a tenth of ROOD.
     */
    public static final double GUNTHA = 101.17141056;
    public static final double GROUND = 222.967296;
    /**
     * 720 sq ft × 0.09290304 = 66.8901888; CHATAK is a sixteenth of this (4.1806368) and AANAKADA
     * a tenth (6.68901888).
     */
    public static final double KOTTHA = 66.8901888;
    public static final double AANAKADA = 6.68901888;
    public static final double CHATAK = 4.1806368;
    public static final double ROOD = 1011.7141056;
    /**
     * BIGHA / 20: 27225 sq ft × 0.09290304 = 2529.285264, and that divided by 20 is 126.4642632.
     */
    public static final double BISWA = 126.4642632;
    public static final double BIGHA = 2529.285264;
    /**
     * 30.25 sq ft × 0.09290304 = 2.81031696.
     */
    public static final double KARAM = 2.81031696;
    public static final double LAT = 40.468564224;
    /**
     * 25 × ACRE, i.e. 25 × 4046.8564224.
     */
    public static final double SQUARE = 101171.41056;
    public static final double SQUARE_KILOMETER = 1e6;
    public static final double SQUARE_MILLIMETER = 1e-6;
    /**
     * 0.3048 m squared; the local-unit factors above are their square-foot counts multiplied by
     * this value.
     */
    public static final double SQUARE_FOOT = 0.09290304;
    public static final double SQUARE_INCH = 0.00064516;

    /**
     * Example: acreToSquareMeter(2) = 8093.7128448, and squareMeterToAcre of that returns 2 up to
     * rounding.
     */
    public double acreToSquareMeter(double value) { return value * ACRE; }
    public double squareMeterToAcre(double value) { return value / ACRE; }
    public double hectareToSquareMeter(double value) { return value * HECTARE; }
    public double squareMeterToHectare(double value) { return value / HECTARE; }
    public double kanalToSquareMeter(double value) { return value * KANAL; }
    public double squareMeterToKanal(double value) { return value / KANAL; }
    public double marlaToSquareMeter(double value) { return value * MARLA; }
    public double squareMeterToMarla(double value) { return value / MARLA; }
    public double gunthaToSquareMeter(double value) { return value * GUNTHA; }
    public double squareMeterToGuntha(double value) { return value / GUNTHA; }
    public double groundToSquareMeter(double value) { return value * GROUND; }
    public double squareMeterToGround(double value) { return value / GROUND; }
    public double kotthaToSquareMeter(double value) { return value * KOTTHA; }
    public double squareMeterToKottha(double value) { return value / KOTTHA; }
    public double aanakadaToSquareMeter(double value) { return value * AANAKADA; }
    public double squareMeterToAanakada(double value) { return value / AANAKADA; }
    public double chatakToSquareMeter(double value) { return value * CHATAK; }
    public double squareMeterToChatak(double value) { return value / CHATAK; }
    public double roodToSquareMeter(double value) { return value * ROOD; }
    public double squareMeterToRood(double value) { return value / ROOD; }
    public double biswaToSquareMeter(double value) { return value * BISWA; }
    public double squareMeterToBiswa(double value) { return value / BISWA; }
    public double bighaToSquareMeter(double value) { return value * BIGHA; }
    public double squareMeterToBigha(double value) { return value / BIGHA; }
    public double karamToSquareMeter(double value) { return value * KARAM; }
    public double squareMeterToKaram(double value) { return value / KARAM; }
    public double latToSquareMeter(double value) { return value * LAT; }
    public double squareMeterToLat(double value) { return value / LAT; }
    public double squareToSquareMeter(double value) { return value * SQUARE; }
    public double squareMeterToSquare(double value) { return value / SQUARE; }
    public double squareKilometerToSquareMeter(double value) { return value * SQUARE_KILOMETER; }
    public double squareMeterToSquareKilometer(double value) { return value / SQUARE_KILOMETER; }
    public double squareMillimeterToSquareMeter(double value) { return value * SQUARE_MILLIMETER; }
    public double squareMeterToSquareMillimeter(double value) { return value / SQUARE_MILLIMETER; }
    public double squareFootToSquareMeter(double value) { return value * SQUARE_FOOT; }
    public double squareMeterToSquareFoot(double value) { return value / SQUARE_FOOT; }
    public double squareInchToSquareMeter(double value) { return value * SQUARE_INCH; }
    public double squareMeterToSquareInch(double value) { return value / SQUARE_INCH; }
    /**
     * Uses the literal 10000 cm² per m² rather than a constant: 25000 cm² gives 2.5 m².
     */
    public double squareCentimeterToSquareMeter(double value) { return value / 10000; }
    // square metres to square centimetres
    public double convertSquareCentimeter(double value) { return value * 10000; }
}
