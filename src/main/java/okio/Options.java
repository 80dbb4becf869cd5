/*
 * Read-only list over the ByteString array u, stored with an int array v; both arrays are kept as
 * given, not copied. Size and get come straight from u. contains, indexOf and lastIndexOf reject
 * non-ByteString arguments, null included, before the superclass search runs.
 */
package okio;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class Options extends AbstractList implements RandomAccess {
    public final ByteString[] u;
    public final int[] v;

    public static final Options$Companion w = new Options$Companion(null);

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        if (!(obj instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        // An index outside u throws ArrayIndexOutOfBoundsException.
        return this.u[i];
    }

    /**
     * Supplies the element count, u.length, to the AbstractList base.
     */
    @Override // kotlin.collections.AbstractList
    public final int a() {
        return this.u.length;
    }

    @Override // java.util.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) obj);
    }

    public Options(ByteString[] u, int[] v) {
        this.u = u;
        this.v = v;
    }
}
