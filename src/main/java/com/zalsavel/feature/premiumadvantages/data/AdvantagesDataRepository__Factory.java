/*
 * Creates an AdvantagesDataRepository from a PremiumAdvantagesApi and an AdvantagesStorage, both
 * resolved in the requesting scope and passed to the constructor in that order.
 */
package com.zalsavel.feature.premiumadvantages.data;

import toothpick.Factory;
import toothpick.Scope;

public final class AdvantagesDataRepository__Factory implements Factory<AdvantagesDataRepository> {

	@Override @SuppressWarnings("unchecked")
	public AdvantagesDataRepository createInstance(Scope scope) {
		scope = getTargetScope(scope);
		Object param1 = scope.getInstance(com.zalsavel.feature.premiumadvantages.data.network.PremiumAdvantagesApi.class);
		// AdvantagesStorage is requested by its domain-package type rather than as a concrete data
		// class, so which storage object the repository receives depends on what the scope
		// supplies for that type.
		Object param2 = scope.getInstance(com.zalsavel.feature.premiumadvantages.domain.AdvantagesStorage.class);

		return new AdvantagesDataRepository(
				(com.zalsavel.feature.premiumadvantages.data.network.PremiumAdvantagesApi) param1,
				(com.zalsavel.feature.premiumadvantages.domain.AdvantagesStorage) param2);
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
