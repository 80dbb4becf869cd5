/*
 * Draws a circular gauge: a background disc, an inner disc, optional outer dial ticks, then either
 * a plain background arc or a ring of tick marks, then a sweep-gradient progress arc whose length
 * is currentAngle, and optional centered value text, unit or icon, and title. The gauge size is
 * fixed once from screen width times widthRatio in initPaints, and onMeasure reports that same
 * square size whatever the parent offers. Values become angles through angleScale, which
 * setMaxValues sets to sweepAngle / maxValue; until it runs, angleScale is 0 and every value maps
 * to angle 0. setCurrentValues animates currentAngle with a ValueAnimator whose updates go to
 * DispatchAnimatorUpdateListener, while setCurrentValuesNoAnim jumps straight to the new angle and
 * redraws.
 */
package com.draratia.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.animation.DispatchAnimatorUpdateListener;

import com.healthapplines.android.stepcounter.R;

public class StepProgressBar extends View {
	/**
	 * Inset from the view edge by half the stroke plus ringPadding and ringMargin on every side,
	 * so the full stroke width stays inside the measured square.
	 */
	public RectF arcRect;// 内圆弧的外接矩形
	public Paint titlePaint, valuePaint, unitPaint, hintPaint;
	public Paint progressPaint;// 画外圆弧渐变画笔
	public Paint bgArcPaint; //外圆弧背景画笔
	public Paint innerCirclePaint; //内圆画笔
	public Paint tickPaint;
	public SweepGradient progressGradient, shadowGradient;// 渐变
	public Matrix gradextMatrix;// 渐变矩阵
	/**
	 * Overwritten in initPaints by screen width times widthRatio, so this starting value is not
	 * what gets drawn.
	 */
	public int diameter = 500; // 外圆直径
	// 初始角度，通过旋转角度换成坐标系
	public float startAngle = 135;
	public float sweepAngle = 270;
	/**
	 * Sweep in degrees of the progress arc that onDraw paints, truncated to whole degrees when
	 * drawn.
	 */
	public float currentAngle = 0; // 当前角度
	/**
	 * Snapshot of currentAngle taken on each value change; the animated path starts from it.
	 */
	public float lastAngle;
	/**
	 * Replaced by colors read in initAttributes when the view is inflated with attributes.
	 */
	public int[] progressColors = new int[]{0xFF00FF00, 0xFFFFFF00, 0xFFFF0000, 0xFFFF0000};
	public int[] dialColors = new int[]{Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT};
	public int[] shadowColors = new int[]{Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT};
	public float centerX = 0, centerY = 0; // 圆心坐标
	public float maxValue = 60;
	/**
	 * When non-empty, onDraw shows this string in the center instead of the formatted
	 * currentValue.
	 */
	public String valuesStr = "";
	public float currentValue = 0;
	public float bgArcWidth = dpToPx(2), progressWidth = dpToPx(10), bigTextSize = dpToPx(48);
	public PaintFlagsDrawFilter drawFilter;
	/**
	 * Degrees of arc per unit of value; with sweepAngle 270 and maxValue 60 it is 4.5, so a value
	 * of 30 draws 135 degrees.
	 */
	public float angleScale;
	public String title = "", unit = "";
	public float hintSize = dpToPx(14);
	public final float titleTextSize = dpToPx(14);
	public ValueAnimator animator;
	public final float ringPadding = dpToPx(9);
	public float tickLength = dpToPx(5);
	public boolean needSecondArc, needDial, needTicks;
	public boolean needTitle, needUnit, needCenterText;
	public int arcBgColor;

	public int backgroundColor, innerCircleColor;
	public final int ringMargin = dpToPx(8);

	public Bitmap centerBitmap;
	//设置描边占直径的比例
	public float widthRatio = 0.594444444f;

	/**
	 * Field initializers run after the View super constructor, so getContext() is already
	 * available here.
	 */
	public int valueColor = getContext().getResources().getColor(R.color.white);
	public final int defaultTickColor = getContext().getResources().getColor(R.color.t6);
	public final int tickColor = getContext().getResources().getColor(R.color.t6);
	public static final int defaultValue = 0;


