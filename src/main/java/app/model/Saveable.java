/*
 * Contract for saving a model with a tag, which also inherits registration of ModelListeners from
 * HandlerRegistry.
 */
package app.model;

import handlers.HandlerRegistry;

public interface Saveable<TModel extends Model> extends HandlerRegistry<ModelListener<TModel>> {
    void save(TModel model, String tag);

    public static final class DefaultImpls {
        // Uses the tag "NORMAL" when bit 2 of the mask marks the tag as omitted.
        public static void save$default(Saveable saveable, Model model, String tag, int mask, Object marker) {
            // Any non-null marker is refused, so only plain calls can rely on the default tag.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: replace");
            } else {
                if ((mask & 2) != 0) {
                    tag = "NORMAL";
                }

                // When bit 2 is clear, the caller's tag is passed through unchanged, even if it is
                // null.
                saveable.save(model, tag);
            }
        }
    }
}
