/*
 * Supplies scaleX and scaleY values going from 1 to .45 on the target, for the base class to time
 * and start.
 */
package com.solberix.animation.enter;

import android.view.View;

import com.a.a.q;
import net.obtarel.mastercleaner.BaseAnimator;

public class ShrinkAnimator extends BaseAnimator {
	  @Override public void animate(View target) {
	        getAnimatorSet().a(
	                q.a(target, "scaleX", 1f, .45f),
	                q.a(target, "scaleY", 1f, .45f));
	  }
}
