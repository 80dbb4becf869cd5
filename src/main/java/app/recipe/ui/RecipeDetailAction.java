/*
 * Packs several no-argument actions on a recipe detail activity into one Kotlin Function0, picked
 * by caseIndex. Index 0 closes the activity and yields Unit. Every other index inflates a view
 * binding with the activity's layout inflater and returns it, so a caller must know which index it
 * built before casting the result.
 */
package app.recipe.ui;

import com.draratia.databinding.ItemRecipeExpandBinding;
import com.draratia.databinding.ItemRecipeRetractBinding;
import com.draratia.ui.activity.recipe.RecipeBaseDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecipeDetailAction implements Function0 {
    /**
     * Fixed selector for invoke: 0 finishes the activity, while 1, 3 and 5 inflate the expand
     * binding. 2, 4 and any other value, negative ones included, inflate the retract binding.
     */
    public final int caseIndex;
    public final RecipeBaseDetailActivity activity;

    public RecipeDetailAction(RecipeBaseDetailActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        RecipeBaseDetailActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                // When this static flag is true, finishAfterTransition lets a shared-element exit
                // transition play before the activity closes.
                if (RecipeBaseDetailActivity.finishWithTransition) {
                    activity.finishAfterTransition();
                } else {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 1:
                RecipeBaseDetailActivity.Companion companion = RecipeBaseDetailActivity.Companion;
                return ItemRecipeExpandBinding.inflate(activity.getLayoutInflater());
            case 2:
                RecipeBaseDetailActivity.Companion companion2 = RecipeBaseDetailActivity.Companion;
                return ItemRecipeRetractBinding.inflate(activity.getLayoutInflater());
            case 3:
                RecipeBaseDetailActivity.Companion companion3 = RecipeBaseDetailActivity.Companion;
                return ItemRecipeExpandBinding.inflate(activity.getLayoutInflater());
            case 4:
                RecipeBaseDetailActivity.Companion companion4 = RecipeBaseDetailActivity.Companion;
                return ItemRecipeRetractBinding.inflate(activity.getLayoutInflater());
            case 5:
                RecipeBaseDetailActivity.Companion companion5 = RecipeBaseDetailActivity.Companion;
                return ItemRecipeExpandBinding.inflate(activity.getLayoutInflater());
            default:
                RecipeBaseDetailActivity.Companion companion6 = RecipeBaseDetailActivity.Companion;
                return ItemRecipeRetractBinding.inflate(activity.getLayoutInflater());
        }
    }
}
