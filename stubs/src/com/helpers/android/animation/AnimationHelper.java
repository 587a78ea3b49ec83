/*
 * Stand-in for the view-animation part of a helper library that no registry serves:
 * zoomIn(view) zooms a view in, fadeOut(view) fades it out and hides it, slideDownIn(view) slides
 * it down into place. Each returns a builder; start() starts it.
 */
package com.helpers.android.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

public class AnimationHelper {

    /** Told when the animation starts and ends. */
    public interface AnimationCallback {
        void onAnimationEnd();

        void onAnimationStart();
    }

    private static final int ZOOM = 0, FADE = 1, SLIDE = 2;

    private final View view;
    private final int kind;
    private int duration = 200;
    private Interpolator interpolator;
    private AnimationCallback callback;

    private AnimationHelper(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public static AnimationHelper zoomIn(View view) {
        return new AnimationHelper(view, ZOOM);
    }

    public static AnimationHelper fadeOut(View view) {
        return new AnimationHelper(view, FADE);
    }

    public static AnimationHelper slideDownIn(View view) {
        return new AnimationHelper(view, SLIDE);
    }

    public AnimationHelper duration(int duration) {
        this.duration = duration;
        return this;
    }

    public AnimationHelper interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public AnimationHelper callback(AnimationCallback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        view.animate().cancel();
        ViewPropertyAnimator animator = view.animate().setDuration(duration);
        if (kind == ZOOM) {
            view.setScaleX(0f);
            view.setScaleY(0f);
            view.setVisibility(View.VISIBLE);
            animator.scaleX(1f).scaleY(1f);
        } else if (kind == FADE) {
            animator.alpha(0f);
        } else {
            view.setTranslationY(-Math.max(view.getHeight(), 1));
            view.setVisibility(View.VISIBLE);
            animator.translationY(0f);
        }
        if (interpolator != null) animator.setInterpolator(interpolator);
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (callback != null) callback.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animator.setListener(null);
                if (kind == FADE) {
                    view.setVisibility(View.GONE);
                    view.setAlpha(1f);
                }
                if (callback != null) callback.onAnimationEnd();
            }
        }).start();
    }
}
