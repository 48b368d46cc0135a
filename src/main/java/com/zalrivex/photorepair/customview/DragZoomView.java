/*
 * Implements a crop frame that the user moves and resizes by moving the view itself inside its
 * parent. On each press, onTouch records the view's bounds and the parent size, then picks a drag
 * mode with hitTest against rects built in the latest onDraw. It hands every event to handleDrag,
 * which routes move events to moveFrame or one of the four resize methods. Those update the shared
 * left, top, right and bottom fields, clamp them and call layout on the view. A tap on the
 * interior with no movement shows or hides the handles.
 */
package com.zalrivex.photorepair.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.obnotor.photorepair.R;
import com.obnotor.photorepair.DensityUtils;
import com.obnotor.photorepair.DrawableLoader;
import com.obnotor.photorepair.ScreenUtils;

public class DragZoomView extends View implements View.OnTouchListener {

    public Paint borderPaint;
    public Paint bitmapPaint;
    public int handleSize;//手柄球大小-边长
    public int halfHandleSize;
    public BitmapDrawable topHandleDrawable;
    public BitmapDrawable bottomHandleDrawable;
    public BitmapDrawable rightHandleDrawable;
    public BitmapDrawable leftHandleDrawable;
    public RectF rightHandleRect;
    public RectF leftHandleRect;
    public RectF topHandleRect;
    public RectF bottomHandleRect;
    /**
     * Inner frame in view coordinates, inset by handleSize on every side; rebuilt on each draw and
     * used by hitTest for mode 5.
     */
    public RectF cropRect;
    public int minSize;  // 剪切框内部的最小尺寸
    /**
     * Last pointer position in raw screen coordinates; each move step is measured against it.
     */
    public Point lastTouch;
    /**
     * Set once per press by hitTest and cleared on ACTION_UP, so a press that starts outside every
     * rect (0) moves nothing.
     */
    public int dragMode;

    public int touchState;//0-按下 1-抬起 2-拖动

    //缩放中的移动位置
    public int left;
    public int right;
    public int top;
    public int bottom;
    /**
     * Parent size in pixels, the base for the right and bottom limits in resizeRight, resizeBottom
     * and moveFrame.
     */
    public int parentWidth;
    public int parentHeight;
    public boolean handlesVisible = true;

    public DragZoomView(Context context) {
        this(context,null);
    }

    public DragZoomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DragZoomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Gives the view's current bounds in its parent's coordinates, handle margin included, as a
     * new RectF on each call.
     */
    public RectF getFrameRect() {
        return new RectF(getLeft(), getTop(), getRight(), getBottom());
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 设置背景为透明
        setBackgroundColor(Color.TRANSPARENT);

        final float halfWidth = getWidth() * 0.5f;
        final float halfHeight = getHeight() * 0.5f;
        cropRect = new RectF(handleSize, handleSize,
                getWidth() - handleSize, getHeight() - handleSize);
        canvas.drawRect(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom, borderPaint);

        //计算四个手柄的位置。
        leftHandleRect = new RectF(0, halfHeight - halfHandleSize, handleSize, halfHeight + halfHandleSize);
        // Each handle is a handleSize square centered on the midpoint of one side, filling the
        // margin outside cropRect, so handles stay inside the view's bounds.
        topHandleRect = new RectF(halfWidth - halfHandleSize, 0, halfWidth + halfHandleSize, handleSize);
        rightHandleRect = new RectF(getWidth() - handleSize, halfHeight - halfHandleSize, getWidth(),
                halfHeight + halfHandleSize);
        bottomHandleRect = new RectF(halfWidth - halfHandleSize, getHeight() - handleSize, halfWidth + halfHandleSize,
                getHeight());

        // The rects above are still built while the handles are hidden, so taps keep hitting the
        // interior and the handles.
        if (!handlesVisible) {
            return;
        }
        // The whole bitmap is the source and is scaled into the handle rect, so the drawable's own
        // size does not set the handle size.
        canvas.drawBitmap(leftHandleDrawable.getBitmap(), new Rect(0, 0, leftHandleDrawable.getIntrinsicWidth(),
                leftHandleDrawable.getIntrinsicHeight()), leftHandleRect, bitmapPaint);
        canvas.drawBitmap(topHandleDrawable.getBitmap(), new Rect(0, 0, topHandleDrawable.getIntrinsicWidth(),
                topHandleDrawable.getIntrinsicHeight()), topHandleRect, bitmapPaint);
        canvas.drawBitmap(rightHandleDrawable.getBitmap(), new Rect(0, 0, rightHandleDrawable.getIntrinsicWidth(),
                rightHandleDrawable.getIntrinsicHeight()), rightHandleRect, bitmapPaint);
        canvas.drawBitmap(bottomHandleDrawable.getBitmap(), new Rect(0, 0, bottomHandleDrawable.getIntrinsicWidth(),
                bottomHandleDrawable.getIntrinsicHeight()), bottomHandleRect, bitmapPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);//获得实际大小

        // Cached for the right and bottom limits, and read again at each touch down. A parent
        // that is not laid out yet reports 0.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parentWidth = parent.getWidth();
            parentHeight = parent.getHeight();
        }

