package com.draratia.ui.activity.recipe

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.recipe.ui.MaterialToggleClick
import app.recipe.ui.NcToggleClick
import app.recipe.ui.RecipeDetailAction
import app.recipe.ui.StepToggleClick
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityRecipeDetailBinding
import com.draratia.databinding.ItemRecipeExpandBinding
import com.draratia.databinding.ItemRecipeRetractBinding
import com.draratia.network.entity.resp.Food
import com.draratia.network.entity.resp.Recipe
import com.draratia.network.entity.resp.Step
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.launch

/**
 * Recipe detail: the cover, name and description, calories with the carbohydrate / protein / fat
 * split, the nutrition list, the ingredients and the steps. Long lists show their first rows with a
 * footer that expands or folds them. The recipe is handed over through [start].
 */
open class RecipeBaseDetailActivity : BaseActivity<BaseViewModel>() {

    /** Where the user opened the recipe from. */
    enum class RecipeSource { Info, Push }

    /** One nutrition row: the nutrient's name (string id) and its amount with unit. */
    class NcBean(val name: Int, val value: String)

    class NcAdapter : BaseQuickAdapter<NcBean, BaseViewHolder>(R.layout.item_recipe_nc) {
        override fun convert(holder: BaseViewHolder, item: NcBean) {
            holder.setText(R.id.tv_name, context.getString(item.name))
            holder.setText(R.id.tv_kcal, item.value)
        }
    }

    class StepAdapter : BaseQuickAdapter<Step, BaseViewHolder>(R.layout.item_recipe_step) {
        override fun convert(holder: BaseViewHolder, item: Step) {
            holder.setText(R.id.tv_step, "${item.index}. ${item.describe}")
        }
    }

    class MaterialAdapter : BaseQuickAdapter<Food, BaseViewHolder>(R.layout.item_recipe_material) {
        override fun convert(holder: BaseViewHolder, item: Food) {
            holder.setText(R.id.tv_name, item.foodItems.description)
            holder.setText(R.id.tv_value, "${item.value} × ${item.foodItems.units.firstOrNull { it.index == item.unitIndex }?.unit.orEmpty()}")
            holder.setText(R.id.tv_kcal, item.foodItems.brandName)
        }
    }

    lateinit var binding: ActivityRecipeDetailBinding

    val ncExpandBinding = lazy { RecipeDetailAction(this, 1).invoke() as ItemRecipeExpandBinding }
    val ncRetractBinding = lazy { RecipeDetailAction(this, 2).invoke() as ItemRecipeRetractBinding }
    val materialExpandBinding = lazy { RecipeDetailAction(this, 3).invoke() as ItemRecipeExpandBinding }
    val materialRetractBinding = lazy { RecipeDetailAction(this, 4).invoke() as ItemRecipeRetractBinding }
    val stepExpandBinding = lazy { RecipeDetailAction(this, 5).invoke() as ItemRecipeExpandBinding }
    val stepRetractBinding = lazy { RecipeDetailAction(this, 6).invoke() as ItemRecipeRetractBinding }

