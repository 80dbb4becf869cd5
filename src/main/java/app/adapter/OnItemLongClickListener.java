package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Callback for a click on a child view of an adapter item at the given position (the adapter
 * library's item child click, set with setOnItemChildClickListener; it returns nothing, unlike a
 * long click).
 */
public interface OnItemLongClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {
    void onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i);

    @Override
    default void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemLongClick(adapter, view, position);
    }
}
