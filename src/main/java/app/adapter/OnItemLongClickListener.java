package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Callback for a long press on an adapter item at the given position.
 */
public interface OnItemLongClickListener {
    void onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i);
}
