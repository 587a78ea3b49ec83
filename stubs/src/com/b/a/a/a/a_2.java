/*
 * Stand-in for the view-animation part of a helper library that no registry serves, kept under
 * the names the app's code calls: a(view) zooms a view in, b(view) fades it out and hides it,
 * c(view) slides it down into place. Each returns a builder; a() starts it.
 */
package com.b.a.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

public class a_2 {

    /** Told when the animation starts (b) and ends (a). */
    public interface b_2 {
        void a();

        void b();
    }

    private static final int ZOOM = 0, FADE = 1, SLIDE = 2;

    private final View view;
    private final int kind;
    private int duration = 200;
    private Interpolator interpolator;
    private b_2 callback;

    private a_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public static a_2 a(View view) {
        return new a_2(view, ZOOM);
    }

    public static a_2 b(View view) {
        return new a_2(view, FADE);
    }

    public static a_2 c(View view) {
        return new a_2(view, SLIDE);
    }

    public a_2 a(int duration) {
        this.duration = duration;
        return this;
    }

    public a_2 a(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public a_2 a(b_2 callback) {
        this.callback = callback;
        return this;
    }

    public void a() {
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
                if (callback != null) callback.b();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animator.setListener(null);
                if (kind == FADE) {
                    view.setVisibility(View.GONE);
                    view.setAlpha(1f);
                }
                if (callback != null) callback.a();
            }
        }).start();
    }
}
