/*
 * Immutable pairing of a model class with a ModelFactory, fixed at construction.
 */
package app.loader;

import codec.ModelFactory;

public final class FactoryEntry {
    public final ModelFactory factory;
    public final Class modelClass;

    public FactoryEntry(Class modelClass, ModelFactory factory) {
        this.modelClass = modelClass;
        this.factory = factory;
    }
}
