/*
 * Creates a PinChangeSuccessFragment through its constructor, supplying the PinChangeSuccessScope
 * that the requesting scope resolves.
 */
package com.zalsavel.feature.pins.pinchange.presentation.success;

import toothpick.Factory;
import toothpick.Scope;

public final class PinChangeSuccessFragment__Factory implements Factory<PinChangeSuccessFragment> {

	@Override @SuppressWarnings("unchecked")
	public PinChangeSuccessFragment createInstance(Scope scope) {
		scope = getTargetScope(scope);
		// getTargetScope leaves the scope unchanged, so this lookup, and any nested one for the
		// toothpick.Scope that a new PinChangeSuccessScope needs, runs against the scope passed to
		// createInstance.
		Object param1 = scope.getInstance(com.zalsavel.feature.pins.pinchange.di.PinChangeSuccessScope.class);

		return new PinChangeSuccessFragment(
				(com.zalsavel.feature.pins.pinchange.di.PinChangeSuccessScope) param1);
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
