/*
 * Binds the layout_fitness_control layout to typed fields for its lock, control-button, text,
 * music and unlock-progress views. Both inflate overloads inflate the layout without attaching it,
 * add it to a parent only when asked, and then pass the root to bind. bind looks up sixteen child
 * views in a fixed order and throws NullPointerException naming the first id it cannot find.
 * Otherwise it hands them all to the constructor, which stores them and looks fourteen of them up
 * again into fields named after their ids.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.activity.track.view.MusicAssemblyView;
import com.draratia.ui.widget.CircleProgressView;

/**
 * Every field is final and is set only in the constructor, so a binding never changes which views
 * it points at.
 */
public final class LayoutFitnessControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under cl_lock; the same view is also exposed as clLock.
   */
  @NonNull
  public final ConstraintLayout lockLayout;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatImageView lockBackgroundIcon;

  @NonNull
  public final AppCompatImageView lockMaskIcon;

  @NonNull
  public final AppCompatImageView maskIcon;

  @NonNull
  public final AppCompatImageView resumeIcon;

  @NonNull
  public final AppCompatImageView settingIcon;

  @NonNull
  public final AppCompatImageView stopIcon;

  @NonNull
  public final AppCompatTextView lockTipText;

  /**
   * Found under tv_pause but typed as an image view, so the layout must put that id on an
   * AppCompatImageView or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView pauseButton;

  @NonNull
  public final AppCompatTextView resumeText;

  @NonNull
  public final AppCompatTextView startText;

  @NonNull
  public final AppCompatTextView stopText;

  /**
   * Found under view_music; unlike most views here it has no id-named twin field.
   */
  @NonNull
  public final MusicAssemblyView musicView;

  @NonNull
  public final CircleProgressView unlockProView;

  /**
   * Found under vs_lock_tips and also without a twin; as a ViewStub it stays a placeholder until a
   * caller inflates it.
   */
  @NonNull
  public final ViewStub lockTipsStub;

  // 构造函数
  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clLock;

  /**
   * After bind, this is the same object as lockIcon, because both come from the same lookup of
   * iv_lock on the same root.
   */
  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivLockBg;

  @NonNull
  public final AppCompatImageView ivLockMask;

  @NonNull
  public final AppCompatImageView ivMask;

  @NonNull
  public final AppCompatImageView ivResume;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final AppCompatTextView tvLockTip;

  /**
   * Twin of pauseButton, read from tv_pause and typed as an image view like it.
   */
  @NonNull
  public final AppCompatImageView tvPause;

  @NonNull
  public final AppCompatTextView tvResume;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvStop;

  /**
   * Twin of unlockProView, read from view_unlock_pro.
   */
  @NonNull
  public final CircleProgressView viewUnlockPro;

  public LayoutFitnessControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lockLayout, @NonNull AppCompatImageView lockIcon,
      @NonNull AppCompatImageView lockBackgroundIcon, @NonNull AppCompatImageView lockMaskIcon,
      @NonNull AppCompatImageView maskIcon, @NonNull AppCompatImageView resumeIcon,
      @NonNull AppCompatImageView settingIcon, @NonNull AppCompatImageView stopIcon,
      @NonNull AppCompatTextView lockTipText, @NonNull AppCompatImageView pauseButton,
      @NonNull AppCompatTextView resumeText, @NonNull AppCompatTextView startText,
      @NonNull AppCompatTextView stopText, @NonNull MusicAssemblyView musicView,
      @NonNull CircleProgressView unlockProView, @NonNull ViewStub lockTipsStub) {
    // 设置根视图
    this.rootView = rootView;
    // 设置 lockLayout 视图
    this.lockLayout = lockLayout;
    // 设置 lockIcon 视图
    this.lockIcon = lockIcon;
    // 设置 lockBackgroundIcon
    this.lockBackgroundIcon = lockBackgroundIcon;
    // 设置 lockMaskIcon
    this.lockMaskIcon = lockMaskIcon;
    // 设置 maskIcon
    this.maskIcon = maskIcon;
    // 设置 resumeIcon
    this.resumeIcon = resumeIcon;
    // 设置 settingIcon
    this.settingIcon = settingIcon;
    // 设置 stopIcon
    this.stopIcon = stopIcon;
    // 设置 lockTipText
    this.lockTipText = lockTipText;
    // 设置暂停按钮
    this.pauseButton = pauseButton;
    // 设置恢复文本视图
    this.resumeText = resumeText;
    // 设置开始文本视图
    this.startText = startText;
    // 设置停止文本视图
    this.stopText = stopText;
    // 设置音乐视图
    this.musicView = musicView;
    // 设置解锁进度视图
    this.unlockProView = unlockProView;
    // 设置锁定提示视图
    this.lockTipsStub = lockTipsStub;
    // Each line repeats the ViewBindings lookup that bind did, with the same id and root, so when
    // built through bind every twin is the very view passed in the matching parameter, for example
    // clLock equals lockLayout.
    this.clLock = ViewBindings.findChildViewById(rootView, R.id.cl_lock);
    this.ivLock = ViewBindings.findChildViewById(rootView, R.id.iv_lock);
    this.ivLockBg = ViewBindings.findChildViewById(rootView, R.id.iv_lock_bg);
    this.ivLockMask = ViewBindings.findChildViewById(rootView, R.id.iv_lock_mask);
    this.ivMask = ViewBindings.findChildViewById(rootView, R.id.iv_mask);
    this.ivResume = ViewBindings.findChildViewById(rootView, R.id.iv_resume);
    this.ivSetting = ViewBindings.findChildViewById(rootView, R.id.iv_setting);
    this.ivStop = ViewBindings.findChildViewById(rootView, R.id.iv_stop);
    this.tvLockTip = ViewBindings.findChildViewById(rootView, R.id.tv_lock_tip);
    this.tvPause = ViewBindings.findChildViewById(rootView, R.id.tv_pause);
    this.tvResume = ViewBindings.findChildViewById(rootView, R.id.tv_resume);
    this.tvStart = ViewBindings.findChildViewById(rootView, R.id.tv_start);
    this.tvStop = ViewBindings.findChildViewById(rootView, R.id.tv_stop);
    // This is the last twin; view_music and vs_lock_tips get only their parameter fields.
    this.viewUnlockPro = ViewBindings.findChildViewById(rootView, R.id.view_unlock_pro);
  }

  /**
   * Returns the root passed to the constructor, which through bind is the same object bind
   * received, now cast to ConstraintLayout.
   */
  @Override
  @NonNull
  // 已重写方法：返回根视图
  public View getRoot() {
    // 返回根视图
    return rootView;
  }

  /**
   * 创建 LayoutFitnessControlBinding 对象，使用 LayoutInflater 创建。
   *
   * @param inflater 用于填充布局的 LayoutInflater 对象
   * @return 创建的 LayoutFitnessControlBinding 对象
   */
  @NonNull
  // 使用默认参数创建绑定对象
  public static LayoutFitnessControlBinding inflate(@NonNull LayoutInflater inflater) {
    // 调用带有默认参数的重载方法
    return inflate(inflater, null, false);
  }

  /**
   * 创建 LayoutFitnessControlBinding 对象，使用 LayoutInflater 创建。
   *
   * @param inflater 用于填充布局的 LayoutInflater 对象
   * @param parent 父级视图组，可以为 null
   * @param attachToParent 是否将填充的布局附加到父级视图组中
   * @return 创建的 LayoutFitnessControlBinding 对象
   */
  @NonNull
  // 创建 LayoutFitnessControlBinding 对象的静态方法
  public static LayoutFitnessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // 从布局资源文件创建根视图
    View root = inflater.inflate(R.layout.layout_fitness_control, parent, false);
    // The inflate above passes false for attaching, so the parent only supplies layout params;
    // attaching happens here by hand, and a true flag with a null parent fails with
    // NullPointerException from addView.
    if (attachToParent) {
      // 将根视图添加到父级视图组中
      parent.addView(root);
    }
    // 绑定根视图并返回 LayoutFitnessControlBinding 对象
    return bind(root);
  }

  /**
   * 绑定根视图并创建 LayoutFitnessControlBinding 对象。
   *
   * @param rootView 根视图
   * @return 创建的 LayoutFitnessControlBinding 对象
   */
  @NonNull
  // 创建 LayoutFitnessControlBinding 对象的静态方法
  public static LayoutFitnessControlBinding bind(@NonNull View rootView) {
    // 记录当前查找的视图 ID，用于缺失时报告
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first
    // missing view for the message after the block, while success returns from inside and never
    // reaches the throw.
    missingId: {
      // Example: if cl_lock and iv_lock are found but iv_lock_bg is not, id is R.id.iv_lock_bg at
      // the break and the message ends with that resource name.
      id = R.id.cl_lock;
      // findChildViewById is generic, so its result is cast to the declared type; a view with this
      // id but of another class throws ClassCastException here instead of taking the missing-id
      // path.
      ConstraintLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock_bg;
      AppCompatImageView lockBackgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockBackgroundIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock_mask;
      AppCompatImageView lockMaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockMaskIcon == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      AppCompatImageView maskIcon = ViewBindings.findChildViewById(rootView, id);
      if (maskIcon == null) {
        break missingId;
      }

      id = R.id.iv_resume;
      AppCompatImageView resumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (resumeIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      AppCompatImageView stopIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopIcon == null) {
        break missingId;
      }

      id = R.id.tv_lock_tip;
      AppCompatTextView lockTipText = ViewBindings.findChildViewById(rootView, id);
      if (lockTipText == null) {
        break missingId;
      }

      // The tv_pause view is read as an AppCompatImageView to match the pauseButton parameter.
      id = R.id.tv_pause;
      AppCompatImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      AppCompatTextView resumeText = ViewBindings.findChildViewById(rootView, id);
      if (resumeText == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      AppCompatTextView stopText = ViewBindings.findChildViewById(rootView, id);
      if (stopText == null) {
        break missingId;
      }

      // The custom music view must be present as well; a missing one stops binding just like a
      // missing standard view.
      id = R.id.view_music;
      MusicAssemblyView musicView = ViewBindings.findChildViewById(rootView, id);
      if (musicView == null) {
        break missingId;
      }

      id = R.id.view_unlock_pro;
      CircleProgressView unlockProView = ViewBindings.findChildViewById(rootView, id);
      if (unlockProView == null) {
        break missingId;
      }

      // An inflated ViewStub replaces itself in its parent, so this lookup, and with it bind,
      // needs the stub still in place.
      id = R.id.vs_lock_tips;
      ViewStub lockTipsStub = ViewBindings.findChildViewById(rootView, id);
      if (lockTipsStub == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout is done only here, after all sixteen lookups
      // succeed, so a root of another class throws ClassCastException at this point.
      return new LayoutFitnessControlBinding((ConstraintLayout) rootView, lockLayout, lockIcon,
          lockBackgroundIcon, lockMaskIcon, maskIcon, resumeIcon, settingIcon, stopIcon, lockTipText,
          pauseButton, resumeText, startText, stopText, musicView, unlockProView, lockTipsStub);
    }
    // 获取缺失的 ID 对应的资源名称
    String missingId = rootView.getResources().getResourceName(id);
    // 抛出 NullPointerException 异常，表示缺少必需的视图
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
