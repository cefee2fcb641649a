/*
 * Builds a PinChangeSuccessViewModel from four values taken from the requesting scope: a
 * LocalPinChangeNavigator, a ResourceReader, a GetCardLiveInteractor and a
 * PinChangeSuccessFragmentArgs object. Unlike the PIN entry view model it takes no
 * ChangeCardPinInteractor and no String. Each value is cast back to its parameter type and passed
 * in constructor order.
 */
package com.zalsavel.feature.pins.pinchange.presentation.success;

import toothpick.Factory;
import toothpick.Scope;

public final class PinChangeSuccessViewModel__Factory implements Factory<PinChangeSuccessViewModel> {

	@Override @SuppressWarnings("unchecked")
	public PinChangeSuccessViewModel createInstance(Scope scope) {
		scope = getTargetScope(scope);
		Object param1 = scope.getInstance(com.zalsavel.feature.pins.pinchange.presentation.LocalPinChangeNavigator.class);
		Object param2 = scope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
		Object param3 = scope.getInstance(com.zalsavel.feature.card.domain.GetCardLiveInteractor.class);
		// The args object is resolved like any other dependency, from the scope and not from a
		// fragment's arguments bundle, so whatever instance the scope yields for
		// PinChangeSuccessFragmentArgs is what the view model receives.
		Object param4 = scope.getInstance(com.zalsavel.feature.pins.pinchange.presentation.success.PinChangeSuccessFragmentArgs.class);

		return new PinChangeSuccessViewModel(
				(com.zalsavel.feature.pins.pinchange.presentation.LocalPinChangeNavigator) param1,
				(com.zalsavel.library.resources.ResourceReader) param2,
				(com.zalsavel.feature.card.domain.GetCardLiveInteractor) param3,
				(com.zalsavel.feature.pins.pinchange.presentation.success.PinChangeSuccessFragmentArgs) param4);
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
