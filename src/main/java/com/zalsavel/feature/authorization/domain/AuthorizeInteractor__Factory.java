/*
 * Creates AuthorizeInteractor by fetching an AuthorizationRepository from the caller's scope and
 * passing it to the constructor; all annotation flags report false, so no instance is kept for
 * reuse.
 */
package com.zalsavel.feature.authorization.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthorizeInteractor__Factory implements Factory<AuthorizeInteractor> {
	@Override
	public AuthorizeInteractor createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		AuthorizationRepository authorizationRepository = targetScope
			.getInstance(AuthorizationRepository.class);
		// If the repository lookup fails, the constructor never runs and no interactor is
		// returned.
		AuthorizeInteractor authorizeInteractor = new AuthorizeInteractor(authorizationRepository);
		return authorizeInteractor;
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
		return false;
	}
}
