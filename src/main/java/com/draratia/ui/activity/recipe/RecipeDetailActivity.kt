/*
 * RecipeDetailActivity is the concrete activity that openRecipeDetailOnClose launches; it inherits
 * all of its behavior from RecipeBaseDetailActivity.
 */
package com.draratia.ui.activity.recipe

class RecipeDetailActivity: RecipeBaseDetailActivity() {
}
