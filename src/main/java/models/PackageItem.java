/*
 * Immutable holder of eight strings for one package, set once by the constructor and read through
 * one getter each. The allowances stay as display text, not numbers.
 */
package models;

/**
 * One package row: name, price, on-net, off-net, SMS and internet allowances, USSD code, validity.
 */
public class PackageItem {
    private final String name, price, onNet, offNet, sms, internet, code, validity;

    /**
     * Arguments are stored in the order given; PackagePage passes its eight columns in this same
     * order.
     */
    public PackageItem(String name, String price, String onNet, String offNet, String sms, String internet, String code, String validity) {
        this.name = name;
        this.price = price;
        this.onNet = onNet;
        this.offNet = offNet;
        this.sms = sms;
        this.internet = internet;
        this.code = code;
        this.validity = validity;
    }

    public String getName() { return name; }

    public String getPrice() { return price; }

    public String getOnNet() { return onNet; }

    public String getOffNet() { return offNet; }

    public String getSms() { return sms; }

    public String getInternet() { return internet; }

    public String getCode() { return code; }

    public String getValidity() { return validity; }
}
