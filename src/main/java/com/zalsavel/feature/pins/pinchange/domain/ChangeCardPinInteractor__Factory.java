/*
 * Assembles a ChangeCardPinInteractor from three collaborators resolved in the requesting scope: a
 * ChangeCardPinRepository, an OtpHandler and a ThreadScheduler. Each is fetched with getInstance,
 * cast back to its declared type and passed to the constructor in the same order.
 */
package com.zalsavel.feature.pins.pinchange.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangeCardPinInteractor__Factory implements Factory<ChangeCardPinInteractor> {

	@Override @SuppressWarnings("unchecked")
	public ChangeCardPinInteractor createInstance(Scope scope) {
		scope = getTargetScope(scope);
		// ChangeCardPinRepository sits in the domain package and is requested by that type rather
		// than by the data-layer repository class, so the scope decides which object the
		// interactor receives.
		Object param1 = scope.getInstance(com.zalsavel.feature.pins.pinchange.domain.ChangeCardPinRepository.class);
		Object param2 = scope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
		Object param3 = scope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);

		return new ChangeCardPinInteractor(
				(com.zalsavel.feature.pins.pinchange.domain.ChangeCardPinRepository) param1,
				(com.zalsavel.feature.data.handler.otp.OtpHandler) param2,
				(com.zalsavel.legacy.domain.execution.ThreadScheduler) param3);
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
