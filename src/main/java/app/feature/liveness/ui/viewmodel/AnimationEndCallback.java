/*
 * Adapts a no-argument Kotlin function into a dynamic-animation end listener, which runs the
 * function when an animation ends, whether it finished or was canceled.
 */
package app.feature.liveness.ui.viewmodel;

import androidx.dynamicanimation.animation.DynamicAnimation;

import kotlin.jvm.functions.Function0;

public final class AnimationEndCallback implements DynamicAnimation.OnAnimationEndListener {
	public final Function0 callback;

	@Override
	public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
		// The canceled flag, final value and velocity are ignored.
		callback.invoke();
	}

	public AnimationEndCallback(Function0 callback) {
		this.callback = callback;
	}
}
