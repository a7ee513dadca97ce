/*
 * Wraps one int image resource id, read back through getImage.
 */
package signs;

public class SignItem {
    private final int image;

    public SignItem(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
