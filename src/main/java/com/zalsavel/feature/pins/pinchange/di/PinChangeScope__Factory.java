/*
 * Creates a PinChangeScope, handing its constructor the toothpick.Scope instance that the
 * requesting scope yields for Scope.class.
 */
package com.zalsavel.feature.pins.pinchange.di;

import toothpick.Factory;
import toothpick.Scope;

public final class PinChangeScope__Factory implements Factory<PinChangeScope> {

	@Override @SuppressWarnings("unchecked")
	public PinChangeScope createInstance(Scope scope) {
		scope = getTargetScope(scope);
		Object param1 = scope.getInstance(toothpick.Scope.class);

		return new PinChangeScope(
				(toothpick.Scope) param1);
	}

	@Override public Scope getTargetScope(Scope scope) {
		return scope;
	}

	/**
	 * All five flags report false, so Toothpick gets no annotation here marking the class as
	 * singleton, releasable or scoped.
	 */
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
