/*
 * Builds a RequisitesRootScope for Toothpick. It asks the requesting scope for a Scope and passes
 * that object to the constructor. Every marker method returns false, so the object is not tied to
 * a particular scope and is not kept as a singleton.
 */
package com.zalsavel.feature.requisites.root.di;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesRootScope__Factory implements Factory<RequisitesRootScope> {

	@Override
	public RequisitesRootScope createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		Scope parentScope = targetScope.getInstance(Scope.class);
		return new RequisitesRootScope(
				parentScope);
	}

	@Override
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	/**
	 * Returns the given scope unchanged, so the lookup in createInstance resolves in whichever
	 * scope asked for the instance rather than in an ancestor chosen by annotation.
	 */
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
