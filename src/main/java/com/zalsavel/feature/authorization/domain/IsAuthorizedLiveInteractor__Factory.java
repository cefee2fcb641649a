/*
 * Creates IsAuthorizedLiveInteractor from an AuthorizationRepository and a ThreadScheduler, both
 * looked up in the scope passed to createInstance.
 */
package com.zalsavel.feature.authorization.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * The type is written fully qualified even though it lives in this same package; it names the same
 * class as the short form would.
 */
public final class IsAuthorizedLiveInteractor__Factory implements Factory<com.zalsavel.feature.authorization.domain.IsAuthorizedLiveInteractor> {
	@Override
	public com.zalsavel.feature.authorization.domain.IsAuthorizedLiveInteractor createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		com.zalsavel.feature.authorization.domain.AuthorizationRepository authorizationRepository = targetScope
			.getInstance(com.zalsavel.feature.authorization.domain.AuthorizationRepository.class);
		// The scheduler is fetched after the repository, and both have to be resolvable in the
		// scope for construction to succeed.
		com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope
			.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
		com.zalsavel.feature.authorization.domain.IsAuthorizedLiveInteractor isAuthorizedLiveInteractor = new com.zalsavel.feature.authorization.domain.IsAuthorizedLiveInteractor(
			authorizationRepository, threadScheduler);
		return isAuthorizedLiveInteractor;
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
		return false;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		// Every flag is false, so Toothpick keeps no single instance of this type for the scope.
		return false;
	}
}
