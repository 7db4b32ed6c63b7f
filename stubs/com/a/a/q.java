/*
 * Stand-in for the outside animation library's object animator (com.a.a.q): hands the work on to
 * the platform's android.animation.ObjectAnimator.
 */
package com.a.a;

import android.animation.ObjectAnimator;

public class q extends a {
    q(ObjectAnimator animator) {
        super(animator);
    }

    /** Animates one float property of the target through the given values. */
    public static q a(Object target, String property, float... values) {
        return new q(ObjectAnimator.ofFloat(target, property, values));
    }
}
