/*
 * Binds the layout_fitness_data1 layout, whose root is a LinearLayout. bind requires iv_kcal,
 * iv_time, tv_kcal_value and tv_time_value, checked in that order, and throws NullPointerException
 * naming the first one that is missing. Only the root reaches the constructor, which looks up
 * iv_time again as ivTime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

/**
 * Apart from the root, only iv_time is kept in a field; the other checked views have none.
 */
public final class LayoutFitnessData1Binding implements ViewBinding {
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivTime;

  /**
   * Takes only the root and finds ivTime from it, so any LinearLayout can be passed directly
   * without going through bind's checks.
   */
  public LayoutFitnessData1Binding(LinearLayout rootView) {
    this.rootView = rootView;
    // Through bind this is the same iv_time view that bind already confirmed.
    this.ivTime = ViewBindings.findChildViewById(rootView, R.id.iv_time);
  }

  @Override
  public View getRoot() {
    // Returns the LinearLayout given to the constructor.
    return rootView;
  }

  /**
   * 使用给定的LayoutInflater来填充布局并返回对应的绑定对象。
   *
   * @param inflater 用于填充布局的LayoutInflater实例
   * @return 返回对应的LayoutFitnessData1Binding实例
   */
  @NonNull
  public static LayoutFitnessData1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view gets no layout params from a parent and
    // is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * 使用给定的LayoutInflater来填充布局并可选择是否将其添加到父布局中。
   *
   * @param inflater     用于填充布局的LayoutInflater实例
   * @param parent       父布局，如果需要将布局添加到父布局中则传递非null值，否则传递null
   * @param attachToRoot 是否将布局添加到父布局中，true表示添加到父布局中，false表示不添加
   * @return 返回对应的LayoutFitnessData1Binding实例
   */
  @NonNull
  public static LayoutFitnessData1Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToRoot) {
    // 从layout文件中创建根布局
    View root = inflater.inflate(R.layout.layout_fitness_data1, parent, false);
    // 如果需要将布局添加到父布局中
    if (attachToRoot) {
      // 将布局添加到父布局中
      parent.addView(root);
    }
    // 调用bind方法绑定布局并返回对应的LayoutFitnessData1Binding实例
    return bind(root);
  }

  /**
   * 绑定界面布局，将根视图绑定到给定的布局视图。
   *
   * @param rootView 根视图
   * @return 返回绑定的LayoutFitnessData1Binding对象
   * @throws NullPointerException 如果找不到必需的视图，则抛出该异常
   */
  @NonNull
  public static LayoutFitnessData1Binding bind(@NonNull View rootView) {
    // 记录当前查找的视图 ID，用于缺失时报告
    int id;
    // id tracks the lookup in progress, so the throw after the block reports the first absent
    // view.
    missingId: {
      // 初始化id为R.id.iv_kcal
      id = R.id.iv_kcal;
      // 查找ID为id的子视图
      AppCompatImageView ivKcal = ViewBindings.findChildViewById(rootView, id);
      // 如果ivKcal为空，跳出missingId块
      if (ivKcal == null) {
        break missingId;
      }
      // 更新id为R.id.iv_time
      id = R.id.iv_time;
      // 查找ID为id的子视图
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      // 如果ivTime为空，跳出missingId块
      if (ivTime == null) {
        break missingId;
      }
      // 转换为LinearLayout对象
      LinearLayout rootView1 = (LinearLayout) rootView;
      // 更新id为R.id.tv_kcal_value
      id = R.id.tv_kcal_value;
      // 查找ID为id的子视图
      TextView tvKcalValue = ViewBindings.findChildViewById(rootView, id);
      // 如果tvKcalValue为空，跳出missingId块
      if (tvKcalValue == null) {
        // The LinearLayout cast just above runs only after iv_kcal and iv_time are found, so a
        // root missing either one reports the missing id rather than a ClassCastException.
        break missingId;
      }
      // 更新id为R.id.tv_time_value
      id = R.id.tv_time_value;
      // 查找ID为id的子视图
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      // 如果tvTimeValue为空，跳出missingId块
      if (tvTimeValue == null) {
        // After this check all four ids have been found, but only the cast root is passed on.
        break missingId;
      }
      // 返回绑定的LayoutFitnessData1Binding对象
      return new LayoutFitnessData1Binding(rootView1);
    }
    // 获取ID对应的资源名称
    String missingId = rootView.getResources().getResourceName(id);
    // 抛出NullPointerException，表示缺少必需的视图
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
