/*
 * Callbacks for property actions, saves and removals of a model, each tagged.
 */
package app.model;

public interface ChangeListener<TModel extends Model> {
    void onAction(PropertyArgs args, String tag);

    void onSaved(TModel model, String tag);

    void onRemoved(TModel model, String tag);
}
