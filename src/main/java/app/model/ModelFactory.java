/*
 * Builds models for a store by taking a fresh instance from the provider and filling it from JSON.
 */
package app.model;

import org.json.JSONObject;

import functions.Provider;

public class ModelFactory<TModel extends Model> extends ModelStore<TModel> {
    private Provider<TModel> modelFactory;

    public ModelFactory(Provider<TModel> modelFactory) {
        this.modelFactory = modelFactory;
    }

    @Override
    public TModel parseModel(JSONObject data) {
        Model model = this.modelFactory.provide();
        // With null data, the provider's instance is returned unfilled.
        if (data != null) {
            model.readJson(data);
        }

        return (TModel) model;
    }
}
