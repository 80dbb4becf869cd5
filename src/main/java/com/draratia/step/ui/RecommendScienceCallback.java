/*
 * Takes a recommended science list and, when its first item carries an article, shows the
 * recommendation dialog for that article on the activity's UI thread. Null lists, empty lists and
 * a first item without an article all do nothing.
 */
package com.draratia.step.ui;

import com.draratia.db.entity.ArticlesEntity;
import com.draratia.model.ScienceBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class RecommendScienceCallback implements Function1<ArrayList<ScienceBean>, Unit> {

    public final StepDetailsActivity activity;

    public RecommendScienceCallback(StepDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(ArrayList<ScienceBean> list) {
        // Only the first element is examined. Later items are ignored, even when the first has no
        // article.
        if (list != null && list.size() > 0) {
            ArticlesEntity articles = list.get(0).getArticles();
            if (articles != null) {
                // Runs on the main thread because showing the dialog touches the UI.
                final StepDetailsActivity activity = this.activity;
                activity.runOnUiThread(() -> StepDetailsActivityShowRecommendScienceDialogKt.showRecommendScienceDialog(activity, articles));
            }
        }

        // Unit is returned at once, and the dialog appears later, when the posted runnable runs.
        return Unit.INSTANCE;
    }
}
