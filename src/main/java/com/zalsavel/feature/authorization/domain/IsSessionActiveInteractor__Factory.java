/*
 * Builds IsSessionActiveInteractor around a single AuthorizationRepository resolved from the
 * requesting scope.
 */
package com.zalsavel.feature.authorization.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class IsSessionActiveInteractor__Factory implements Factory<com.zalsavel.feature.authorization.domain.IsSessionActiveInteractor> {
	@Override
	public com.zalsavel.feature.authorization.domain.IsSessionActiveInteractor createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		com.zalsavel.feature.authorization.domain.AuthorizationRepository authorizationRepository = targetScope
			.getInstance(com.zalsavel.feature.authorization.domain.AuthorizationRepository.class);
		// Whether the repository is one shared object or a new one per lookup depends on the
		// repository's own binding, not on this factory.
		com.zalsavel.feature.authorization.domain.IsSessionActiveInteractor isSessionActiveInteractor = new com.zalsavel.feature.authorization.domain.IsSessionActiveInteractor(
			authorizationRepository);
		return isSessionActiveInteractor;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public boolean hasReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		// A false scope flag means the returned interactor is not tied to any scope and is rebuilt
		// on every request.
		return false;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}
}