	public StepProgressBar(Context context) {
		super(context, null);
		initPaints();
	}

	/**
	 * 设置目前的值
	 *
	 * @param currentValue
	 */
	public void setCurrentValues(float currentValue) {
		// Passes the stored value as the baseline, so a rise of 2 or less from the current value
		// skips the animation.
		setCurrentValues(currentValue, this.currentValue);
	}

	/**
	 * 设置目前的值
	 *
	 * @param currentValue
	 */
	public void setCurrentValues(float currentValue, float lastValue) {
		// Negative values are clamped to 0 before any comparison.
		if (currentValue < 0) {
			currentValue = 0;
		}

		float oldValue = this.currentValue;
		// Small forward steps jump without animating: 10 to 12 jumps, 10 to 13 animates, and any
		// decrease animates.
		if (currentValue >= lastValue && (currentValue - lastValue) <= 2) {
			setCurrentValuesNoAnim(currentValue);
			return;
		}

		// onDraw may have shrunk valuePaint's text size for a wide value; a decrease restores the
		// full size, since the shorter text may fit again.
		if (currentValue < oldValue) {
			valuePaint.setTextSize(bigTextSize);
		}
		this.currentValue = currentValue;
		lastAngle = currentAngle;

		// Duration is the difference scaled by 100/360 and clamped to 1..5000 ms; for 30 with
		// lastAngle 0 that is 30/360*100 = 8.3, so 8 ms.
		double abs = Math.abs(currentValue - lastAngle) / 360.0 * 100.0;

		int duration = Math.max(1, Math.min((int) abs, 5000));

		// Animates from the last drawn angle to the target angle; with angleScale 4.5 and value 30
		// the end is 135 degrees.
		animator = ValueAnimator.ofFloat(lastAngle, currentValue * angleScale);
		animator.setDuration(duration);
		animator.setTarget(currentAngle);
		animator.addUpdateListener(new DispatchAnimatorUpdateListener(this, 6));
		animator.start();
	}

	public StepProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		initAttributes(context, attrs);
		initPaints();
	}

	public StepProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs);
		initPaints();
	}

