/*
 * Builds EnrollmentFeatureImpl for the Toothpick injector by taking its one constructor argument,
 * an EnrollmentFeatureScope, from the scope it is asked to inject from. Every annotation flag
 * reports false, so no caching and no scope binding is declared.
 */
package com.zalsavel.feature.enrollment;

import com.zalsavel.feature.enrollment.di.EnrollmentFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentFeatureImpl__Factory implements Factory<EnrollmentFeatureImpl> {

	@Override
	public EnrollmentFeatureImpl createInstance(Scope scope) {
		// getTargetScope returns the caller's scope unchanged, so the lookup runs in the
		// requesting scope and the parents it inherits from.
		Scope targetScope = getTargetScope(scope);
		EnrollmentFeatureScope parentParam0 = targetScope.getInstance(EnrollmentFeatureScope.class);
		return new EnrollmentFeatureImpl(parentParam0);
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
