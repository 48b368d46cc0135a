/*
 * Draws a circular check box: a stroked ring sized to the view's width, plus a filled dot inside
 * it when checked. setChecked and toggle store the state and invalidate. onDraw reads the state on
 * the next pass and centers both circles in the measured size.
 */
package com.zalrivex.photorepair.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obnotor.photorepair.R;
import com.obnotor.photorepair.DensityUtils;
import com.obnotor.photorepair.AppContextHolder;

public class CircleCheckBox  extends View implements Checkable {

    /**
     * Ring thickness in pixels (1.5dp); both radii are derived from it.
     */
    public int strokeWidth;
    public Paint paint;
    /**
     * Reused on each draw and reset from the measured size before either circle is drawn.
     */
    public Point center;
    public boolean checked;

    public CircleCheckBox(Context context) {
        super(context);
        initView(context);
    }

    public CircleCheckBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CircleCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Both radii are taken from center.x alone, so only the horizontal half size sets the
        // circle sizes.
        center.x = getMeasuredWidth()/2;
        center.y = getMeasuredHeight()/2;
        drawRing(canvas);
        if (checked){
            drawDot(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size the super call sets is overwritten below by the sizes from measureDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);//获得实际大小
        int width = measureDimension(widthMeasureSpec);
        int height = measureDimension(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void setChecked(boolean b) {
        this.checked = b;
        invalidate();
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

    /**
     * Uses the exact spec size when forced; otherwise 25dp, capped by an AT_MOST spec size.
     */
    public final int measureDimension(int measureSpec) {
        int preferred = DensityUtils.dp2px(25);
        int specSize = MeasureSpec.getSize(measureSpec);
        int measureMode = MeasureSpec.getMode(measureSpec);

        switch (measureMode) {
            case MeasureSpec.EXACTLY:
                return specSize;
            case MeasureSpec.AT_MOST:
                return Math.min(preferred, specSize);
            case MeasureSpec.UNSPECIFIED:
                return preferred;
            default:
                return 0;
        }
    }

    public final void drawRing(Canvas canvas) {
        // Style and width are set on every call because drawDot switches the shared paint to FILL.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // Keeps the whole stroke inside the width: with a 60 pixel wide view and a 4 pixel stroke,
        // the radius is 30 - 4 = 26 and the outer edge sits at 28.
        int radius = center.x - strokeWidth;
        canvas.drawCircle(center.x, center.y, radius, paint);
    }

    public final void drawDot(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // Leaves a gap to the ring: with the same 60 pixel view and 4 pixel stroke, the dot radius
        // is 30 - 9 = 21, three pixels short of the ring's inner edge at 24.
        float radius = center.x - strokeWidth * 2.25f;//里面的小球半径
        canvas.drawCircle(center.x, center.y, radius, paint);
    }

    public final void initView(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The color is resolved through the context from AppContextHolder, not the context passed
        // in.
        paint.setColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.as));
        center = new Point();
        strokeWidth = DensityUtils.dp2px(1.5f);
    }
}
