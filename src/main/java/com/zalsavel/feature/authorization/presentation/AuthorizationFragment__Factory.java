/*
 * Creates AuthorizationFragment by resolving an AuthorizationScope, imported from the feature's di
 * package, and passing it to the fragment's constructor.
 */
package com.zalsavel.feature.authorization.presentation;

import com.zalsavel.feature.authorization.di.AuthorizationScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthorizationFragment__Factory implements Factory<AuthorizationFragment> {
	@Override
	public AuthorizationFragment createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// The AuthorizationScope object is itself fetched from the Toothpick scope, so it has to
		// be resolvable there before the fragment is requested.
		AuthorizationScope authorizationScope = targetScope
			.getInstance(AuthorizationScope.class);
		AuthorizationFragment authorizationFragment = new AuthorizationFragment(authorizationScope);
		return authorizationFragment;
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
