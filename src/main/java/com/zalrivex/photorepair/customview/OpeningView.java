/*
 * Draws the original fitted into the view. Once playAnimation runs, the frame runnable grows a
 * radius over about DURATION milliseconds and reposts itself until the radius settles on
 * endRadius. onDraw clips the result to a circle of that radius with a white ring at its edge,
 * then draws the whole result unclipped at the end. setData, playAnimation and detaching each
 * cancel any pending frame.
 */
package com.zalrivex.photorepair.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;

import com.obnotor.photorepair.GeometryUtils;

/**
 * Before/after comparison: shows the original, then reveals the result over it in a circle that
 * grows from the centre until it reaches the farthest corner.
 */
public class OpeningView extends View {

    /**
     * Milliseconds from the first frame until t reaches 1.
     */
    private static final long DURATION = 1200;

    /**
     * FILTER_BITMAP_FLAG smooths the bitmaps when drawFit scales them.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private Bitmap resultBitmap;
    private Bitmap originBitmap;
    private float radius;
    private long startTime;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = AnimationUtils.currentAnimationTimeMillis();
            if (startTime < 0) startTime = now;
            // Recomputed from the current size on each frame, so a resize during the animation
            // moves the target.
            float end = endRadius();
            // Elapsed time as a fraction clamped to 1: 600 ms in gives t = 0.5, and 1200 ms or
            // more gives t = 1.
            float t = Math.min(1f, (now - startTime) / (float) DURATION);
            float next = GeometryUtils.lerp(0f, end, t);
            // Stops when one more step of the same size would reach the far corner.
            if (GeometryUtils.canReach(next, end, next - radius)) {
                // Snapping to end makes onDraw take its radius >= endRadius branch and draw the
                // whole result; no further frame is posted.
                radius = end;
            } else {
                radius = next;
                postOnAnimation(this);
            }
            invalidate();
        }
    };

    public OpeningView(Context context) {
        this(context, null);
    }

    public OpeningView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        edgePaint.setStyle(Paint.Style.STROKE);
        edgePaint.setColor(Color.WHITE);
        // The 3dp stroke is converted to pixels through the display density.
        edgePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Sets the result and its original; the original shows until playAnimation reveals the result. */
    public void setData(Bitmap result, Bitmap origin) {
        resultBitmap = result;
        originBitmap = origin;
        removeCallbacks(frame);
        radius = 0f;
        invalidate();
    }

    public void setImages(Bitmap result, Bitmap origin) {
        setData(result, origin);
    }

    public void playAnimation() {
        removeCallbacks(frame);
        radius = 0f;
        startTime = -1; // taken from the first frame's clock
        postOnAnimation(frame);
    }

    public void startAnimation() {
        playAnimation();
    }

    public Bitmap getResultBitmap() {
        return resultBitmap;
    }

    private float endRadius() {
        return GeometryUtils.maxCornerDistance(getWidth() / 2f, getHeight() / 2f, 0f, 0f, getWidth(), getHeight());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops reposting, so no frame runs after the view leaves the window.
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawFit(canvas, originBitmap);
        // With no result or a radius of 0, only the original is drawn.
        if (resultBitmap == null || radius <= 0f) return;
        if (radius >= endRadius()) {
            drawFit(canvas, resultBitmap);
            return;
        }
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        // save and restore keep the clip away from the ring drawn next on the circle edge.
        canvas.clipPath(clip);
        drawFit(canvas, resultBitmap);
        canvas.restore();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, edgePaint);
    }

    // Draws the bitmap scaled to fit inside the view, centred.
    private void drawFit(Canvas canvas, Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) return;
        // Fits by the tighter ratio: a 2000×1000 bitmap in a 1000×800 view gives min(0.5, 0.8) =
        // 0.5 and is drawn 1000×500, with its top at 150.
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
        rect.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        canvas.drawBitmap(bitmap, null, rect, paint);
    }
}
