/*
 * Resolves a toothpick.Scope from the requesting scope and wraps it in a new
 * PinChangeSuccessScope, the same pattern as the PinChangeScope factory.
 */
package com.zalsavel.feature.pins.pinchange.di;

import toothpick.Factory;
import toothpick.Scope;

public final class PinChangeSuccessScope__Factory implements Factory<PinChangeSuccessScope> {

	@Override @SuppressWarnings("unchecked")
	public PinChangeSuccessScope createInstance(Scope scope) {
		// Because getTargetScope returns its argument, the Scope lookup happens in the very scope
		// that asked for this instance.
		scope = getTargetScope(scope);
		Object param1 = scope.getInstance(toothpick.Scope.class);

		return new PinChangeSuccessScope(
				(toothpick.Scope) param1);
	}

	@Override public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	@Override public boolean hasScopeAnnotation() {
		return false;
	}

	@Override public boolean hasReleasableAnnotation() {
		return false;
	}

	@Override public boolean hasSingletonAnnotation() {
		return false;
	}
}
