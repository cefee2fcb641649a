/*
 * Builds AuthorizationAnalyticsImpl for Toothpick by resolving its one AnalyticsSender from the
 * requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.authorization.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthorizationAnalyticsImpl__Factory implements Factory<AuthorizationAnalyticsImpl> {
	@Override
	public AuthorizationAnalyticsImpl createInstance(Scope scope) {
		// getTargetScope hands back the same scope, so the sender is looked up where the request
		// came from.
		Scope targetScope = getTargetScope(scope);
		com.zalsavel.legacy.app.analytics.AnalyticsSender analyticsSender = targetScope
			.getInstance(com.zalsavel.legacy.app.analytics.AnalyticsSender.class);
		AuthorizationAnalyticsImpl authorizationAnalyticsImpl = new AuthorizationAnalyticsImpl(analyticsSender);
		return authorizationAnalyticsImpl;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public boolean hasReleasableAnnotation() {
		// With every flag false, Toothpick treats the type as unscoped and creates a new instance
		// per request.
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
