/*
 * Builds LogoutActivityCallbacks from the public AuthorizationFeature entry point and a
 * RootNavigator, both resolved from the scope passed in.
 */
package com.zalsavel.feature.authorization.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class LogoutActivityCallbacks__Factory implements Factory<LogoutActivityCallbacks> {
	@Override
	public LogoutActivityCallbacks createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// The dependency is the feature API interface rather than this module's domain
		// interactors, so which authorization logic the callbacks reach depends on the binding for
		// that interface.
		com.zalsavel.feature.api.authorization.AuthorizationFeature authorizationFeature = targetScope
			.getInstance(com.zalsavel.feature.api.authorization.AuthorizationFeature.class);
		com.zalsavel.app.root.RootNavigator rootNavigator = targetScope
			.getInstance(com.zalsavel.app.root.RootNavigator.class);
		LogoutActivityCallbacks logoutActivityCallbacks = new LogoutActivityCallbacks(authorizationFeature,
			rootNavigator);
		return logoutActivityCallbacks;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// Returning the passed scope keeps both lookups in the caller's scope.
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
