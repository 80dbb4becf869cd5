/*
 * Immutable triple tying a model class and a data class to a DataFactory, all fixed in the
 * constructor.
 */
package app.loader;

import codec.DataFactory;

public final class DataFactoryEntry {
    public final Class dataClass;
    public final DataFactory factory;
    public final Class modelClass;

    public DataFactoryEntry(Class modelClass, Class dataClass, DataFactory factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
