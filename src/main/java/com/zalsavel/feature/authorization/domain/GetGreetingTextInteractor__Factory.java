/*
 * Supplies GetGreetingTextInteractor with a ResourceReader taken from the requesting scope; the
 * factory holds no state and builds a new interactor on each call.
 */
package com.zalsavel.feature.authorization.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetGreetingTextInteractor__Factory implements Factory<GetGreetingTextInteractor> {
	@Override
	public GetGreetingTextInteractor createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		com.zalsavel.library.resources.ResourceReader
			resourceReader = targetScope
			.getInstance(com.zalsavel.library.resources.ResourceReader.class);
		// The reader is passed straight through; the factory does nothing else with it.
		GetGreetingTextInteractor getGreetingTextInteractor = new GetGreetingTextInteractor(resourceReader);
		return getGreetingTextInteractor;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// Returning the argument means no parent or annotated scope is chosen, so resolution
		// happens wherever the caller asks.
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
