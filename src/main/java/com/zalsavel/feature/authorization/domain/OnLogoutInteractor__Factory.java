/*
 * Assembles OnLogoutInteractor from three collaborators: a RevokeTokenInteractor, a
 * ClearSessionDataInteractor from the root feature, and GibAntiFraud, all resolved from the
 * requesting scope.
 */
package com.zalsavel.feature.authorization.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class OnLogoutInteractor__Factory implements Factory<com.zalsavel.feature.authorization.domain.OnLogoutInteractor> {
	@Override
	public com.zalsavel.feature.authorization.domain.OnLogoutInteractor createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// Without an explicit binding, Toothpick builds this through
		// RevokeTokenInteractor__Factory, which in turn pulls a repository and a scheduler from
		// the same scope.
		com.zalsavel.feature.authorization.domain.RevokeTokenInteractor revokeTokenInteractor = targetScope
			.getInstance(com.zalsavel.feature.authorization.domain.RevokeTokenInteractor.class);
		com.zalsavel.feature.root.domain.ClearSessionDataInteractor clearSessionDataInteractor = targetScope
			.getInstance(com.zalsavel.feature.root.domain.ClearSessionDataInteractor.class);
		com.zalsavel.library.security.GibAntiFraud
			gibAntiFraud = targetScope
			.getInstance(com.zalsavel.library.security.GibAntiFraud.class);
		// The three arguments go in the same order they were resolved, and that order must match
		// the constructor's parameters.
		com.zalsavel.feature.authorization.domain.OnLogoutInteractor onLogoutInteractor = new com.zalsavel.feature.authorization.domain.OnLogoutInteractor(
			revokeTokenInteractor, clearSessionDataInteractor, gibAntiFraud);
		return onLogoutInteractor;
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
