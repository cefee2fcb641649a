/*
 * Builds a PinChangeFragment through its constructor, passing the PinChangeScope instance that the
 * requesting scope yields.
 */
package com.zalsavel.feature.pins.pinchange.presentation.pinenter;

import toothpick.Factory;
import toothpick.Scope;

public final class PinChangeFragment__Factory implements Factory<PinChangeFragment> {

	@Override @SuppressWarnings("unchecked")
	public PinChangeFragment createInstance(Scope scope) {
		scope = getTargetScope(scope);
		// Resolving this may itself build a PinChangeScope, which in turn asks for a
		// toothpick.Scope; every lookup goes through the scope given to createInstance, since
		// getTargetScope leaves it unchanged.
		Object param1 = scope.getInstance(com.zalsavel.feature.pins.pinchange.di.PinChangeScope.class);

		return new PinChangeFragment(
				(com.zalsavel.feature.pins.pinchange.di.PinChangeScope) param1);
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
