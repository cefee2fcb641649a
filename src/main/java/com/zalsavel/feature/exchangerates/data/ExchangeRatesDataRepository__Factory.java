/*
 * Builds an ExchangeRatesDataRepository for the Toothpick injector by resolving an
 * ExchangeRatesStorage and a PublicApi from the requesting scope and passing both to the
 * constructor. The storage is requested by its interface type, so whichever implementation the
 * scope binds to that type is what the repository receives. getTargetScope returns the incoming
 * scope, and all annotation flags are false, so each request builds a new repository.
 */
package com.zalsavel.feature.exchangerates.data;

import com.zalsavel.feature.exchangerates.domain.ExchangeRatesStorage;
import com.zalsavel.legacy.data.network.api.PublicApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ExchangeRatesDataRepository__Factory implements Factory<ExchangeRatesDataRepository> {
  @Override
public ExchangeRatesDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ExchangeRatesStorage storage = targetScope.getInstance(ExchangeRatesStorage.class);
    PublicApi api = targetScope.getInstance(PublicApi.class);
    // Storage comes first and the API second, matching the constructor's parameter order.
    return new ExchangeRatesDataRepository(storage, api);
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
}
