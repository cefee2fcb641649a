/*
 * Creates EnrollmentParamsDataStorage for Toothpick, giving it the SessionMemory found in the
 * requesting scope.
 */
package com.zalsavel.feature.enrollment.data.storage;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentParamsDataStorage__Factory implements Factory<EnrollmentParamsDataStorage> {

	@Override
	public EnrollmentParamsDataStorage createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// SessionMemory is fetched by type alone. EnrollmentDataStorage's factory requests the
		// same type, so in a shared scope both storages are built from that one binding.
		SessionMemory parentParam0 = targetScope.getInstance(SessionMemory.class);
		return new EnrollmentParamsDataStorage(parentParam0);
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
