/*
 * Builds a ChangeCardPinDataRepository for Toothpick by resolving its one dependency, the network
 * Api, from the requesting scope and passing it to the constructor. The flag methods report that
 * the class carries no singleton, releasable or scope annotation.
 */
package com.zalsavel.feature.pins.pinchange.data;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangeCardPinDataRepository__Factory implements Factory<ChangeCardPinDataRepository> {

	@Override @SuppressWarnings("unchecked")
	public ChangeCardPinDataRepository createInstance(Scope scope) {
		// getTargetScope returns its argument unchanged, so the Api is looked up in the same scope
		// that asked for the repository.
		scope = getTargetScope(scope);
		Object param1 = scope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);

		return new ChangeCardPinDataRepository(
				(com.zalsavel.legacy.data.network.api.Api) param1);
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
