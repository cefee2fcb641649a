/*
 * Assembles EnrollmentDataRepository for Toothpick from four dependencies, each resolved by type
 * from the scope the request arrives on: a NetworkConfigurator, the EnrollmentApi, the
 * EnrollmentUidmAuthorizedApi and the EnrollmentStorage.
 */
package com.zalsavel.feature.enrollment.data;

import com.zalsavel.base.data.network.NetworkConfigurator;
import com.zalsavel.feature.enrollment.data.network.EnrollmentApi;
import com.zalsavel.feature.enrollment.data.network.EnrollmentUidmAuthorizedApi;
import com.zalsavel.feature.enrollment.data.storage.EnrollmentStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentDataRepository__Factory implements Factory<EnrollmentDataRepository> {

	@Override
	public EnrollmentDataRepository createInstance(Scope scope) {
		// The four lookups run in constructor-parameter order, and all of them must return before
		// the constructor is called. If the constructor's parameter list changes, these lookups
		// and the argument order must change to match.
		Scope targetScope = getTargetScope(scope);
		NetworkConfigurator parentParam0 = targetScope.getInstance(NetworkConfigurator.class);
		EnrollmentApi parentParam1 = targetScope.getInstance(EnrollmentApi.class);
		EnrollmentUidmAuthorizedApi parentParam2 = targetScope.getInstance(EnrollmentUidmAuthorizedApi.class);
		EnrollmentStorage parentParam3 = targetScope.getInstance(EnrollmentStorage.class);
		return new EnrollmentDataRepository(parentParam0, parentParam1, parentParam2, parentParam3);
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	/**
	 * All five flags report false, so Toothpick neither caches the result nor ties it to an
	 * annotated scope.
	 */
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
