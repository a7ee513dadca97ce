/*
 * Keeps one model stored under a fixed key in a ModelStore and relays events to registered
 * ModelListeners. save first finds or creates a holder model under that key, puts the given model
 * into it, commits the store, and then notifies the handlers. Actions received through onAction
 * are forwarded unchanged to every handler, while onSaved and onRemoved only check their
 * arguments.
 */
package app.model;

import core.UnitValue;

import handlers.HandlerList;

import runtime.NullChecks;

public class ModelSaver<TModel extends Model> implements Saveable<TModel>, ChangeListener<TModel> {
    private String key;
    private ModelStore<TModel> store;
    private HandlerList<ModelListener<TModel>> handlers;

    public ModelSaver(String key, ModelStore<TModel> store) {
        this.key = key;
        this.store = store;
        this.handlers = new HandlerList<>();
    }

    @Override
    public void onAction(PropertyArgs args, String tag) {
        NullChecks.checkParameter(args, "args");
        NullChecks.checkParameter(tag, "tag");
        this.handlers.notifyHandlers(it -> {
            it.onAction(args, tag);
            return UnitValue.INSTANCE;
        });
    }

    @Override
    public void save(TModel model, String tag) {
        NullChecks.checkParameter(model, "model");
        NullChecks.checkParameter(tag, "tag");
        Model saved = getOrCreateModel();
        saved.putModel(key, model);
        // The commit happens before the handlers are notified, so listeners run only after the
        // store has committed.
        this.store.commit();
        Model savedRef = saved;
        this.handlers.notifyHandlers(it -> {
            // Handlers receive the holder model found or created under key, not the model passed
            // to save.
            it.onSaved((TModel) savedRef, tag);
            return UnitValue.INSTANCE;
        });
    }

    @Override
    public void onSaved(TModel model, String tag) {
        NullChecks.checkParameter(model, "model");
        NullChecks.checkParameter(tag, "tag");
    }

    @Override
    public void onRemoved(TModel model, String tag) {
        NullChecks.checkParameter(model, "model");
        NullChecks.checkParameter(tag, "tag");
    }

    @Override
    public void addHandler(ModelListener<TModel> handler) {
        NullChecks.checkParameter(handler, "handler");
        this.handlers.addHandler(handler);
    }

    @Override
    public void removeHandler(ModelListener<TModel> handler) {
        NullChecks.checkParameter(handler, "handler");
        this.handlers.removeHandler(handler);
    }

    public TModel getOrCreateModel() {
        TModel saved = store.find(key);
        if (saved != null) {
            return saved;
        }
        // Mask 1 omits the first argument of create$default, and mask 2 omits the second argument
        // of add$default, so both use their defaults.
        Model created = ModelDefaultsKt.DefaultImpls.create$default(store, null, 1, null);
        // The key is set before the add call, so the store receives a model that already carries
        // the key.
        created.setKey(key);
        ModelDefaultsKt.DefaultImpls.add$default(store, created, null, 2, null);
        return (TModel) created;
    }
}
