/*
 * Creates an AdvantagesInMemoryStorage around the SessionMemory instance that the requesting scope
 * provides.
 */
package com.zalsavel.feature.premiumadvantages.data;

import toothpick.Factory;
import toothpick.Scope;

public final class AdvantagesInMemoryStorage__Factory implements Factory<AdvantagesInMemoryStorage> {

	@Override @SuppressWarnings("unchecked")
	public AdvantagesInMemoryStorage createInstance(Scope scope) {
		scope = getTargetScope(scope);
		// createInstance keeps no reference and makes a new AdvantagesInMemoryStorage on every
		// call; two such storages hold the same SessionMemory only if the scope returns the same
		// instance for both.
		Object param1 = scope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);

		return new AdvantagesInMemoryStorage(
				(com.zalsavel.base.data.storage.SessionMemory) param1);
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
