package model;

/**
 * A currency as the pickers list it: ISO code and name; the name is what list views show.
 */
public class CurrencyItem {

    private final String code;
    private final String name;

    public CurrencyItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
