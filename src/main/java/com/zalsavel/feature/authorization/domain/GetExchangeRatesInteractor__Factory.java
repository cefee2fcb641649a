/*
 * Creates GetExchangeRatesInteractor from two dependencies, an ExchangeRatesFeature and a
 * ThreadScheduler, both resolved from the scope the request arrives in.
 */
package com.zalsavel.feature.authorization.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetExchangeRatesInteractor__Factory implements Factory<GetExchangeRatesInteractor> {
	@Override
	public GetExchangeRatesInteractor createInstance(Scope scope) {
		// Lookups run in source order before construction; changing the constructor's parameters
		// means changing these lookups and the argument order together.
		Scope targetScope = getTargetScope(scope);
		com.zalsavel.feature.api.exchangerates.ExchangeRatesFeature exchangeRatesFeature = targetScope
			.getInstance(com.zalsavel.feature.api.exchangerates.ExchangeRatesFeature.class);
		com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope
			.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
		GetExchangeRatesInteractor getExchangeRatesInteractor = new GetExchangeRatesInteractor(exchangeRatesFeature,
			threadScheduler);
		return getExchangeRatesInteractor;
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
		// False for every flag means each request yields a fresh interactor rather than a shared
		// one.
		return false;
	}
}
