/*
 * Builds EnrollmentDataStorage for Toothpick from a SharedPreferences and a SessionMemory, both
 * resolved from the requesting scope.
 */
package com.zalsavel.feature.enrollment.data.storage;

import android.content.SharedPreferences;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentDataStorage__Factory implements Factory<EnrollmentDataStorage> {

	@Override
	public EnrollmentDataStorage createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// Unlike the SessionMemory lookup, this one is qualified by the name app_preferences. Only
		// a SharedPreferences binding registered under that exact name matches, and an unnamed
		// SharedPreferences binding is not used.
		SharedPreferences parentParam0 = targetScope.getInstance(SharedPreferences.class, "app_preferences");
		SessionMemory parentParam1 = targetScope.getInstance(SessionMemory.class);
		return new EnrollmentDataStorage(parentParam0, parentParam1);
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
