/*
 * Supplies EnrollmentAuthenticator to Toothpick by resolving the SsoAuthenticatorFacade from the
 * requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.enrollment.data;

import com.zalsavel.feature.authorization.data.SsoAuthenticatorFacade;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentAuthenticator__Factory implements Factory<EnrollmentAuthenticator> {

	@Override
	public EnrollmentAuthenticator createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		SsoAuthenticatorFacade parentParam0 = targetScope.getInstance(SsoAuthenticatorFacade.class);
		return new EnrollmentAuthenticator(parentParam0);
	}

	/**
	 * Returning the given scope unchanged leaves this type unbound to any named scope. Together
	 * with the false flags below, each createInstance call yields a separate
	 * EnrollmentAuthenticator.
	 */
	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		return false;
	}

}
