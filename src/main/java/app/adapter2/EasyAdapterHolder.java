/*
 * Holds one EasyAdapter in a final field set once at construction.
 */
package app.adapter2;

import com.lxj.easyadapter.EasyAdapter;

public final class EasyAdapterHolder {
    public final EasyAdapter adapter;
    public EasyAdapterHolder(EasyAdapter adapter) {
        this.adapter = adapter;
    }
}
