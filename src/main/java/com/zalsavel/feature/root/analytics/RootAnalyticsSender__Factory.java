/*
 * Creates RootAnalyticsSender from two dependencies found in the requesting scope: an
 * AnalyticsSender from the legacy package and an Analytics from the analytics API.
 */
package com.zalsavel.feature.root.analytics;

import com.zalsavel.analytics.api.Analytics;
import com.zalsavel.legacy.app.analytics.AnalyticsSender;

import toothpick.Factory;
import toothpick.Scope;

public final class RootAnalyticsSender__Factory implements Factory<RootAnalyticsSender> {

	@Override
	public RootAnalyticsSender createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// The two lookups feed the constructor by position, sender first and analytics second. If
		// the constructor's parameter list changes, both the lookups and the argument order here
		// must change with it.
		AnalyticsSender analyticsSender = targetScope.getInstance(AnalyticsSender.class);
		Analytics analytics = targetScope.getInstance(Analytics.class);
		return new RootAnalyticsSender(
				analyticsSender,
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
