/*
 * Builds RevokeTokenInteractor from an AuthorizationRepository and a ThreadScheduler resolved from
 * the requesting scope. OnLogoutInteractor__Factory requests this type, so changing these
 * dependencies also changes what logout construction needs from the scope.
 */
package com.zalsavel.feature.authorization.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class RevokeTokenInteractor__Factory implements Factory<com.zalsavel.feature.authorization.domain.RevokeTokenInteractor> {
	@Override
	public com.zalsavel.feature.authorization.domain.RevokeTokenInteractor createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		com.zalsavel.feature.authorization.domain.AuthorizationRepository authorizationRepository = targetScope
			.getInstance(com.zalsavel.feature.authorization.domain.AuthorizationRepository.class);
		// Both lookups complete before the constructor runs; if either cannot be resolved, no
		// interactor is created.
		com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope
			.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
		com.zalsavel.feature.authorization.domain.RevokeTokenInteractor revokeTokenInteractor = new com.zalsavel.feature.authorization.domain.RevokeTokenInteractor(
			authorizationRepository, threadScheduler);
		return revokeTokenInteractor;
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
		// Because no scope annotation is reported, each OnLogoutInteractor built receives its own
		// RevokeTokenInteractor unless a binding elsewhere provides a shared one.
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
