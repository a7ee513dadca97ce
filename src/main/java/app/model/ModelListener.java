/*
 * Receives property actions and save notifications for a model, each with a tag.
 */
package app.model;

public interface ModelListener<TModel extends Model> {
    void onAction(PropertyArgs args, String tag);

    void onSaved(TModel model, String tag);
}