    override fun createRootView(): View {
        binding = ActivityRecipeDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a recipe handed over there is nothing to show.
        val recipe = current ?: run {
            finish()
            return
        }
        EventReport.reportEventName("Recipe_Details_Show")
        Glide.with(this).load(recipe.iconUrl).into(binding.ivBg)
        binding.tvName.text = recipe.name
        binding.tvDesc.text = recipe.desc
        binding.tvKcalValue.text = recipe.calories.toInt().toString()
        binding.tvCarbonWaterPro.text = "${recipe.carbohydratesProp()}%"
        binding.tvCarbonWaterKcal.text = "${recipe.carbohydratesAllValue()}g"
        binding.tvProteinPro.text = "${recipe.proteinProp()}%"
        binding.tvProteinKcal.text = "${recipe.proteinAllValue()}g"
        binding.tvFatPro.text = "${recipe.fatProp()}%"
        binding.tvFatKcal.text = "${recipe.fatAllValue()}g"
        binding.tvMaterialCount.text = recipe.foods.size.toString()

        // Nutrition: the first three rows, then expand / fold.
        val ncList = ArrayList(recipe.getNutritionalCompositions().map { NcBean(it.name, "${it.value}${it.unit}") })
        val ncAdapter = NcAdapter()
        binding.recyclerNc.layoutManager = LinearLayoutManager(this)
        binding.recyclerNc.adapter = ncAdapter
        ncAdapter.setList(ncList.take(3))
        if (ncList.size > 3) {
            ncExpandBinding.value.root.setDebouncedClickListener(NcToggleClick(ncAdapter, ncList, this, 0))
            ncRetractBinding.value.root.setDebouncedClickListener(NcToggleClick(ncAdapter, ncList, this, 1))
            ncAdapter.setFooterView(ncExpandBinding.value.root)
        }

        // Ingredients: the first two rows, then expand / fold.
        val materialAdapter = MaterialAdapter()
        binding.recyclerMaterial.layoutManager = LinearLayoutManager(this)
        binding.recyclerMaterial.adapter = materialAdapter
        materialAdapter.setList(recipe.foods.take(2))
        if (recipe.foods.size > 2) {
            materialExpandBinding.value.root.setDebouncedClickListener(MaterialToggleClick(materialAdapter, recipe, this, 0))
            materialRetractBinding.value.root.setDebouncedClickListener(MaterialToggleClick(materialAdapter, recipe, this, 1))
            materialAdapter.setFooterView(materialExpandBinding.value.root)
        }

        // Steps: the first three rows, then expand / fold.
        val stepAdapter = StepAdapter()
        binding.recyclerStep.layoutManager = LinearLayoutManager(this)
        binding.recyclerStep.adapter = stepAdapter
        stepAdapter.setList(recipe.steps.take(3))
        if (recipe.steps.size > 3) {
            stepExpandBinding.value.root.setDebouncedClickListener(StepToggleClick(stepAdapter, recipe, this, 1))
            stepRetractBinding.value.root.setDebouncedClickListener(StepToggleClick(stepAdapter, recipe, this, 0))
            stepAdapter.setFooterView(stepExpandBinding.value.root)
        }

        binding.scrollView.setOnScrollChangeListener { _: View, _: Int, _: Int, _: Int, _: Int ->
            applyScrollEffect(binding)
        }
        binding.root.post { setupContent(binding) }
        AdControl.showBannerDefault(binding.bannerAd, "RecipeDetail", null)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        RecipeDetailAction(this, 0).invoke()
    }

    companion object {
        /** The recipe the next detail screen shows. */
        var current: Recipe? = null

        var source: RecipeSource = RecipeSource.Info

        /** Whether closing plays the shared-element transition back. */
        @JvmField
        var finishWithTransition = false

        fun setTransition(transition: Boolean) {
            finishWithTransition = transition
        }

        /**
         * Opens the detail of [recipe] after the interstitial of the list closes; with [pair] the
         * cover view flies into the detail screen.
         */
        fun start(activity: AppCompatActivity, recipe: Recipe, source: RecipeSource, pair: Pair<View, String>? = null) {
            current = recipe
            this.source = source
            val options = pair?.let { ActivityOptionsCompat.makeSceneTransitionAnimation(activity, it.first, it.second) }
            AdControl.showInterstitial(activity, {
                activity.lifecycleScope.launch { openRecipeDetailOnClose(options, activity) }
            }, "RecipeDetail", false)
        }

        /** Opens the screen at its top once the content is laid out. */
        @JvmStatic
        fun setupContent(binding: ActivityRecipeDetailBinding) {
            binding.scrollView.scrollTo(0, 0)
            applyScrollEffect(binding)
        }

        /** The cover moves up at half the scroll speed and fades as the content covers it. */
        @JvmStatic
        fun applyScrollEffect(binding: ActivityRecipeDetailBinding) {
            val scrollY = binding.scrollView.scrollY
            binding.ivBg.translationY = -scrollY / 2f
            val height = binding.ivBg.height
            binding.ivBg.alpha = if (height > 0) (1f - scrollY.toFloat() / height).coerceIn(0f, 1f) else 1f
        }
    }
}
