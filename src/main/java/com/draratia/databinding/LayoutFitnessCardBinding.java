package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.healthapplines.android.stepcounter.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

// ViewBinding类，用于将视图访问与布局文件中的视图ID绑定
public final class LayoutFitnessCardBinding implements ViewBinding {

    /**
     * The binding keeps only three views: the root, the tab indicator and the pager. All three are
     * found once in bind() and never replaced.
     */
    @NonNull
    public final LinearLayout rootView;  // 根视图，LinearLayout。

    @NonNull
    public final MagicIndicator topBar;  // 顶部栏，MagicIndicator类型，用于展示顶部的标签指示器。

    @NonNull
    public final ViewPager2 viewPager;   // 视图分页器，ViewPager2类型，用于显示不同的页面内容。

    // 构造函数。将布局视图的根视图、顶部栏和视图分页器赋值给对应的成员变量。
    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final ViewPager2 vp;

    public LayoutFitnessCardBinding(@NonNull LinearLayout rootView,
                                    @NonNull MagicIndicator topBar,
                                    @NonNull ViewPager2 viewPager) {
        // The fields are final and set only here. bind() passes views it has already checked for
        // null, so callers can use them without null checks.
        this.rootView = rootView;
        this.topBar = topBar;
        this.viewPager = viewPager;
        this.vp = ViewBindings.findChildViewById(rootView, R.id.vp);
    }

    /**
     * 获取根视图
     *
     * @return 根视图
     */
    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    /**
     * 用于创建绑定的实例
     *
     * @param inflater 创建视图的 LayoutInflater
     * @return 返回创建的绑定对象
     */
    @NonNull
    public static LayoutFitnessCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent. It stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * 用于创建绑定的实例
     *
     * @param inflater           创建视图的 LayoutInflater
     * @param parent             父视图，可以为null
     * @param attachToParent     是否将创建的视图添加到父视图中
     * @return 返回创建的绑定对象
     */
    @NonNull
    public static LayoutFitnessCardBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // 使用传入的 LayoutInflater 创建视图
        View root = inflater.inflate(R.layout.layout_fitness_card, parent, false);
        // The layout is always inflated with attachToRoot false, so the parent only supplies
        // layout params. Adding the view by hand here makes bind() receive the layout's own root
        // rather than the parent. If attachToParent is true and parent is null, this throws a
        // NullPointerException.
        if (attachToParent) {
            // 如果 attachToParent 为 true，则将创建的视图添加到父视图中
            parent.addView(root);
        }
        // 返回绑定对象，将创建的视图传递给绑定方法进行绑定并返回绑定后的对象
        return bind(root);
    }

    /**
     * 绑定视图
     *
     * @param rootView 根视图
     * @return 返回绑定对象
     */
    @NonNull
    public static LayoutFitnessCardBinding bind(@NonNull View rootView) {
        // 顶部栏的 ID 为 top_bar
        int id = R.id.top_bar;
        // 查找 ID 为 top_bar 的元素，其类型为 MagicIndicator
        MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
        // The top_bar lookup comes first. If it is missing, id still holds top_bar, so the
        // exception below names that view even when vp is also missing.
        if (topBar != null) {
            // 如果找到了，更改 id 为 vp
            id = R.id.vp;
            // 查找 id 为 vp 的元素，其类型为 ViewPager2
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            // At this point id holds vp. A missing pager is reported under its own resource name.
            if (viewPager != null) {
                // 如果也找到了，就返回一个绑定后的类对象
                return new LayoutFitnessCardBinding((LinearLayout) rootView, topBar, viewPager);
            }
        }
        // 如果缺失，就抛出一个空指针异常
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into a readable name for the message. The cast
        // above throws a ClassCastException instead if the root is not a LinearLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
