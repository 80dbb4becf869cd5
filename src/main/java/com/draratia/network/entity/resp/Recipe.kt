/*
 * Models a recipe deserialized through Gson's SerializedName keys and computes nutrient totals
 * from its foods list. Each food contributes its value times a per-100 nutrient figure times a
 * unit multiplier, which multiplier() picks from the food's own unit list by unitIndex.
 * getNutritionalCompositions() builds a sorted list of non-zero nutrient rows for display. The
 * *Prop() methods divide one macronutrient total by the private carbohydrate+fat+protein total
 * from allValue(). All values are recomputed from foods on every call, so nothing is cached
 * between calls.
 */
package com.draratia.network.entity.resp

import android.util.Log
import android.graphics.Bitmap
import android.text.TextUtils
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import numbers.roundTo
import ej.toDisplayString
import androidx.room.Ignore
import java.lang.ref.SoftReference
import com.google.gson.annotations.SerializedName

/**
 * The constructor properties are what a data class compares and copies; imageBmp, declared in the
 * body, is left out of equals, hashCode, copy and toString.
 */
data class Recipe(
    @SerializedName("type_label") var typeLabels: ArrayList<String>,
    @SerializedName("diet_label") var dietLabels: ArrayList<String>,
    @SerializedName("id") var id: Long,
    @SerializedName("custom_id") var customId: Long,
    @SerializedName("foods") var foods: ArrayList<Food>,
    @SerializedName("units") var units: ArrayList<Units>,
    @SerializedName("name") var name: String,
    @SerializedName("description") var desc: String,
    @SerializedName("icon_url") var iconUrl: String,
    @SerializedName("icon_width") var iconWidth: Int,
    @SerializedName("icon_height") var iconHeight: Int,
    @SerializedName("nutrition_label") var nutritionLabel: ArrayList<String>,   //营养标签
    @SerializedName("person_count") var personCount: String,   //做几个人吃
    @SerializedName("time") var time: String,      //做所需要的时间
    @SerializedName("calorie") var calories: Float,        //本食谱的卡路里
    @SerializedName("steps") var steps: ArrayList<Step>,    //步骤
    @SerializedName("difficulty") var difficulty: Int   //难度等级
) {
    @Ignore
    @Transient
    var imageBmp: SoftReference<Bitmap>? = null

    /**
     * 获取每份食物分量划算后的数据，比如某个食物是100g有10g的碳水化合物，用户这个食物选中了两份单位选的是100g，那么有20g的碳水化合物
     */
    private fun allValue(): Float {
        // Example: one food with value 2, multiplier 1, carbohydrates 10, fat 5 and protein 3
        // gives 2*10 + 2*5 + 2*3 = 36. An empty foods list leaves the total at 0.
        var value = 0f
        foods.forEach {
            val multiplier = multiplier(it)
            value += it.value * it.foodItems.nutritionalContents.carbohydrates * multiplier
            value += it.value * it.foodItems.nutritionalContents.fat * multiplier
            value += it.value * it.foodItems.nutritionalContents.protein * multiplier
        }
        return value.roundTo(1).toFloat()
    }

    /**
     * Example: unitIndex 2 against units with index 1 (multiplier 1.0) and index 2 (multiplier
     * 0.5) returns 0.5.
     */
    private fun multiplier(it: Food): Float {
        // A null or empty unit list falls back to 1, so the food's value is used unscaled.
        return if (!it.foodItems.units.isNullOrEmpty()) {
            val us = it.foodItems.units
            val list = ArrayList<Units>()
            us.forEach { u ->
                if (it.unitIndex == u.index) {
                    list.add(u)
                }
            }
            // If no unit has a matching index the result is also 1. If several units share the
            // index, the first in list order wins.
            if (list.isNullOrEmpty()) {
                1f
            } else {
                list.first().nutritionMultiplier
            }
        } else {
            1f
        }
    }

    /**
     * Builds eighteen rows, each with a rounded total, a unit label and a string resource id, then
     * drops zero rows and orders the rest largest first. Because values of different units (g, mg,
     * µg) are compared directly, the order reflects the raw numbers only.
     */
    fun getNutritionalCompositions(): ArrayList<NutritionalComposition> {
        val list = arrayListOf<NutritionalComposition>()


        var iVal = 0f
        var weiSu = 0f
        var dànBáiZhì = 0f
        var zhīFáng = 0f
        var tánShuǐHéWù = 0f
        var dānGùChún = 0f
        var rèLiàng = 0f
        var dānYuán = ""
        var nà = 0f
        var shenMi = 0f
        var jiǎ = 0f
        var gài = 0f
        var tiě = 0f
        var měng = 0f
        var xīn = 0f
        var tóng = 0f
        var xī_c = 0f
        var 磷_c = 0f
        var 维生素 = 0f

        // Every accumulator uses the same value * content * multiplier product, so a food with
        // value 0 adds nothing to any row.
        foods.forEach {
            val food = it
            val multiplier = multiplier(food)
            iVal += food.value * food.foodItems.nutritionalContents.fiber * multiplier
            weiSu += food.value * food.foodItems.nutritionalContents.sugar * multiplier
            dànBáiZhì += food.value * food.foodItems.nutritionalContents.protein * multiplier
            zhīFáng += food.value * food.foodItems.nutritionalContents.fat * multiplier
            tánShuǐHéWù += food.value * food.foodItems.nutritionalContents.carbohydrates * multiplier
            dānGùChún += food.value * food.foodItems.nutritionalContents.cholesterol * multiplier
            rèLiàng += food.value * food.foodItems.nutritionalContents.energy.value * multiplier
            LogUtil.log(Log.ASSERT, "getNutritionalCompositions energy: ${food.value * food.foodItems.nutritionalContents.energy.value * multiplier} ", null, false)
            // Only the first food's non-empty energy unit is kept. Energy from later foods is
            // summed into the same total regardless of their own unit strings.
            if (TextUtils.isEmpty(dānYuán)) {
                dānYuán = food.foodItems.nutritionalContents.energy.unit
            }
            nà += food.value * food.foodItems.nutritionalContents.sodium * multiplier
            shenMi += food.value * food.foodItems.nutritionalContents.potassium * multiplier
            jiǎ += food.value * food.foodItems.nutritionalContents.calcium * multiplier
            gài += food.value * food.foodItems.nutritionalContents.iron * multiplier
            tiě += food.value * food.foodItems.nutritionalContents.zinc * multiplier
            měng += food.value * food.foodItems.nutritionalContents.phosphorus * multiplier
            xīn += food.value * food.foodItems.nutritionalContents.manganese * multiplier
            tóng += food.value * food.foodItems.nutritionalContents.copper * multiplier
            xī_c += food.value * food.foodItems.nutritionalContents.selenium * multiplier
            磷_c += food.value * food.foodItems.nutritionalContents.magnesium * multiplier
            /**
             * 所有维生素累加到一起，部分维生素先乘以1000统一单位
             */
            维生素 += food.value * food.foodItems.nutritionalContents.vitamin_a * multiplier
            // The vitamins scaled by 1000 here, and the unscaled ones (a, d, k), go into one sum
            // that row 153 divides by 1000. Example: vitamin_a 300 plus vitamin_c 0.05 at value 1
            // and multiplier 1 sum to 300 + 50 = 350, reported as 0.35 mg.
            维生素 += food.value * food.foodItems.nutritionalContents.vitamin_b1 * 1000f * multiplier
            维生素 += food.value * food.foodItems.nutritionalContents.vitamin_b11 * 1000f * multiplier
            维生素 += food.value * food.foodItems.nutritionalContents.vitamin_b12 * 1000f * multiplier
            维生素 += food.value * food.foodItems.nutritionalContents.vitamin_b2 * 1000f * multiplier
            维生素 += food.value * food.foodItems.nutritionalContents.vitamin_c * 1000f * multiplier
            维生素 += food.value * food.foodItems.nutritionalContents.vitamin_d * multiplier
            维生素 += food.value * food.foodItems.nutritionalContents.vitamin_e * 1000f * multiplier
            维生素 += food.value * food.foodItems.nutritionalContents.vitamin_b3 * 1000f * multiplier
            维生素 += food.value * food.foodItems.nutritionalContents.vitamin_b5 * 1000f * multiplier
            维生素 += food.value * food.foodItems.nutritionalContents.vitamin_b6 * 1000f * multiplier
            维生素 += food.value * food.foodItems.nutritionalContents.vitamin_k * multiplier
        }

        list.add(NutritionalComposition(iVal.roundTo(1).toFloat(), "g", R.string.App_RecipeContent16))
        list.add(NutritionalComposition(weiSu.roundTo(1).toFloat(), "g", R.string.App_RecipeContent17))
        list.add(NutritionalComposition(dànBáiZhì.roundTo(1).toFloat(), "g", R.string.App_RecipeContent2))
        list.add(NutritionalComposition(zhīFáng.roundTo(1).toFloat(), "g", R.string.App_RecipeContent3))
        list.add(NutritionalComposition(tánShuǐHéWù.roundTo(1).toFloat(), "g", R.string.App_RecipeContent4))
        list.add(NutritionalComposition(dānGùChún.roundTo(1).toFloat(), "g", R.string.App_RecipeContent18))
        list.add(NutritionalComposition(rèLiàng.roundTo(1).toFloat(), "$dānYuán", R.string.App_RecipeContent19))
        list.add(NutritionalComposition(nà.roundTo(1).toFloat(), "mg", R.string.App_RecipeContent20))
        list.add(NutritionalComposition(shenMi.roundTo(1).toFloat(), "mg", R.string.App_RecipeContent21))
        list.add(NutritionalComposition(jiǎ.roundTo(1).toFloat(), "mg", R.string.App_RecipeContent22))
        list.add(NutritionalComposition(gài.roundTo(1).toFloat(), "mg", R.string.App_RecipeContent23))
        list.add(NutritionalComposition(tiě.roundTo(1).toFloat(), "mg", R.string.App_RecipeContent24))
        list.add(NutritionalComposition(měng.roundTo(1).toFloat(), "mg", R.string.App_RecipeContent25))
        list.add(NutritionalComposition(xīn.roundTo(1).toFloat(), "mg", R.string.App_RecipeContent29))
        list.add(NutritionalComposition(tóng.roundTo(1).toFloat(), "mg", R.string.App_RecipeContent26))
        // This row keeps three decimal places and a micro-gram label, unlike the one-decimal rows
        // around it.
        list.add(NutritionalComposition(xī_c.roundTo(3).toFloat(), "\u00b5g", R.string.App_RecipeContent30))
        list.add(NutritionalComposition(磷_c.roundTo(1).toFloat(), "mg", R.string.App_RecipeContent27))
        list.add(NutritionalComposition((维生素 / 1000).roundTo(3).toFloat(), "mg", R.string.App_RecipeContent28))

        val removes = arrayListOf<NutritionalComposition>()
        // Despite the list's name, it collects the rows to keep: any entry whose rounded value is
        // not above zero, including values that round to 0, is left out.
        list.forEach {
            if (it.value > 0f) {
                removes.add(it)
            }
        }

        // 排序
        val lis = ArrayList<NutritionalComposition>(removes)
        // sortByDescending is stable, so rows with equal values keep the insertion order above.
        if (lis.size > 1) {
            lis.sortByDescending { it.value }
        }
        return lis
    }

    /**
     * The percentage divides a rounded macronutrient total by the rounded macro sum from
     * allValue(). Example: carbohydrates 20 out of 36 gives about 55.56. The three percentages may
     * not add up to exactly 100 because of the separate rounding steps.
     */
    fun carbohydratesProp(): String {
        val a = carbohydratesAllValue()
        return ((a / allValue() * 100).roundTo(2)).toDisplayString()
    }

    fun proteinProp(): String {
        val a = proteinAllValue()
        return ((a / allValue() * 100).roundTo(2)).toDisplayString()
    }

    fun fatProp(): String {
        val a = fatAllValue()
        return ((a / allValue() * 100).roundTo(2)).toDisplayString()
    }

    /**
     * carbohydratesAllValue, proteinAllValue and fatAllValue repeat the loop in allValue() for a
     * single nutrient each, using the same multiplier rule. They are public, so callers can show
     * grams next to the percentages.
     */
    fun carbohydratesAllValue(): Float {
        var a = 0f
        foods.forEach {
            val multiplier = multiplier(it)
            a += it.value * it.foodItems.nutritionalContents.carbohydrates * multiplier

        }
        return a.roundTo(1).toFloat()
    }

    fun proteinAllValue(): Float {
        var a = 0f
        foods.forEach {
            val multiplier = multiplier(it)
            a += it.value * it.foodItems.nutritionalContents.protein * multiplier
        }
        return a.roundTo(1).toFloat()
    }

    fun fatAllValue(): Float {
        var a = 0f
        foods.forEach {
            val multiplier = multiplier(it)
            a += it.value * it.foodItems.nutritionalContents.fat * multiplier
        }
        return a.roundTo(1).toFloat()
    }
}
