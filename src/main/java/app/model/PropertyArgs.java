/*
 * Immutable bundle describing one property action: the affected model, a path, the property name,
 * a value and an extra object. The constructor rejects a null model, path or property, but value
 * and extra may be null. ModelSaver.onAction passes the same instance to each listener.
 */
package app.model;

import runtime.NullChecks;

public final class PropertyArgs {
    private final Model model;
    private final String path;
    private final String property;
    private final Object value;
    private final Object extra;

    public PropertyArgs(Model model, String path, String property, Object value, Object extra) {
        NullChecks.checkParameter(model, "model");
        NullChecks.checkParameter(path, "path");
        NullChecks.checkParameter(property, "property");
        this.model = model;
        this.path = path;
        this.property = property;
        this.value = value;
        this.extra = extra;
    }

    public final Model getModel() {
        return this.model;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getProperty() {
        return this.property;
    }

    public final Object getValue() {
        return this.value;
    }

    public final Object getExtra() {
        return this.extra;
    }
}
