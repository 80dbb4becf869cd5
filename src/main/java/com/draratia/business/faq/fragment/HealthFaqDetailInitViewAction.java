/*
 * Asks the detail view model to load its items only when its current item list is absent or empty,
 * then starts a coroutine in the fragment's lifecycle scope and returns Unit. The load request is
 * always made before the launch, so the coroutine starts after loading has been asked for.
 */
package com.draratia.business.faq.fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.draratia.business.faq.viewmodel.HealthFaqDetailViewModel;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HealthFaqDetailInitViewAction implements Function0 {
    public final HealthFaqDetailFragment fragment;

    public HealthFaqDetailInitViewAction(HealthFaqDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        HealthFaqDetailFragment fragment = this.fragment;
        // The cast to Collection lets one null-or-empty test cover both cases; a null value, as
        // before any load, also triggers loading.
        Collection items = (Collection) ((HealthFaqDetailViewModel) fragment.viewModelLazy.getValue()).getUiState().items.getValue();
        // Load only when nothing has been loaded yet
        if (items == null || items.isEmpty()) {
            ((HealthFaqDetailViewModel) fragment.viewModelLazy.getValue()).loadItems();
        }

        // Launch in the fragment's lifecycle scope
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new HealthFaqDetailFragment$initView$1$2$1(fragment, null));
        return Unit.INSTANCE;
    }
}