//  获取实际屏幕宽度
	private int getScreenWidth() {
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}

	private void setIsNeedDial(boolean needDial) {
		this.needDial = needDial;
	}

	/**
	 * Rounds half away from zero: at density 2.75, 1.5 dp gives 4.125 + 0.5 = 4.625, truncated to
	 * 4; -1.5 dp gives -4.625, truncated to -4.
	 */
	public final int dpToPx(float dp) {
		float px = getContext().getResources().getDisplayMetrics().density * dp;
		return (int) (px + 0.5f * (dp >= 0 ? 1 : -1));
	}

	public final void initAttributes(Context context, AttributeSet attrs) {
		// Attributes are read by position within R.styleable.ListItemAttrs, so each index must
		// match the order declared in that styleable.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListItemAttrs);
		int[] gradientColors = new int[4], dialColors = new int[4], shadowColors = new int[4];

		// The middle and end colors default to the start color, and the fourth stop repeats the
		// third; with null positions in SweepGradient the four colors are spaced evenly around the
		// circle.
		int pColor = a.getColor(5, 0xFF00FF00);
		gradientColors[0] = pColor;
		gradientColors[1] = a.getColor(7, pColor);
		gradientColors[2] = a.getColor(9, pColor);
		gradientColors[3] = gradientColors[2];
		progressColors = gradientColors;

		int pDiaColor = a.getColor(6, Color.TRANSPARENT);
		dialColors[0] = pDiaColor;
		dialColors[1] = a.getColor(8, pDiaColor);
		dialColors[2] = pDiaColor;
		dialColors[3] = pDiaColor;
		this.dialColors = dialColors;
		// 拿到外圆弧总角度，默认270度
		sweepAngle = a.getInteger(23, 270);
		// 内跟外圆弧初始弧度，默认135°
		startAngle = a.getInteger(20, 135);
		// 圆弧背景宽度
		bgArcWidth = a.getDimension(1, dpToPx(2));
		//圆弧背景色
		arcBgColor = a.getColor(0,
				ContextCompat.getColor(context, R.color.white20));
		//圆弧宽度
		progressWidth = a.getDimension(10, dpToPx(10));
		//是否显示标题
		needTitle = a.getBoolean(14, false);
		//是否显示中间文字
		needCenterText = a.getBoolean(12, false);
		//是否显示单位
		needUnit = a.getBoolean(15, false);
		//是否显示刻度盘
		needDial = a.getBoolean(13, false);
		//是否显示内刻度
		needTicks = a.getBoolean(11, false);
		//单位
		unit = a.getString(22);
		//标题
		title = a.getString(21);
		//当前值
		currentValue = a.getFloat(4, defaultValue);
		//最大值
		maxValue = a.getFloat(17, 60);
		//刻度线长度
		tickLength = a.getDimension(18, tickLength);
		//是否显示第二层圆弧
		needSecondArc = a.getBoolean(16, false);
		//背景色
		backgroundColor = a.getColor(3,
				getContext().getResources().getColor(R.color.transparent));
		//内圆背景色
		innerCircleColor = a.getColor(2,
				getContext().getResources().getColor(R.color.transparent));
		// All four shadow stops share one color, so the second arc's gradient paints a single flat
		// color.
		shadowColors[0] = innerCircleColor;
		shadowColors[1] = innerCircleColor;
		shadowColors[2] = innerCircleColor;
		shadowColors[3] = innerCircleColor;
		this.shadowColors = shadowColors;
		//描边所占圆的宽度的比例
		widthRatio = a.getFloat(19, widthRatio);
		//显示的值的字体颜色
		valueColor = a.getColor(24,
				getContext().getResources().getColor(R.color.white));
		bigTextSize = a.getDimension(25, dpToPx(48));

		Drawable drawable = null;
		// 加载图片资源时加入try-catch,防止图片资源删除后报错
		try {
			Drawable source = AppCompatResources.getDrawable(context, R.drawable.svg_run);
			if (source != null) {
				// mutate() keeps the tint from changing other users of the same drawable resource.
				source = source.mutate();
				int color = context.getResources().getColor(R.color.t2);
				source = DrawableCompat.wrap(source);
				DrawableCompat.setTint(source, color);
				drawable = source;
			}
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
		// A non-bitmap drawable, such as a vector, is rasterized at its intrinsic size, using 1 px
		// for any dimension that is zero or negative.
		if (drawable instanceof BitmapDrawable) {
			centerBitmap = ((BitmapDrawable) drawable).getBitmap();
		} else {
			Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() <= 0 ? 1 : drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight() <= 0 ? 1 : drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
			centerBitmap = bitmap;
		}

		if (currentValue != 0) {
			setCurrentValues(currentValue);
		}

		// Must run after sweepAngle has been read above, since angleScale is derived from it.
		setMaxValues(maxValue);

		a.recycle();
	}

	public final void initPaints() {
		int screenWidth = getScreenWidth();
		// The diameter comes from the screen width, not from the space the parent gives the view.
		int i = (int) (screenWidth * widthRatio);
		diameter = i;

		arcRect = new RectF();
		arcRect.top = progressWidth / 2 + ringPadding + ringMargin;// 设置外接矩形
		arcRect.left = progressWidth / 2 + ringPadding + ringMargin;
		arcRect.right = progressWidth / 2 + ringPadding + ringMargin + diameter;
		arcRect.bottom = progressWidth / 2 + ringPadding + ringMargin + diameter;

		// Side length of the square view. At density 3: progressWidth 30 + diameter 642 + 2*27 +
		// 2*24 = 774, giving a center of 387; arcRect.left is 15 + 27 + 24 = 66, and 387 - 66 =
		// 321 = diameter / 2.
		float active_width = progressWidth + diameter  +ringPadding*2 + ringMargin * 2;
		float inactive_width = progressWidth + diameter +ringPadding*2 + ringMargin * 2;

		centerX = active_width / 2;
		centerY = inactive_width / 2;

		// 刻度线
		tickPaint = new Paint();
		tickPaint.setColor(defaultTickColor);
		tickPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rubik_semibold));

		// 弧度盘数字
		hintPaint = new Paint();
		hintPaint.setTextSize(dpToPx(11));
		hintPaint.setTextAlign(Paint.Align.CENTER);
		hintPaint.setColor(getResources().getColor(R.color.white80));

		bgArcPaint = new Paint();//圆弧背景画笔
		bgArcPaint.setAntiAlias(true);
		bgArcPaint.setStyle(Paint.Style.STROKE);
		bgArcPaint.setStrokeWidth(bgArcWidth);
		bgArcPaint.setColor(arcBgColor);
		bgArcPaint.setStrokeCap(Paint.Cap.ROUND);

		progressPaint = new Paint();//外圆弧画笔,画笔的结尾是BUTT型
		progressPaint.setAntiAlias(true);//设置抗锯齿
		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setStrokeCap(Paint.Cap.BUTT);
		progressPaint.setStrokeWidth(progressWidth);
		progressPaint.setColor(Color.GREEN);

		innerCirclePaint = new Paint();//内圆画笔
		innerCirclePaint.setAntiAlias(true);//设置抗锯齿
		innerCirclePaint.setStyle(Paint.Style.FILL);
		innerCirclePaint.setStrokeCap(Paint.Cap.ROUND);
		innerCirclePaint.setStrokeWidth(progressWidth);
		innerCirclePaint.setColor(innerCircleColor);

		valuePaint = new Paint();//圆环中间的文字画笔
		valuePaint.setTextSize(bigTextSize);
		valuePaint.setColor(valueColor);
		valuePaint.setTextAlign(Paint.Align.CENTER);
		valuePaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rubik_semibold));

		unitPaint = new Paint();//单位画笔
		unitPaint.setTextSize(hintSize);
		unitPaint.setColor(ContextCompat.getColor(getContext(), R.color.t3));
		unitPaint.setTextAlign(Paint.Align.CENTER);

		//标题画笔
		titlePaint = new Paint();
		titlePaint.setTextSize(titleTextSize);
		titlePaint.setColor(ContextCompat.getColor(getContext(), R.color.t2));
		titlePaint.setTextAlign(Paint.Align.CENTER);

		// Adds anti-aliasing and bitmap filtering to every draw on the canvas in onDraw.
		drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

		// Gradients are centered on the view center computed above, so they must be built after
		// centerX and centerY.
		progressGradient = new SweepGradient(centerX, centerY, progressColors, null);
		new SweepGradient(centerX,  centerY, dialColors, null);
		gradextMatrix = new Matrix();

		shadowGradient = new SweepGradient(centerX, centerY, shadowColors, null);
	}

	public float getCurValues() {
		return currentValue;
	}

	public String getValuesStr() {
		return valuesStr;
	}

	public void setCurrentValuesNoAnim(float currentValue) {
		if (currentValue < 0) {
			currentValue = 0;
		}
		this.currentValue = currentValue;
		lastAngle = currentAngle;
		// Jumps straight to the target angle; lastAngle still records the previous angle for the
		// next animated change.
		this.currentAngle = currentValue * angleScale;
		invalidate();
	}

	public void setDiameter(int diameter) {
		// Takes dp and stores pixels; onMeasure reads this field directly.
		this.diameter = dpToPx(diameter);
	}

	public void setHintSize(int hintSize) {
		this.hintSize = hintSize;
	}

	public void setIsNeedTitle(boolean needTitle) {
		this.needTitle = needTitle;
	}

	public void setIsNeedUnit(boolean needUnit) {
		this.needUnit = needUnit;
	}

	public void setMaxValues(float maxValues) {
		this.maxValue = maxValues;
		// Under float division a maxValues of 0 gives an infinite scale.
		angleScale = sweepAngle / maxValues;
	}

	public void setMaxValuesInvalidate(float maxValues) {
		this.maxValue = maxValues;
		angleScale = sweepAngle / maxValues;
		invalidate();
	}

	public void setNeedShowCenter(boolean needShowCenter) {
		// Sets the unit, title and center-text flags together.
		this.needUnit = needShowCenter;
		this.needTitle = needShowCenter;
		this.needCenterText = needShowCenter;
		invalidate();
	}

	public void setProgressWidth(int progressWidth) {
		this.progressWidth = progressWidth;
	}

	/**
	 * 设置圆弧背景宽度
	 */
	public void setBgArcWidth(int width) {
		this.bgArcWidth = width;
	}

	/**
	 * 设置起始角度
	 *
	 * @param startAngle
	 */
	public void setStartAngle(float startAngle) {
		this.startAngle = startAngle;
	}

	public void setSweepAngle(float sweepAngle) {
		this.sweepAngle = sweepAngle;
	}

	public void setTextSize(int textSize) {
		this.bigTextSize = textSize;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUnit(String unit) {
		this.unit = unit;
		invalidate();
	}

	public void setValuesStr(String valuesStr) {
		this.valuesStr = valuesStr;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		canvas.setDrawFilter(drawFilter);

		// innerCirclePaint is reused for two fills: first the background color out to the outer
		// edge of the progress stroke, then the inner color up to its inner edge.
		innerCirclePaint.setColor(backgroundColor);

		// 画背景
		canvas.drawCircle(centerX, centerY, (centerX - arcRect.left) + progressWidth / 2, innerCirclePaint);

		// progressPaint is switched back to STROKE before each arc is drawn below.
		progressPaint.setStyle(Paint.Style.FILL);
		// Rotates the sweep gradient's zero angle by 130 degrees about the center, so the color
		// sequence begins just before the default 135-degree arc start instead of at 3 o'clock.
		gradextMatrix.setRotate(130, centerX, centerY);// 将渐变角度始终保持在当前位置上

		innerCirclePaint.setColor(innerCircleColor);
		canvas.drawCircle(centerX, centerY, (centerX - arcRect.left) - progressWidth / 2, innerCirclePaint);

		//画最外圈刻度，每9度一个
		if (needDial) {
			// Draws one tick at 12 o'clock, then rotates the canvas 9 degrees; 40 steps make a
			// full 360, so later drawing sees an unrotated canvas.
			int borderRadius = diameter / 2 - ringMargin;
			for (int i = 0; i < 40; i++) {
				tickPaint.setStrokeWidth(dpToPx(1.1f));
			    tickPaint.setColor(tickColor);
				canvas.drawLine(centerX, centerY - borderRadius - (ringPadding - tickLength), centerX,
						centerY - borderRadius - (ringPadding - tickLength) - tickLength, tickPaint);
				canvas.rotate(9, centerX, centerY);
			}
		}

		//不显示中刻度就不画刻度
		if (!needTicks) { // 画底圆弧
			canvas.drawArc(arcRect, startAngle, sweepAngle, false, bgArcPaint);
		} else {
			progressPaint.setStrokeCap(Paint.Cap.BUTT);
			// This 1.5 dp pixel value serves both as the tick stroke width and as an extra inward
			// offset of the tick ring.
			int dangerAngle = dpToPx(1.5f);

			// When tick length differs from stroke width, ticks sit inside the stroke by half its
			// width plus that offset and 1 px; otherwise the radius reaches the stroke's center
			// line.
			int borderRadius = progressWidth != tickLength ? (int) (arcRect.width() / 2 - progressWidth / 2 - dangerAngle - 1) : (int) (arcRect.width() / 2 - progressPaint.getStrokeWidth() / 2);

			// 每4.5度一个刻度
			if (tickLength != progressWidth) {
				// 80 ticks at 4.5 degrees also make exactly 360, which restores the canvas
				// orientation.
				for (int i = 0; i < 80; i++) {

					tickPaint.setStrokeWidth(dangerAngle);
					tickPaint.setColor(tickColor);

					canvas.drawLine(centerX, centerY - borderRadius - (ringPadding - tickLength), centerX,
							centerY - borderRadius - (ringPadding - tickLength) - tickLength, tickPaint);

					canvas.rotate(4.5f, centerX, centerY);
				}

			} else {

				for (int i = 0; i < 80; i++) {

					tickPaint.setStrokeWidth(dangerAngle);
					tickPaint.setColor(tickColor);

					canvas.drawLine(centerX, centerY - borderRadius, centerX, centerY - borderRadius - tickLength,
							tickPaint);

					canvas.rotate(4.5f, centerX, centerY);
				}
			}
		}

		// 画进度圆弧
		if (needSecondArc && currentValue != 0) {

			progressPaint.setStyle(Paint.Style.STROKE);

			shadowGradient.setLocalMatrix(gradextMatrix);
			progressPaint.setShader(shadowGradient);
			progressPaint.setStrokeWidth(progressWidth);
			canvas.drawArc(arcRect, startAngle, ((int) currentAngle + 3), false, progressPaint);

		}

		progressPaint.setStyle(Paint.Style.STROKE);

		progressGradient.setLocalMatrix(gradextMatrix);// 设置渐变给画笔
		progressPaint.setShader(progressGradient);
		progressPaint.setStrokeWidth(progressWidth);

		// The sweep is truncated to whole degrees, so 134.7 draws 134.
		canvas.drawArc(arcRect, startAngle, ((int) currentAngle), false, progressPaint);

		Rect bounds = new Rect();
		// 画中间的数值
		String numberStrTemp = "";
		if (TextUtils.isEmpty(valuesStr)) {
			// %.0f rounds to the nearest whole number, so 12.6 shows as 13.
			numberStrTemp = String.format("%.0f", currentValue);
		} else {
			numberStrTemp = valuesStr;
		}

		valuePaint.getTextBounds(numberStrTemp, 0, numberStrTemp.length(), bounds);
		if (needCenterText) {
			// Shrinks by 0.8 at most twice when the text is wider than 60% of the arc; 48 dp
			// becomes 38.4 dp and then 30.72 dp. The smaller size persists until setCurrentValues
			// sees a decrease.
			if (bounds.width() > (arcRect.width() * 0.6)) {
				valuePaint.setTextSize(valuePaint.getTextSize() * 0.8f);
				valuePaint.getTextBounds(numberStrTemp, 0, numberStrTemp.length(), bounds);
			}
			if (bounds.width() > (arcRect.width() * 0.6)) {
				valuePaint.setTextSize(valuePaint.getTextSize() * 0.8f);
				valuePaint.getTextBounds(numberStrTemp, 0, numberStrTemp.length(), bounds);
			}

			// Puts the baseline half the text height below center, so the digits sit vertically
			// centered.
			canvas.drawText(numberStrTemp, centerX, centerY + bounds.height() / 2, valuePaint);
		}

		if (needUnit) {
			if (!TextUtils.isEmpty(unit)) {
				canvas.drawText(unit, centerX,
						centerY + bigTextSize * 2 / 3 + dpToPx(10), unitPaint);
			} else {
				// When no unit text is set, the tinted icon is drawn at the same spot, centered on
				// that point.
				canvas.drawBitmap(centerBitmap,
						centerX - centerBitmap.getWidth() / 2,
						centerY + bigTextSize * 2 / 3 + dpToPx(10) - centerBitmap.getHeight() / 2,
						titlePaint);
			}
		}

		if (needTitle && !TextUtils.isEmpty(title)) {
			// The title sits above center by the measured height of the value text.
			canvas.drawText(title, centerX
					, centerY - bounds.height(), titlePaint);
		}
	}


	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Specs are ignored; the view is always the square computed in initPaints from diameter,
		// stroke, padding and margin.
		float active_width = progressWidth + diameter +ringPadding*2 + ringMargin * 2;
		float inactive_width = progressWidth + diameter+ringPadding*2 + ringMargin * 2 ;
		setMeasuredDimension((int) active_width, (int) inactive_width);
	}
}
