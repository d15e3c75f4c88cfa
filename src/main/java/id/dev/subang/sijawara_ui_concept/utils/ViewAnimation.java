/*
 * Both methods drive the view's LayoutParams.height from an Animation whose applyTransformation
 * runs each frame and calls requestLayout, so the parent reflows as the height changes. expand
 * measures the target height first, starts from 0 and ends at WRAP_CONTENT. collapse starts from
 * the last measured height and sets the view to GONE on the final frame. durationFor scales the
 * length with the height, and only expand reports its end through AnimListener.
 */
package id.dev.subang.sijawara_ui_concept.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Expands and collapses a section by animating its height.
 */
public class ViewAnimation {

    public interface AnimListener {
        void onFinish();
    }

    /** Shows the view, growing it from no height to its measured height. */
    public static void expand(final View v, final AnimListener animListener) {
        // Measuring at the parent's exact width lets wrapped text report its real height; before
        // the parent is laid out its width is 0, so the width is left unspecified.
        int parentWidth = v.getParent() instanceof View ? ((View) v.getParent()).getWidth() : 0;
        int widthSpec = parentWidth > 0
                ? View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        // The height is zeroed before the view becomes visible, so it doesn't flash at full size
        // on the first frame.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame switches to WRAP_CONTENT, so later content changes resize the
                // view instead of leaving it fixed at the measured height.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (animListener != null) {
                    animListener.onFinish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        a.setDuration(durationFor(targetHeight, v));
        v.startAnimation(a);
    }

    /** Shrinks the view to no height, then hides it. */
    public static void collapse(final View v) {
        // A view never laid out measures 0 here, so the animation only hides it after 100 ms.
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(durationFor(initialHeight, v));
        v.startAnimation(a);
    }

    /** One millisecond per density-independent pixel of height, at least 100 ms. */
    private static long durationFor(int heightPx, View v) {
        // For example, a 300 px section at density 2.0 gives 150 ms, while 150 px at density 3.0
        // gives 50, which is raised to 100.
        float density = v.getContext().getResources().getDisplayMetrics().density;
        return Math.max(100, (long) (heightPx / density));
    }
}
