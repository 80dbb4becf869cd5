package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Callback for a tap on an adapter item at the given position.
 */
public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i);
}
