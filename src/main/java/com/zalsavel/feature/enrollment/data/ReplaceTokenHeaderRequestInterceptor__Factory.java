/*
 * Produces ReplaceTokenHeaderRequestInterceptor for Toothpick and hands it the SessionStorage
 * resolved from the scope the request was made in.
 */
package com.zalsavel.feature.enrollment.data;

import com.zalsavel.feature.data.storage.session.SessionStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class ReplaceTokenHeaderRequestInterceptor__Factory
		implements Factory<ReplaceTokenHeaderRequestInterceptor> {

	/**
	 * createInstance always constructs a fresh interceptor. The flags all report false, so nothing
	 * here asks Toothpick to reuse an earlier instance.
	 */
	@Override
	public ReplaceTokenHeaderRequestInterceptor createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		SessionStorage parentParam0 = targetScope.getInstance(SessionStorage.class);
		return new ReplaceTokenHeaderRequestInterceptor(parentParam0);
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasReleasableAnnotation() {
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

}
