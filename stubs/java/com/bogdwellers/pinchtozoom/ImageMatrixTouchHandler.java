// Replacement for the library com.bogdwellers:pinchtozoom, written for this project: a touch
// listener for an ImageView that zooms with a two-finger pinch and pans with one or more fingers,
// by changing the view's image matrix (its scale type becomes MATRIX on the first touch).
package com.bogdwellers.pinchtozoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class ImageMatrixTouchHandler implements View.OnTouchListener {

    private static final float MAX_ZOOM = 5f;

    private final ScaleGestureDetector scaleDetector;
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private ImageView imageView;
    private float baseScale;
    private float lastFocusX;
    private float lastFocusY;
    private int lastPointerCount;

    public ImageMatrixTouchHandler(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                float target = Math.max(baseScale, Math.min(baseScale * MAX_ZOOM, current * detector.getScaleFactor()));
                float factor = target / current;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Drawable shown = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        if (shown == null || shown.getIntrinsicWidth() <= 0 || shown.getIntrinsicHeight() <= 0) {
            return false; // nothing with a size to zoom
        }
        ImageView target = (ImageView) view;
        if (target != imageView || target.getScaleType() != ImageView.ScaleType.MATRIX) {
            // Start from what the view shows now (for example fitCenter), so nothing jumps.
            imageView = target;
            matrix.set(target.getImageMatrix());
            baseScale = currentScale();
            target.setScaleType(ImageView.ScaleType.MATRIX);
        }

        scaleDetector.onTouchEvent(event);

        // Pan by the movement of the pointers' centre; a change in the number of pointers only
        // moves the reference point.
        int action = event.getActionMasked();
        int skipped = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0;
        float sumY = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skipped) {
                sumX += event.getX(i);
                sumY += event.getY(i);
                count++;
            }
        }
        if (count > 0) {
            float focusX = sumX / count;
            float focusY = sumY / count;
            if (action == MotionEvent.ACTION_MOVE && count == lastPointerCount) {
                matrix.postTranslate(focusX - lastFocusX, focusY - lastFocusY);
            }
            lastFocusX = focusX;
            lastFocusY = focusY;
        }
        lastPointerCount = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ? 0 : count;

        keepInView();
        imageView.setImageMatrix(matrix);
        return true;
    }

    private float currentScale() {
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** Centres the image along an axis where it is smaller than the view, else keeps the view filled. */
    private void keepInView() {
        Drawable drawable = imageView.getDrawable();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        float width = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float height = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        matrix.postTranslate(correction(rect.left, rect.right, width), correction(rect.top, rect.bottom, height));
    }

    private static float correction(float start, float end, float available) {
        if (end - start <= available) {
            return (available - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < available) {
            return available - end;
        }
        return 0;
    }
}
