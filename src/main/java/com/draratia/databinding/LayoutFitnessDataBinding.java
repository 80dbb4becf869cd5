/*
 * Binds the layout_fitness_data layout, a LinearLayout root holding icons, containers, values and
 * units for distance, duration, calories and speed. bind casts the root first and then looks up
 * sixteen children in a fixed order. At the first miss it breaks out of a labeled block and throws
 * NullPointerException naming that id. Fourteen of the found views go to the constructor; ll_kcal
 * and ll_speed must exist but are not passed. The constructor then finds six views again into
 * fields named after their ids.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

/**
 * Fields are final and set once in the constructor; the binding does not track later changes to
 * the view tree.
 */
public final class LayoutFitnessDataBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView distanceIcon;

  public final AppCompatImageView durationIcon;

  public final AppCompatImageView kcalIcon;

  public final AppCompatImageView speedIcon;

  /**
   * Found under ll_distance; the same view is also exposed as llDistance.
   */
  public final ConstraintLayout distanceLayout;

  public final ConstraintLayout timeLayout;

  /**
   * Found under tv_calories.
   */
  public final TextView caloriesText;

  public final BoldTextView distanceValue;

  public final TextView distanceUnit;

  /**
   * Found under tvKcal, the only camel-case id here, and exposed again as tvKcal.
   */
  public final BoldTextView kcalValue;

  public final BoldTextView speedValue;

  public final TextView speedUnit;

  public final TextView timeUnit;

  /**
   * Found under tv_walking_duration.
   */
  public final BoldTextView walkingDuration;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout llDistance;

  /**
   * The only field for the ll_kcal view, since the constructor has no parameter for it.
   */
  @NonNull
  public final ConstraintLayout llKcal;

  /**
   * Twin of timeLayout, both from ll_time.
   */
  @NonNull
  public final ConstraintLayout llTime;

  @NonNull
  public final BoldTextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final BoldTextView tvKcal;

  /**
   * Stores its arguments without null checks; bind is the path that guarantees each one was found.
   */
  public LayoutFitnessDataBinding(LinearLayout rootView, AppCompatImageView distanceIcon,
      AppCompatImageView durationIcon, AppCompatImageView kcalIcon, AppCompatImageView speedIcon,
      ConstraintLayout distanceLayout, ConstraintLayout timeLayout, TextView caloriesText,
      BoldTextView distanceValue, TextView distanceUnit, BoldTextView kcalValue,
      BoldTextView speedValue, TextView speedUnit, TextView timeUnit,
      BoldTextView walkingDuration) {
    // 初始化根布局
    this.rootView = rootView;
    // 初始化距离图标
    this.distanceIcon = distanceIcon;
    // 初始化持续时间图标
    this.durationIcon = durationIcon;
    // 初始化卡路里图标
    this.kcalIcon = kcalIcon;
    // 初始化速度图标
    this.speedIcon = speedIcon;
    // 初始化距离布局
    this.distanceLayout = distanceLayout;
    // 初始化时间布局
    this.timeLayout = timeLayout;
    // 初始化卡路里文本
    this.caloriesText = caloriesText;
    // 初始化距离值
    this.distanceValue = distanceValue;
    // 初始化距离单位
    this.distanceUnit = distanceUnit;
    // 初始化卡路里值
    this.kcalValue = kcalValue;
    // 初始化速度值
    this.speedValue = speedValue;
    // 初始化速度单位
    this.speedUnit = speedUnit;
    // 初始化时间单位
    this.timeUnit = timeUnit;
    // 初始化步行持续时间
    this.walkingDuration = walkingDuration;
    // These lookups use the same ids and root that bind used, so through bind llDistance equals
    // distanceLayout, llTime equals timeLayout, tvDistance equals distanceValue, tvDistanceUnit
    // equals distanceUnit and tvKcal equals kcalValue.
    this.llDistance = ViewBindings.findChildViewById(rootView, R.id.ll_distance);
    this.llKcal = ViewBindings.findChildViewById(rootView, R.id.ll_kcal);
    this.llTime = ViewBindings.findChildViewById(rootView, R.id.ll_time);
    this.tvDistance = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
    this.tvDistanceUnit = ViewBindings.findChildViewById(rootView, R.id.tv_distance_unit);
    // This lookup uses R.id.tvKcal, matching the id bind uses for kcalValue.
    this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tvKcal);
  }

  /**
   * Returns the LinearLayout that bind cast before any lookup.
   */
  @Override
  @NonNull
  public View getRoot() {
    // 返回根布局
    return rootView;
  }

  /**
   * 用默认参数生成一个新的绑定对象
   *
   * @param inflater 用于解析布局的 LayoutInflater
   * @return 返回生成的绑定对象
   */
  @NonNull
  public static LayoutFitnessDataBinding inflate(@NonNull LayoutInflater inflater) {
    // 调用带有三个参数的 inflate 方法生成绑定对象
    return inflate(inflater, null, false);
  }

  /**
   * 用指定的参数生成一个新的绑定对象
   *
   * @param inflater 用于解析布局的 LayoutInflater
   * @param parent 父视图组，用于控制新视图的布局参数
   * @param attachToParent 是否将新视图添加到父视图组中
   * @return 返回生成的绑定对象
   */
  @NonNull
  public static LayoutFitnessDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // 从布局文件中解析视图
    View root = inflater.inflate(R.layout.layout_fitness_data, parent, false);
    // The view was inflated unattached; a true flag needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      // 将视图添加到父视图组中
      parent.addView(root);
    }
    // 调用 bind 方法将视图与绑定对象关联起来
    return bind(root);
  }

  /**
   * 用指定的视图初始化绑定对象
   *
   * @param rootView 待绑定的视图
   * @return 返回绑定对象
   */
  @NonNull
  public static LayoutFitnessDataBinding bind(@NonNull View rootView) {
    // 根视图转换为 LinearLayout
    LinearLayout linearRoot = (LinearLayout) rootView;
    // 记录当前查找的视图 ID，用于缺失时报告
    int id;
    // The LinearLayout cast above runs before any lookup, so a root of another class throws
    // ClassCastException before any id is checked.
    missingId: {
      // R.id.iv_distance
      id = R.id.iv_distance;
      // The generic lookup casts to AppCompatImageView; a view of another class under this id
      // throws ClassCastException instead of breaking.
      AppCompatImageView distanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (distanceIcon == null) {
        break missingId;
      }

      // R.id.iv_duration
      id = R.id.iv_duration;
      AppCompatImageView durationIcon = ViewBindings.findChildViewById(rootView, id);
      if (durationIcon == null) {
        break missingId;
      }

      // R.id.iv_kcal
      id = R.id.iv_kcal;
      AppCompatImageView kcalIcon = ViewBindings.findChildViewById(rootView, id);
      if (kcalIcon == null) {
        break missingId;
      }

      // R.id.iv_speed
      id = R.id.iv_speed;
      AppCompatImageView speedIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedIcon == null) {
        break missingId;
      }

      // R.id.ll_distance
      id = R.id.ll_distance;
      ConstraintLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      // R.id.ll_kcal
      id = R.id.ll_kcal;
      // ll_kcal must be present for binding to succeed; this local is not passed on, and the
      // constructor finds it again as llKcal.
      ConstraintLayout kcalLayout = ViewBindings.findChildViewById(rootView, id);
      if (kcalLayout == null) {
        break missingId;
      }

      // R.id.ll_speed
      id = R.id.ll_speed;
      // ll_speed is checked only for presence and has no field at all.
      ConstraintLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      // R.id.ll_time
      id = R.id.ll_time;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // R.id.tv_calories
      id = R.id.tv_calories;
      TextView caloriesText = ViewBindings.findChildViewById(rootView, id);
      if (caloriesText == null) {
        break missingId;
      }

      // R.id.tv_distance
      id = R.id.tv_distance;
      BoldTextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      // R.id.tv_distance_unit
      id = R.id.tv_distance_unit;
      TextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      // R.id.tvKcal
      id = R.id.tvKcal;
      // The value view for calories is looked up under tvKcal.
      BoldTextView kcalValue = ViewBindings.findChildViewById(rootView, id);
      if (kcalValue == null) {
        break missingId;
      }

      // R.id.tv_speed
      id = R.id.tv_speed;
      BoldTextView speedValue = ViewBindings.findChildViewById(rootView, id);
      if (speedValue == null) {
        break missingId;
      }

      // R.id.tv_speed_unit
      id = R.id.tv_speed_unit;
      TextView speedUnit = ViewBindings.findChildViewById(rootView, id);
      if (speedUnit == null) {
        break missingId;
      }

      // R.id.tv_time_unit
      id = R.id.tv_time_unit;
      TextView timeUnit = ViewBindings.findChildViewById(rootView, id);
      if (timeUnit == null) {
        break missingId;
      }

      // R.id.tv_walking_duration
      id = R.id.tv_walking_duration;
      BoldTextView walkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (walkingDuration == null) {
        break missingId;
      }

      // Arguments are matched by position, and several share a type, for example distanceUnit,
      // speedUnit and timeUnit are all TextView. Swapping two of them still compiles but binds the
      // wrong view.
      return new LayoutFitnessDataBinding(linearRoot, distanceIcon,
        durationIcon, kcalIcon, speedIcon, distanceLayout, timeLayout, caloriesText,
          distanceValue, distanceUnit, kcalValue, speedValue, speedUnit, timeUnit,
          walkingDuration);
    }
    // 通过 ID 获取缺失的视图的资源名称
    String missingId = rootView.getResources().getResourceName(id);
    // 抛出空指针异常，并包含缺少的视图的资源名称
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