        int width = measureDimension(widthMeasureSpec, true);
        int height = measureDimension(heightMeasureSpec, false);//使设定的宽高生效
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the down event refreshes the stored bounds, parent size and drag mode; later events
        // of the gesture reuse them.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchState  =0;
            //记录剪裁区移动位置
            left = v.getLeft();
            top = v.getTop();
            right = v.getRight();
            bottom = v.getBottom();
            // Read again here: onMeasure may have run before the parent was laid out.
            parentWidth = ((View) v.getParent()).getWidth();
            parentHeight = ((View) v.getParent()).getHeight();

            // Raw screen coordinates are used for the deltas because the view moves under the
            // finger while dragging, which would shift its local coordinates.
            lastTouch = new Point((int) event.getRawX(), (int) event.getRawY());
            // Local coordinates suit the hit test since the handle and frame rects are in the
            // view's own space.
            Point downPoint = new Point((int) event.getX(), (int) event.getY());
            dragMode = hitTest(downPoint);
        }

        handleDrag(v, event);
        invalidate();//触发onDraw，刷新界面

        // Returning false lets onTouchEvent run; as the view is clickable it consumes the down
        // event, so move and up events keep arriving here.
        return false;
    }

    public final void initView(Context context) {
        borderPaint = new Paint();//线条画笔
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(DensityUtils.dp2px(1));
        borderPaint.setColor(Color.BLACK);

        bitmapPaint = new Paint();
        bitmapPaint.setStyle(Paint.Style.FILL);
        bitmapPaint.setAntiAlias(true);

        //四个小球的 bitmap
        leftHandleDrawable = DrawableLoader.loadDrawable(context, R.drawable.lw);
        topHandleDrawable = DrawableLoader.loadDrawable(context, R.drawable.ly);
        rightHandleDrawable = DrawableLoader.loadDrawable(context, R.drawable.lx);
        bottomHandleDrawable = DrawableLoader.loadDrawable(context, R.drawable.lv);

        // Tied to screen width, not density: a 1080 pixel wide screen gives 36 pixel handles and
        // an 18 pixel half size.
        handleSize = ScreenUtils.getScreenWidth() / 30;
        halfHandleSize = handleSize / 2;

        minSize = DensityUtils.dp2px(10);
        setClickable(true);//响应onTouch事件
        setOnTouchListener(this);
    }

    /**
     * 判断触摸点所在区域。
     *
     * @return 1-左 2-上 3-右 4-下 手柄，5-剪切框内部，0-其他
     */
    public int hitTest(Point touchPoint) {
        // 首先要判断出点击的哪个功能点，依次判断是否在四个矩形内部
        if (leftHandleRect.contains(touchPoint.x, touchPoint.y))
            return 1;
        else if (topHandleRect.contains(touchPoint.x, touchPoint.y))
            return 2;
        else if (rightHandleRect.contains(touchPoint.x, touchPoint.y))
            return 3;
        else if (bottomHandleRect.contains(touchPoint.x, touchPoint.y))
            return 4;
        else if (cropRect.contains(touchPoint.x, touchPoint.y))
            return 5;
        return 0;
    }

    public final int measureDimension(int measureSpec, boolean isWidth) {
        // Both AT_MOST and UNSPECIFIED give this preferred size, 120dp wide or 160dp tall, without
        // reading the spec size.
        int preferred = DensityUtils.dp2px(isWidth ? 120 : 160);  //初始宽，高
        int specSize = MeasureSpec.getSize(measureSpec);
        int measureMode = MeasureSpec.getMode(measureSpec);

        switch (measureMode) {
            case MeasureSpec.EXACTLY:  //保持建议大小不变
                return specSize;
            case MeasureSpec.AT_MOST:  //够用就行
            case MeasureSpec.UNSPECIFIED:
                return preferred;
            default:
                return 0;
        }
    }

    public final void handleDrag(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // touchState is still 0 only when no move event came between down and up, so any
                // move, however small, skips the toggle.
                if (touchState == 0 && dragMode == 5)
                    handlesVisible = !handlesVisible;
                dragMode = 0;
                touchState = 1;
                break;

            case MotionEvent.ACTION_MOVE:
                // Set before the mode check, so even a move that changes nothing rules out the tap
                // toggle on release.
                touchState = 2;
                if (dragMode == 0)
                    return;
                else if (dragMode == 5) {
                    // Each step moves by the distance since the previous event, not since the
                    // press, so a clamped step does not carry its excess into the next one.
                    moveFrame(v, (int) event.getRawX() - lastTouch.x,
                            (int) event.getRawY() - lastTouch.y);

                } else if (dragMode == 1) {
                    resizeLeft(v, (int) event.getRawX() - lastTouch.x);

                } else if (dragMode == 2) {
                    resizeTop(v, (int) event.getRawY() - lastTouch.y);

                } else if (dragMode == 3) {
                    resizeRight(v, (int) event.getRawX() - lastTouch.x);

                } else if (dragMode == 4) {
                    resizeBottom(v, (int) event.getRawY() - lastTouch.y);

                }
                lastTouch = new Point((int) event.getRawX(), (int) event.getRawY());
        }
    }

    public final void resizeLeft(View v, int dx) {
        // Left may go handleSize past the parent's left side so the inner frame can reach x 0, and
        // must stay 2 * handleSize + minSize left of right. With handleSize 36, minSize 30 and
        // right 300, left is capped at 198, leaving an inner frame 30 wide.
        left += dx;
        if (left < -handleSize)
            left = -handleSize;
        if (left > right - handleSize * 2 - minSize)
            left = right - handleSize * 2 - minSize;
        v.layout(left, top, right, bottom);
    }


    public final void resizeTop(View v, int dy) {
        // Same limits as resizeLeft on the vertical axis, measured against bottom.
        top += dy;
        if (top < -handleSize)
            top = -handleSize;
        if (top > bottom - handleSize * 2 - minSize)
            top = bottom - handleSize * 2 - minSize;
        v.layout(left, top, right, bottom);
    }

    public final void resizeRight(View v, int dx) {
        right += dx;
        // The minimum width is applied first and the parent limit second, so when both cannot hold
        // the parent limit wins.
        if (right < left + handleSize * 2 + minSize)
            right = left + handleSize * 2 + minSize;
        // parentWidth + handleSize lets the inner frame's right edge reach the parent's right
        // side; with parentWidth still 0, right is capped at handleSize.
        if (right > parentWidth + handleSize)
            right = parentWidth + handleSize;
        v.layout(left, top, right, bottom);
    }

    public final void resizeBottom(View v, int dy) {
        bottom += dy;
        // As in resizeRight, the parent limit is applied last and overrides the minimum height
        // when they conflict.
        if (bottom < top + handleSize * 2 + minSize)
            bottom = top + handleSize * 2 + minSize;
        if (bottom > parentHeight + handleSize)
            bottom = parentHeight + handleSize;
        v.layout(left, top, right, bottom);
    }

    /**
     * Each axis stops at its edge on its own, so the frame can still slide along an edge it has
     * reached.
     */
    public final void moveFrame(View v, int dx, int dy) {
        // The delta is clamped rather than the edges, so width and height never change while
        // moving. With handleSize 36, left 10 and dx -60, dx becomes -46 and left lands at -36.
        if (dx < 0 && left + dx < -handleSize)
            dx = -handleSize - left;
        if (dy < 0 && top + dy < -handleSize)
            dy = -handleSize - top;
        if (dx > 0 && right + dx > parentWidth + handleSize)
            dx = parentWidth + handleSize - right;
        if (dy > 0 && bottom + dy > parentHeight + handleSize)
            dy = parentHeight + handleSize - bottom;

        left += dx;
        top += dy;
        right += dx;
        bottom += dy;
        v.layout(left, top, right, bottom);
    }
}
