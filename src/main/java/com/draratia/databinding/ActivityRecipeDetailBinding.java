/*
 * Wraps the recipe-detail screen layout: a ConstraintLayout with a header image, three
 * RecyclerViews, a scale view, a scroll view, nutrition text views and ad containers. inflate
 * builds R.layout.activity_recipe_detail detached, attaches it to the parent only on request, and
 * passes the root to bind. bind looks up twenty-eight children by id in a fixed order and throws a
 * NullPointerException with the resource name of the first absent one. It then wraps the view_ad
 * child in a LayoutNative1PlaceholderBinding and hands sixteen of the found views plus that
 * wrapper to the constructor, which finds five more children by id on its own.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.widget.CircleScaleView;

public final class ActivityRecipeDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivBg;

    @NonNull
    public final RecyclerView recyclerMaterial;

    @NonNull
    public final RecyclerView recyclerNc;

    @NonNull
    public final RecyclerView recyclerStep;

    @NonNull
    public final CircleScaleView scaleView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView tvCarbonWaterKcal;

    @NonNull
    public final AppCompatTextView tvCarbonWaterPro;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvFatKcal;

    @NonNull
    public final AppCompatTextView tvFatPro;

    @NonNull
    public final BoldTextView tvKcalValue;

    @NonNull
    public final AppCompatTextView tvMaterialCount;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvProteinKcal;

    @NonNull
    public final AppCompatTextView tvProteinPro;

    /**
     * Built in bind from the view_ad child and passed in; viewAd below is built by the constructor
     * from that same child.
     */
    @NonNull
    public final LayoutNative1PlaceholderBinding nativeAdPlaceholder;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final RelativeLayout bannerAd;

    @NonNull
    public final ConstraintLayout clStep;

    @NonNull
    public final AppCompatTextView tvKcal;

    @NonNull
    public final AppCompatTextView tvStep;

    @NonNull
    public final LayoutNative1PlaceholderBinding viewAd;

    /**
     * Only the arguments come from bind's checked lookups; the five fields filled at the end come
     * from searching rootView's children by id. For a root without those ids the searches return
     * null, so calling this constructor directly with another root can leave those fields unset
     * despite their annotations.
     */
    public ActivityRecipeDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivBg, @NonNull RecyclerView recyclerMaterial,
            @NonNull RecyclerView recyclerNc, @NonNull RecyclerView recyclerStep,
            @NonNull CircleScaleView scaleView, @NonNull NestedScrollView scrollView,
            @NonNull AppCompatTextView tvCarbonWaterKcal,
            @NonNull AppCompatTextView tvCarbonWaterPro, @NonNull AppCompatTextView tvDesc,
            @NonNull AppCompatTextView tvFatKcal, @NonNull AppCompatTextView tvFatPro,
            @NonNull BoldTextView tvKcalValue, @NonNull AppCompatTextView tvMaterialCount,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvProteinKcal,
            @NonNull AppCompatTextView tvProteinPro,
            @NonNull LayoutNative1PlaceholderBinding nativeAdPlaceholder) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.recyclerMaterial = recyclerMaterial;
        this.recyclerNc = recyclerNc;
        this.recyclerStep = recyclerStep;
        this.scaleView = scaleView;
        this.scrollView = scrollView;
        this.tvCarbonWaterKcal = tvCarbonWaterKcal;
        this.tvCarbonWaterPro = tvCarbonWaterPro;
        this.tvDesc = tvDesc;
        this.tvFatKcal = tvFatKcal;
        this.tvFatPro = tvFatPro;
        this.tvKcalValue = tvKcalValue;
        this.tvMaterialCount = tvMaterialCount;
        this.tvName = tvName;
        this.tvProteinKcal = tvProteinKcal;
        this.tvProteinPro = tvProteinPro;
        this.nativeAdPlaceholder = nativeAdPlaceholder;
        // On the bind path these ids were already confirmed present, so each search finds the same
        // child bind found before.
        this.bannerAd = ViewBindings.findChildViewById(rootView, R.id.banner_ad);
        this.clStep = ViewBindings.findChildViewById(rootView, R.id.cl_step);
        this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tv_kcal);
        this.tvStep = ViewBindings.findChildViewById(rootView, R.id.tv_step);
        // A second LayoutNative1PlaceholderBinding.bind call over the view_ad child, separate from
        // the one in bind that produced nativeAdPlaceholder.
        this.viewAd = LayoutNative1PlaceholderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_ad));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, which bind must receive in
        // order to cast it to ConstraintLayout; the parent, when given, only shapes layout params.
        View root = inflater.inflate(R.layout.activity_recipe_detail, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the id of the first missing one is reported.
        int id;
        // Every break leaves id set to the lookup that just failed. Example: if recycler_nc is
        // absent, the lookups of banner_ad through recycler_material succeed, id becomes
        // R.id.recycler_nc, the break skips the remaining lookups and the return, and the message
        // names recycler_nc.
        missingId: {
            id = R.id.banner_ad;
            RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }

            // cl_1 and cl_nc are required but stored nowhere; their check only makes bind fail
            // when they are absent.
            id = R.id.cl_1;
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.cl_nc;
            ConstraintLayout clNc = ViewBindings.findChildViewById(rootView, id);
            if (clNc == null) {
                break missingId;
            }

            // Checked here only for presence; the constructor fills clStep from its own search by
            // the same id.
            id = R.id.cl_step;
            ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
            if (clStep == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.recycler_material;
            RecyclerView recyclerMaterial = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMaterial == null) {
                break missingId;
            }

            id = R.id.recycler_nc;
            RecyclerView recyclerNc = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNc == null) {
                break missingId;
            }

            id = R.id.recycler_step;
            RecyclerView recyclerStep = ViewBindings.findChildViewById(rootView, id);
            if (recyclerStep == null) {
                break missingId;
            }

            id = R.id.scale_view;
            CircleScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
            if (scaleView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // tv_carbon_water, like tv_fat, tv_material, tv_nc and tv_protein further down, must
            // exist for bind to succeed but is not passed to the constructor.
            id = R.id.tv_carbon_water;
            AppCompatTextView tvCarbonWater = ViewBindings.findChildViewById(rootView, id);
            if (tvCarbonWater == null) {
                break missingId;
            }

            id = R.id.tv_carbon_water_kcal;
            AppCompatTextView tvCarbonWaterKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvCarbonWaterKcal == null) {
                break missingId;
            }

            id = R.id.tv_carbon_water_pro;
            AppCompatTextView tvCarbonWaterPro = ViewBindings.findChildViewById(rootView, id);
            if (tvCarbonWaterPro == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_fat;
            AppCompatTextView tvFat = ViewBindings.findChildViewById(rootView, id);
            if (tvFat == null) {
                break missingId;
            }

            id = R.id.tv_fat_kcal;
            AppCompatTextView tvFatKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvFatKcal == null) {
                break missingId;
            }

            id = R.id.tv_fat_pro;
            AppCompatTextView tvFatPro = ViewBindings.findChildViewById(rootView, id);
            if (tvFatPro == null) {
                break missingId;
            }

            // Like cl_step, checked here and stored by the constructor after its own lookup.
            id = R.id.tv_kcal;
            AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvKcal == null) {
                break missingId;
            }

            id = R.id.tv_kcal_value;
            BoldTextView tvKcalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvKcalValue == null) {
                break missingId;
            }

            id = R.id.tv_material;
            AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterial == null) {
                break missingId;
            }

            id = R.id.tv_material_count;
            AppCompatTextView tvMaterialCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterialCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_nc;
            AppCompatTextView tvNc = ViewBindings.findChildViewById(rootView, id);
            if (tvNc == null) {
                break missingId;
            }

            id = R.id.tv_protein;
            AppCompatTextView tvProtein = ViewBindings.findChildViewById(rootView, id);
            if (tvProtein == null) {
                break missingId;
            }

            id = R.id.tv_protein_kcal;
            AppCompatTextView tvProteinKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvProteinKcal == null) {
                break missingId;
            }

            id = R.id.tv_protein_pro;
            AppCompatTextView tvProteinPro = ViewBindings.findChildViewById(rootView, id);
            if (tvProteinPro == null) {
                break missingId;
            }

            id = R.id.tv_step;
            AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.view_ad;
            // Fetched as a plain View because it is handed to LayoutNative1PlaceholderBinding.bind
            // instead of being stored under its own type.
            View viewAd = ViewBindings.findChildViewById(rootView, id);
            if (viewAd == null) {
                break missingId;
            }
            // view_ad is the last lookup, so any missing id is reported before this nested bind is
            // attempted.
            LayoutNative1PlaceholderBinding nativeAdPlaceholder =
                    LayoutNative1PlaceholderBinding.bind(viewAd);

            // The argument order must match the constructor's parameters exactly; many of them are
            // AppCompatTextView, so swapping two would still compile and put the wrong text view
            // in a field.
            return new ActivityRecipeDetailBinding((ConstraintLayout) rootView, ivBg,
                    recyclerMaterial, recyclerNc, recyclerStep, scaleView, scrollView,
                    tvCarbonWaterKcal, tvCarbonWaterPro, tvDesc, tvFatKcal, tvFatPro, tvKcalValue,
                    tvMaterialCount, tvName, tvProteinKcal, tvProteinPro, nativeAdPlaceholder);
        }
        // getResourceName gives the full package:type/entry name, so an absent tv_name yields a
        // message ending in id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
