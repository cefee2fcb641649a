/*
 * Builds a PinChangeViewModel from five values resolved in the requesting scope: a
 * ChangeCardPinInteractor, a LocalPinChangeNavigator, a ResourceReader, a GetCardLiveInteractor
 * and a plain String. They are fetched in constructor order, cast back to their parameter types
 * and passed positionally, so the order of the casts must match the constructor signature.
 */
package com.zalsavel.feature.pins.pinchange.presentation.pinenter;

import toothpick.Factory;
import toothpick.Scope;

public final class PinChangeViewModel__Factory implements Factory<PinChangeViewModel> {

	@Override @SuppressWarnings("unchecked")
	public PinChangeViewModel createInstance(Scope scope) {
		scope = getTargetScope(scope);
		Object param1 = scope.getInstance(com.zalsavel.feature.pins.pinchange.domain.ChangeCardPinInteractor.class);
		Object param2 = scope.getInstance(com.zalsavel.feature.pins.pinchange.presentation.LocalPinChangeNavigator.class);
		Object param3 = scope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
		Object param4 = scope.getInstance(com.zalsavel.feature.card.domain.GetCardLiveInteractor.class);
		// The String is requested by its bare class with no name qualifier, so it takes whatever
		// String the scope provides for that type; its value is not checked here.
		Object param5 = scope.getInstance(java.lang.String.class);

		return new PinChangeViewModel(
				(com.zalsavel.feature.pins.pinchange.domain.ChangeCardPinInteractor) param1,
				(com.zalsavel.feature.pins.pinchange.presentation.LocalPinChangeNavigator) param2,
				(com.zalsavel.library.resources.ResourceReader) param3,
				(com.zalsavel.feature.card.domain.GetCardLiveInteractor) param4,
				(java.lang.String) param5);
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
