/*
 * Stand-in for the outside animation library's animator set (com.a.a.c): hands the work on to the
 * platform's android.animation.AnimatorSet.
 */
package com.a.a;

import android.animation.Animator;
import android.animation.AnimatorSet;

public class c extends a {
    public c() {
        super(new AnimatorSet());
    }

    /** Plays the given animators together. */
    public void a(a... animators) {
        Animator[] items = new Animator[animators.length];
        for (int i = 0; i < animators.length; i++) {
            items[i] = animators[i].animator;
        }
        ((AnimatorSet) animator).playTogether(items);
    }
}
