package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.fitness.CustomFitnessEntranceView;

/**
 * This header binding wraps a single required child, the fitness entrance view.
 */
public final class LayoutFitnessEntranceHeaderBinding implements ViewBinding {
  /**
   * The layout's root view, which contains every element of this header.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fitness entrance view.
   */
  @NonNull
  public final CustomFitnessEntranceView entranceView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final CustomFitnessEntranceView fitnessEntrance;

  /**
   * The constructor takes views that bind() has already checked for null.
   */
  public LayoutFitnessEntranceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFitnessEntranceView entranceView) {
    this.rootView = rootView;
    this.entranceView = entranceView;
    this.fitnessEntrance = ViewBindings.findChildViewById(rootView, R.id.fitnessEntrance);
  }

  /**
   * This returns the root as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * 创建LayoutFitnessEntranceHeaderBinding 通过 LayoutInflater 初始化
   *
   * @param inflater LayoutInflater
   * @return LayoutFitnessEntranceHeaderBinding
   */
  @NonNull
  public static LayoutFitnessEntranceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * 通过 LayoutInflater 初始化 LayoutFitnessEntranceHeaderBinding
   *
   * @param inflater LayoutInflater 用于创建视图
   * @param parent ViewGroup 用于添加根视图
   * @param attachToParent boolean 表示是否添加到父视图
   * @return LayoutFitnessEntranceHeaderBinding 返回创建的绑定对象
   */
  @NonNull
  public static LayoutFitnessEntranceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // 通过 inflater 创建根视图
    View root = inflater.inflate(R.layout.layout_fitness_entrance_header, parent, false);
    // The parent is used for layout params during inflation and is only joined by the explicit
    // addView. A null parent with attachToParent true throws.
    if (attachToParent) {
      // 如果 attachToParent 为 true，则将根视图添加到 parent 中
      parent.addView(root);
    }
    // 调用 bind 方法来绑定根视图
    return bind(root);
  }

  /**
   * 绑定根视图和子视图。
   *
   * @param rootView  根视图
   * @return         绑定对象
   */
  @NonNull
  public static LayoutFitnessEntranceHeaderBinding bind(@NonNull View rootView) {
    // 按 ID 在根视图的子视图中查找 entranceView
    int id = R.id.fitnessEntrance;
    // The lookup searches the root's descendants by id. A view with this id but a different class
    // would fail at this assignment.
    CustomFitnessEntranceView entranceView = ViewBindings.findChildViewById(rootView, id);
    // Only one view is required here, so no labelled block is needed. The single id is reported
    // directly.
    if (entranceView == null) {
      // 如果找不到对应的视图就抛出异常
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 返回绑定对象，包括根视图和entranceView
    return new LayoutFitnessEntranceHeaderBinding((ConstraintLayout) rootView, entranceView);
  }
}
