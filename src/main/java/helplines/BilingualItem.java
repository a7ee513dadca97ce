/*
 * Holds an English and an Urdu name; getPrimaryName, getName, getTitle and toString all return the
 * English one, and only getSecondaryName returns the Urdu.
 */
package helplines;

public class BilingualItem {

    private final String english;
    private final String urdu;

    public BilingualItem(String english, String urdu) {
        this.english = english;
        this.urdu = urdu;
    }

    public String getPrimaryName() {
        return english;
    }

    public String getSecondaryName() {
        return urdu;
    }

    public String getName() {
        return english;
    }

    public String getTitle() {
        return english;
    }

    @Override
    public String toString() {
        return english;
    }
}
