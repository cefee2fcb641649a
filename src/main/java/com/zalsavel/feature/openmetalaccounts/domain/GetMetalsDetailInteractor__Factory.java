/*
 * Assembles a GetMetalsDetailInteractor for Toothpick from four dependencies found in the caller's
 * scope: a thread scheduler, the registration feature, the metal details repository and the
 * exchange-rates interactor. Because every annotation flag is false, the interactor is not cached
 * by this factory and is rebuilt on each request.
 */
package com.zalsavel.feature.openmetalaccounts.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.exchangerates.domain.GetExchangeRatesInteractor;
import com.zalsavel.feature.openmetalaccounts.domain.data.MetalDetailsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetMetalsDetailInteractor__Factory implements Factory<GetMetalsDetailInteractor> {
  @Override
  public GetMetalsDetailInteractor createInstance(Scope scope) {
    // The four lookups run left to right in constructor order: ThreadScheduler,
    // RegistrationFeature, MetalDetailsRepository, then GetExchangeRatesInteractor. Each lookup
    // calls getTargetScope again, but since that method returns its argument, all four come from
    // one scope.
    GetMetalsDetailInteractor targetInstance = new GetMetalsDetailInteractor(getTargetScope(scope).getInstance(ThreadScheduler.class), getTargetScope(scope).getInstance(RegistrationFeature.class), getTargetScope(scope).getInstance(MetalDetailsRepository.class), getTargetScope(scope).getInstance(GetExchangeRatesInteractor.class));
    return targetInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Any dependency the caller's scope cannot supply makes creation fail here rather than in a
    // parent scope chosen by this factory.
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
