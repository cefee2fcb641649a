/*
 * Provides EnrollmentParamsDataRepository to Toothpick by passing it the EnrollmentParamsStorage
 * taken from the requesting scope.
 */
package com.zalsavel.feature.enrollment.data;

import com.zalsavel.feature.enrollment.data.storage.EnrollmentParamsStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentParamsDataRepository__Factory implements Factory<EnrollmentParamsDataRepository> {

	@Override
	public EnrollmentParamsDataRepository createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// EnrollmentParamsStorage is requested by type, so the repository receives whatever
		// implementation the scope binds to that type rather than a fixed class. A new repository
		// is built on every call.
		EnrollmentParamsStorage parentParam0 = targetScope.getInstance(EnrollmentParamsStorage.class);
		return new EnrollmentParamsDataRepository(parentParam0);
	}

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
