/*
 * Builds LoginAnalyticsHandlerImpl for Toothpick, giving it the Analytics instance resolved from
 * the requesting scope as its only constructor argument.
 */
package com.zalsavel.feature.root.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginAnalyticsHandlerImpl__Factory implements Factory<LoginAnalyticsHandlerImpl> {

	@Override
	public LoginAnalyticsHandlerImpl createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// Analytics is looked up by type with no name, so only an unnamed Analytics binding can
		// satisfy it.
		Analytics analytics = targetScope.getInstance(Analytics.class);
		return new LoginAnalyticsHandlerImpl(
				analytics);
	}

	@Override
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// No scope annotation is reported, so resolution stays in the caller's own scope.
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
