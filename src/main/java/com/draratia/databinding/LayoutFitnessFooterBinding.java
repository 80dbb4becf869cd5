package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

/**
 * The footer binding exposes only its root. The background image and title must exist for bind()
 * to succeed, but they are not kept.
 */
public final class LayoutFitnessFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * The root is set once and never changed.
   */
  public LayoutFitnessFooterBinding(@NonNull ConstraintLayout rootView) {
    // 设置根布局 ConstraintLayout 对象
    this.rootView = rootView;
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  /**
   * This returns the ConstraintLayout cast in bind().
   */
  @Override
  @NonNull
  public View getRoot() {
    // 返回根布局对象
    return rootView;
  }

  /**
   * This inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static LayoutFitnessFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // 通过 LayoutInflater 创建一个新的 LayoutFitnessFooterBinding 对象，并返回
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false and added manually. A null parent together with
   * attachToParent true throws.
   */
  @NonNull
  public static LayoutFitnessFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // 使用给定的 inflater 对象创建一个 Layout，并将其附加到给定的 parent 中（如果需要）
    View root = inflater.inflate(R.layout.layout_fitness_footer, parent, false);
    if (attachToParent) {
      // 将创建的布局附加到给定的 parent 中
      parent.addView(root);
    }
    // 将创建的布局作为参数传递给 bind 方法，并返回结果
    return bind(root);
  }

  /**
   * This checks the required children, then casts the root.
   */
  @NonNull
  public static LayoutFitnessFooterBinding bind(@NonNull View rootView) {
    // 声明一个 ID 变量，用于存储要查找的视图的 ID
    int id;
    // The id variable holds the id being checked, so the error names the first missing view. iv_bg
    // is checked before tv_title.
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      // 如果找到的 ShapeableImageView 为 null，则跳出 missingId 块
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      // 如果找到的 BoldTextView 为 null，则跳出 missingId 块
      if (tvTitle == null) {
        break missingId;
      }
      // 返回绑定对象
      return new LayoutFitnessFooterBinding((ConstraintLayout) rootView);
    }
    // 如果在上面的判断中发现视图为 null，则抛出 NullPointerException 异常，并将缺少视图的 ID 转换为字符串形式
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only from a break. By then id names the missing view, and getResourceName
    // turns it into readable text for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
