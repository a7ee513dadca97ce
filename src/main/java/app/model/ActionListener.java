/*
 * Callback that receives property action arguments together with a string tag.
 */
package app.model;

public interface ActionListener {
    void onAction(PropertyArgs args, String tag);
}
