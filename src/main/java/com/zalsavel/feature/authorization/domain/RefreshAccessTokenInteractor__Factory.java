/*
 * Creates RefreshAccessTokenInteractor with only an AuthorizationRepository, taken from the scope
 * that requested it.
 */
package com.zalsavel.feature.authorization.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class RefreshAccessTokenInteractor__Factory
	implements Factory<com.zalsavel.feature.authorization.domain.RefreshAccessTokenInteractor> {
	@Override
	public com.zalsavel.feature.authorization.domain.RefreshAccessTokenInteractor createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		com.zalsavel.feature.authorization.domain.AuthorizationRepository authorizationRepository = targetScope
			.getInstance(com.zalsavel.feature.authorization.domain.AuthorizationRepository.class);
		// Unlike RevokeTokenInteractor, this interactor gets no ThreadScheduler; the repository is
		// its only argument.
		com.zalsavel.feature.authorization.domain.RefreshAccessTokenInteractor refreshAccessTokenInteractor = new com.zalsavel.feature.authorization.domain.RefreshAccessTokenInteractor(
			authorizationRepository);
		return refreshAccessTokenInteractor;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// Passing the scope through unchanged keeps the repository lookup in the caller's scope
		// instead of a parent or named one.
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
		return false;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		// With all flags false, no singleton, scope or releasable handling applies to what this
		// factory returns.
		return false;
	}
}
