package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Callback for a tap on an adapter item at the given position; the adapter library's own item click
 * listener, so it is set with setOnItemClickListener.
 */
public interface OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
    void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i);
}
