// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not on Maven Central): a tab bar
// whose titles and indicator come from a CommonNavigatorAdapter. It lays the titles out in a row
// (stretched to the width in adjust mode, else scrolling), tells each title how far it is selected
// while the pager moves, and hands the titles' bounds to the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int SCROLL_STATE_IDLE = 0;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mAttached;
    private boolean mStatesApplied;
    private int mCurrentIndex;
    private int mScrollState = SCROLL_STATE_IDLE;
    /** How far each title is selected, 0 to 1; -1 until it has been told. */
    private float[] mEnterPercents = new float[0];
    private int[] mSelectedStates = new int[0];
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    public CommonNavigator(Context context) {
        super(context);
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (mAttached) {
            init();
        }
    }

    /** As the library's: the adapter's items changed, so the titles and indicator are built again. */
    public void notifyDataSetChanged() {
        if (mAttached) {
            init();
        }
    }

    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    @Override
    public void onAttachToMagicIndicator() {
        mAttached = true;
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        mAttached = false;
    }

    private void init() {
        removeAllViews();
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        mIndicatorContainer = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int titlesWidth = mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(mTitleContainer, new LayoutParams(titlesWidth, LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        int count = mAdapter == null ? 0 : mAdapter.getCount();
        mEnterPercents = new float[count];
        mSelectedStates = new int[count];
        Arrays.fill(mEnterPercents, -1f);
        Arrays.fill(mSelectedStates, -1);
        mStatesApplied = false;
        if (mCurrentIndex >= count) {
            mCurrentIndex = Math.max(0, count - 1);
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp;
                if (mAdjustMode) {
                    lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, mAdapter.getTitleWeight(context, i));
                } else {
                    lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                mTitleContainer.addView((View) title, lp);
            }
        }
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            mPositionDataList.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        if (mScrollState == SCROLL_STATE_IDLE) {
            if (!mStatesApplied) {
                mStatesApplied = true;
                onPageSelected(mCurrentIndex);
            }
            onPageScrolled(mCurrentIndex, 0f, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = mEnterPercents.length;
        if (positionOffset == 0f) {
            // Settled on a page: that title fully entered, every other one fully left.
            for (int i = 0; i < count; i++) {
                if (i != position && mEnterPercents[i] != 0f) {
                    leave(i, 1f, false);
                }
            }
            if (position >= 0 && position < count && mEnterPercents[position] != 1f) {
                enter(position, 1f, false);
            }
        } else if (position >= mCurrentIndex) {
            // Moving on to position + 1.
            leave(position, positionOffset, true);
            enter(position + 1, positionOffset, true);
        } else {
            // Moving back to position.
            leave(position + 1, 1f - positionOffset, false);
            enter(position, 1f - positionOffset, false);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mAdapter == null) {
            return;
        }
        mCurrentIndex = position;
        int count = mSelectedStates.length;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titleAt(i);
            int state = i == position ? 1 : 0;
            if (mSelectedStates[i] == state) {
                continue;
            }
            mSelectedStates[i] = state;
            if (title == null) {
                continue;
            }
            if (state == 1) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        scrollToTitle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    /** Scrolls the row so that the selected title is fully in view. */
    private void scrollToTitle(int index) {
        if (mScrollView == null || mPositionDataList.isEmpty()) {
            return;
        }
        PositionData data = mPositionDataList.get(Math.min(mPositionDataList.size() - 1, index));
        int scrollX = mScrollView.getScrollX();
        if (scrollX > data.mLeft) {
            mScrollView.smoothScrollTo(data.mLeft, 0);
        } else if (getWidth() + scrollX < data.mRight) {
            mScrollView.smoothScrollTo(data.mRight - getWidth(), 0);
        }
    }

    private void enter(int index, float percent, boolean leftToRight) {
        if (index < 0 || index >= mEnterPercents.length) {
            return;
        }
        mEnterPercents[index] = percent;
        IPagerTitleView title = titleAt(index);
        if (title != null) {
            title.onEnter(leftToRight, index, percent, mEnterPercents.length);
        }
    }

    private void leave(int index, float percent, boolean leftToRight) {
        if (index < 0 || index >= mEnterPercents.length) {
            return;
        }
        mEnterPercents[index] = 1f - percent;
        IPagerTitleView title = titleAt(index);
        if (title != null) {
            title.onLeave(leftToRight, index, percent, mEnterPercents.length);
        }
    }

    private IPagerTitleView titleAt(int index) {
        if (mTitleContainer == null) {
            return null;
        }
        View v = mTitleContainer.getChildAt(index);
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }
}
