/*
 * Creates RequisitesRootViewModel for Toothpick and passes in the RequisitesRootFragmentArgs
 * resolved from the requesting scope.
 */
package com.zalsavel.feature.requisites.root.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesRootViewModel__Factory implements Factory<RequisitesRootViewModel> {

	@Override
	public RequisitesRootViewModel createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// The args are the view model's only input from the scope, so they must be resolvable from
		// the target scope before the view model is requested, or this lookup fails.
		RequisitesRootFragmentArgs args = targetScope.getInstance(RequisitesRootFragmentArgs.class);
		return new RequisitesRootViewModel(
				args);
	}

	@Override
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasReleasableAnnotation() {
		return false;
	}
}
