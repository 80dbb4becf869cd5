// Stand-in for simplecropview (com.isseiaoki.simplecropview, not on Maven Central): an image view
// that shows a picture fitted in it with a crop frame over it (the picture outside the frame
// dimmed). The frame starts at the initial scale of the picture, free in its aspect; dragging a
// corner resizes it and dragging inside moves it. The picture loads from a Uri (turned upright by
// its EXIF orientation), turns in steps of 90 degrees, and gives the part under the frame.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import io.reactivex.Completable;
import io.reactivex.Single;

public class CropImageView extends ImageView {
    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270),
        ROTATE_M90D(-90), ROTATE_M180D(-180), ROTATE_M270D(-270);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final int MAX_SIDE = 2048;

    private Bitmap mBitmap;
    private final RectF mImageRect = new RectF();
    private final RectF mFrameRect = new RectF();
    private float mInitialFrameScale = 1f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final float mDensity;
    /** What the finger drags: -1 nothing, 0 to 3 a corner (clockwise from top left), 4 the frame. */
    private int mTouchTarget = -1;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /** The frame's share of the picture at first, from 0.01 to 1; any other value gives 1. */
    public void setInitialFrameScale(float initialScale) {
        mInitialFrameScale = initialScale >= 0.01f && initialScale <= 1f ? initialScale : 1f;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        layoutImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable == null) {
            // The base constructor clears the drawable before this view's fields exist.
            mBitmap = null;
        } else if (drawable instanceof BitmapDrawable) {
            mBitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mBitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
        }
        if (mPaint != null) {
            layoutImage();
        }
    }

    public Bitmap getImageBitmap() {
        return mBitmap;
    }

    public void rotateImage(RotateDegrees degrees) {
        if (mBitmap == null) {
            return;
        }
        mBitmap = rotate(mBitmap, degrees.getValue());
        layoutImage();
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The part of the picture under the frame, at the picture's own resolution. */
    public Bitmap getCroppedBitmap() {
        Bitmap bitmap = mBitmap;
        if (bitmap == null || mImageRect.width() <= 0 || mImageRect.height() <= 0) {
            return null;
        }
        float scale = bitmap.getWidth() / mImageRect.width();
        int left = clamp(Math.round((mFrameRect.left - mImageRect.left) * scale), 0, bitmap.getWidth() - 1);
        int top = clamp(Math.round((mFrameRect.top - mImageRect.top) * scale), 0, bitmap.getHeight() - 1);
        int width = clamp(Math.round(mFrameRect.width() * scale), 1, bitmap.getWidth() - left);
        int height = clamp(Math.round(mFrameRect.height() * scale), 1, bitmap.getHeight() - top);
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /** Reads the picture (scaled down to 2048 px a side at most) and shows it, on the main thread. */
    public Completable loadAsCompletable(Uri sourceUri) {
        return Completable.create(emitter -> {
            if (sourceUri == null) {
                throw new IllegalStateException("Source Uri must not be null.");
            }
            Bitmap bitmap = decode(sourceUri);
            post(() -> {
                setImageBitmap(bitmap);
                emitter.onComplete();
            });
        });
    }

    /** Emits getCroppedBitmap() on the subscribing thread. */
    public Single<Bitmap> cropAsSingle() {
        return Single.fromCallable(() -> {
            Bitmap cropped = getCroppedBitmap();
            if (cropped == null) {
                throw new IllegalStateException("No image to crop.");
            }
            return cropped;
        });
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        int degrees = 0;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            if (in != null) {
                int orientation = new ExifInterface(in).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                        : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                        : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            }
        } catch (IOException e) {
            // A picture whose EXIF cannot be read is taken as upright.
        }
        return degrees == 0 ? bitmap : rotate(bitmap, degrees);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Fits the picture in the view, less a margin, and sets the frame over it. */
    private void layoutImage() {
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            mImageRect.setEmpty();
            mFrameRect.setEmpty();
            invalidate();
            return;
        }
        float margin = 16 * mDensity;
        float availableW = Math.max(1f, getWidth() - 2 * margin);
        float availableH = Math.max(1f, getHeight() - 2 * margin);
        float scale = Math.min(availableW / mBitmap.getWidth(), availableH / mBitmap.getHeight());
        float w = mBitmap.getWidth() * scale;
        float h = mBitmap.getHeight() * scale;
        float left = (getWidth() - w) / 2f;
        float top = (getHeight() - h) / 2f;
        mImageRect.set(left, top, left + w, top + h);
        float fw = w * mInitialFrameScale;
        float fh = h * mInitialFrameScale;
        mFrameRect.set(mImageRect.centerX() - fw / 2f, mImageRect.centerY() - fh / 2f,
                mImageRect.centerX() + fw / 2f, mImageRect.centerY() + fh / 2f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null || mImageRect.isEmpty()) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAlpha(255);
        canvas.drawBitmap(mBitmap, null, mImageRect, mPaint);
        // The picture outside the frame is dimmed.
        mPaint.setColor(0xBB000000);
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, mFrameRect.top, mPaint);
        canvas.drawRect(mImageRect.left, mFrameRect.bottom, mImageRect.right, mImageRect.bottom, mPaint);
        canvas.drawRect(mImageRect.left, mFrameRect.top, mFrameRect.left, mFrameRect.bottom, mPaint);
        canvas.drawRect(mFrameRect.right, mFrameRect.top, mImageRect.right, mFrameRect.bottom, mPaint);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        canvas.drawRect(mFrameRect, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        float handle = 7 * mDensity;
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(cornerX(i), cornerY(i), handle, mPaint);
        }
    }

    private float cornerX(int corner) {
        return corner == 0 || corner == 3 ? mFrameRect.left : mFrameRect.right;
    }

    private float cornerY(int corner) {
        return corner < 2 ? mFrameRect.top : mFrameRect.bottom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || mImageRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchTarget = -1;
                float reach = 24 * mDensity;
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(x - cornerX(i)) <= reach && Math.abs(y - cornerY(i)) <= reach) {
                        mTouchTarget = i;
                    }
                }
                if (mTouchTarget == -1 && mFrameRect.contains(x, y)) {
                    mTouchTarget = 4;
                }
                mLastX = x;
                mLastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                drag(x - mLastX, y - mLastY);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchTarget = -1;
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void drag(float dx, float dy) {
        float min = 50 * mDensity;
        RectF f = mFrameRect;
        RectF img = mImageRect;
        if (mTouchTarget == 4) {
            dx = Math.max(img.left - f.left, Math.min(img.right - f.right, dx));
            dy = Math.max(img.top - f.top, Math.min(img.bottom - f.bottom, dy));
            f.offset(dx, dy);
            return;
        }
        if (mTouchTarget == 0 || mTouchTarget == 3) {
            f.left = Math.max(img.left, Math.min(f.right - min, f.left + dx));
        }
        if (mTouchTarget == 1 || mTouchTarget == 2) {
            f.right = Math.min(img.right, Math.max(f.left + min, f.right + dx));
        }
        if (mTouchTarget == 0 || mTouchTarget == 1) {
            f.top = Math.max(img.top, Math.min(f.bottom - min, f.top + dy));
        }
        if (mTouchTarget == 2 || mTouchTarget == 3) {
            f.bottom = Math.min(img.bottom, Math.max(f.top + min, f.bottom + dy));
        }
    }
}
