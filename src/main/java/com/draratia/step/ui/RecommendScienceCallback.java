package com.draratia.step.ui;

import com.draratia.db.entity.ArticlesEntity;
import com.draratia.model.ScienceBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.AppDispatchers;
import kotlinx.coroutines.Dispatchers;

/**
 * Receives the recommended science list and shows a dialog for its first article only.
 */
public final class RecommendScienceCallback implements Function1 {

    public final StepDetailsActivity activity;

    public RecommendScienceCallback(StepDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        ArrayList list = (ArrayList) result;
        // Null or empty lists, and a first item with no article, show nothing.
        if (list != null && list.size() > 0) {
            ArticlesEntity articles = ((ScienceBean) list.get(0)).getArticles();
            if (articles != null) {
                StepDetailsActivity.Companion Companion = StepDetailsActivity.companion;
                // Runs on the main dispatcher because showing the dialog touches the UI.
                kotlinx.coroutines.BuildersKt.launch(AppDispatchers.mainScope, Dispatchers.getMain(),
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new StepDetailsActivity$showRecommendScienceDialog$1(this.activity, articles, null));
            }
        }

        return Unit.INSTANCE;
    }
}
