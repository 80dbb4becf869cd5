/*
 * Gates a science list load on a Boolean result. Null goes straight to the view model callback.
 * Any non-null value calls ScienceRepository.loadScience with the stored refresh, load-more, type
 * and page values, and passes the view model on as the result callback.
 */
package com.draratia.repository;

import com.draratia.ui.viewmodel.ScienceCallback;

import app.ui.AppDispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadScienceCallback implements Function1 {

    public final ScienceCallback viewModel;
    public final boolean isRefresh;
    public final boolean isLoadMore;
    public final ScienceRepository.ScienceType scienceType;
    public final int page;

    public LoadScienceCallback(ScienceCallback viewModel, boolean isRefresh,
                               boolean isLoadMore, ScienceRepository.ScienceType scienceType, int page) {
        this.viewModel = viewModel;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
        this.scienceType = scienceType;
        this.page = page;
    }

    @Override
    public final Object invoke(Object result) {
        // True and false both lead to the reload, because only a null result is treated apart.
        Boolean value = (Boolean) result;
        if (value == null) {
            viewModel.invoke(null);
        } else {
            ScienceRepository.INSTANCE.loadScience(
                    this.isRefresh, this.isLoadMore, viewModel, scienceType, this.page);
        }
        return Unit.INSTANCE;
    }
}
