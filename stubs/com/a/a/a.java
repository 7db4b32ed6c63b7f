/*
 * Stand-in for the outside animation library's animator (com.a.a.a): hands the work on to the
 * platform's android.animation.Animator that it wraps.
 */
package com.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class a {
    final Animator animator;

    a(Animator animator) {
        this.animator = animator;
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    /** Tells the listener of the start (a), the end (b) and a cancel (c). */
    public void addListener(final b listener) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.a(a.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.b(a.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.c(a.this);
            }
        });
    }

    public void start() {
        animator.start();
    }
}
