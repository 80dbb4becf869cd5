/*
 * Immutable pairing of a data class with a Decoder, fixed at construction.
 */
package app.loader;

import codec.Decoder;

public final class DecoderEntry {
    public final Class dataClass;
    public final Decoder decoder;

    public DecoderEntry(Class dataClass, Decoder decoder) {
        this.dataClass = dataClass;
        this.decoder = decoder;
    }
}
