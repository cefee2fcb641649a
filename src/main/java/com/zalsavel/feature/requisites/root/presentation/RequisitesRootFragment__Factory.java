/*
 * Supplies RequisitesRootFragment objects to Toothpick. The fragment's single dependency, a
 * RequisitesRootScope, is fetched from the requesting scope and handed straight to the
 * constructor.
 */
package com.zalsavel.feature.requisites.root.presentation;

import com.zalsavel.feature.requisites.root.di.RequisitesRootScope;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesRootFragment__Factory implements Factory<RequisitesRootFragment> {

	@Override
	public RequisitesRootFragment createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		RequisitesRootScope rootScope = targetScope.getInstance(RequisitesRootScope.class);
		return new RequisitesRootFragment(
				rootScope);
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

	/**
	 * This and the other marker methods all return false, so the fragment type is not tied to a
	 * scope and is not cached as a singleton; each resolution through this factory yields a new
	 * fragment.
	 */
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
