/*
 * Creates EnrollmentCalendarEventDataRepository for Toothpick from the Android Context found in
 * the requesting scope.
 */
package com.zalsavel.feature.enrollment.data;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentCalendarEventDataRepository__Factory
		implements Factory<EnrollmentCalendarEventDataRepository> {

	@Override
	public EnrollmentCalendarEventDataRepository createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// Context is looked up by type alone, with no name, so the constructor receives whichever
		// Context binding the scope chain exposes. Each call to createInstance constructs a new
		// repository.
		Context parentParam0 = targetScope.getInstance(Context.class);
		return new EnrollmentCalendarEventDataRepository(parentParam0);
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
