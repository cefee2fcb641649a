/*
 * Creates a LocalPinChangeCoordinator whose NavController arrives lazily: getLazy returns a
 * Toothpick Lazy wrapper, so the NavController is looked up only when the coordinator first calls
 * get() on it, not while this factory runs.
 */
package com.zalsavel.feature.pins.pinchange.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalPinChangeCoordinator__Factory implements Factory<LocalPinChangeCoordinator> {

	@Override @SuppressWarnings("unchecked")
	public LocalPinChangeCoordinator createInstance(Scope scope) {
		scope = getTargetScope(scope);
		// The cast to Lazy<NavController> is unchecked, which the method-level suppression covers.
		Object param1 = scope.getLazy(androidx.navigation.NavController.class);

		return new LocalPinChangeCoordinator(
				(toothpick.Lazy<androidx.navigation.NavController>) param1);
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
