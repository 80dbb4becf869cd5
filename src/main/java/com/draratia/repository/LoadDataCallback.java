/*
 * Gates a paged science data load on a Boolean result. A null result is passed to onResult as
 * null. Any non-null value, true or false, calls ScienceRepository.loadData with the callback,
 * page, type, refresh, keyword, science type and reload flag captured at construction.
 */
package com.draratia.repository;

import com.draratia.model.DataType;

import app.ui.AppDispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadDataCallback implements Function1 {

    public final Function1 onResult;
    public final int page;
    public final DataType dataType;
    public final boolean refresh;
    public final String keyword;
    public final ScienceRepository.ScienceType scienceType;
    public final boolean forceReload;

    public LoadDataCallback(Function1 onResult, int page, DataType dataType,
                            boolean refresh, String keyword, ScienceRepository.ScienceType scienceType,
                            boolean forceReload) {
        this.onResult = onResult;
        this.page = page;
        this.dataType = dataType;
        this.refresh = refresh;
        this.keyword = keyword;
        this.scienceType = scienceType;
        this.forceReload = forceReload;
    }

    @Override
    public final Object invoke(Object result) {
        // Only nullness decides the branch, so the Boolean's own value never changes what happens.
        Boolean value = (Boolean) result;
        if (value == null) {
            this.onResult.invoke(null);
        } else {
            ScienceRepository.INSTANCE.loadData(
                    this.onResult, this.page, this.dataType, this.refresh, this.keyword,
                    this.scienceType, this.forceReload);
        }
        // Unit is returned to meet the Function1 contract, whichever branch ran.
        return Unit.INSTANCE;
    }
}
