/*
 * Republishes a goods list to the subscribe view model's goods LiveData. run can be called from
 * any thread, because the publish is done in a coroutine on the main dispatcher.
 */
package com.draratia.ui.activity.subscribe;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;


import java.util.ArrayList;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;


public final class LoadGoodsTask implements Runnable {
    public final ArrayList goods;
    public final SubscribeViewModel viewModel;

    public LoadGoodsTask(SubscribeViewModel subscribeViewModel, ArrayList arrayList) {
        this.viewModel = subscribeViewModel;
        this.goods = arrayList;
    }

    @Override
    public final void run() {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Launching on Main makes setValue run on the main thread. Using viewModelScope means the
        // update is dropped if the view model has already been cleared. The same list instance is
        // posted, not a copy.
        kotlinx.coroutines.BuildersKt.launch(viewModelScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
            // Posts the list again now that its prices are filled in.
            this.viewModel.getGoodsList().setValue(this.goods);
            return kotlin.Unit.INSTANCE;
        });
    }
}
