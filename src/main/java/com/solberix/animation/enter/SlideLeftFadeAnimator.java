/*
 * Supplies scale, alpha and translationX values starting at minus the target's right edge, which
 * puts it fully left of x 0, passing 48 then 0.
 */
package com.solberix.animation.enter;

import android.view.View;

import com.a.a.q;
import net.obtarel.mastercleaner.BaseAnimator;

public class SlideLeftFadeAnimator extends BaseAnimator {
	  @Override public void animate(View target) {
	        getAnimatorSet().a(
	                q.a(target, "scaleX", .1f, .475f, 1f),
	                q.a(target, "scaleY", .1f, .475f,1f),
	                q.a(target, "translationX", -target.getRight(), 48f, 0f),
	                q.a(target, "alpha", 0f, 1f, 1f));
	  }
}
