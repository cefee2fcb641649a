/*
 * Creates AccumulationTariffViewModel for Toothpick by resolving the tariff fragment arguments,
 * the accumulation and refresh interactors and the tariff percent interactor from the requesting
 * scope. They are passed to the constructor in that order. Every annotation flag is false and
 * getTargetScope returns its argument, so a new view model is built per call.
 */
package com.zalsavel.feature.accumulation.presentation.tariff;

import com.zalsavel.feature.accumulation.domain.GetAccumulationInteractor;
import com.zalsavel.feature.accumulation.domain.GetRefreshedAccumulationInteractor;
import com.zalsavel.feature.accumulation.domain.GetTariffPercentInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationTariffViewModel__Factory implements Factory<AccumulationTariffViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public AccumulationTariffViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AccumulationTariffFragmentArgs args = targetScope.getInstance(AccumulationTariffFragmentArgs.class);
    // Unlike the redesign and transactions view models, this one takes GetAccumulationInteractor
    // rather than GetAccumulationLiveInteractor. The two are distinct types and distinct bindings,
    // so one cannot replace the other without changing the constructor.
    GetAccumulationInteractor getAccumulationInteractor = targetScope.getInstance(GetAccumulationInteractor.class);
    GetRefreshedAccumulationInteractor getRefreshedAccumulationInteractor = targetScope.getInstance(GetRefreshedAccumulationInteractor.class);
    GetTariffPercentInteractor getTariffPercentInteractor = targetScope.getInstance(GetTariffPercentInteractor.class);
    return new AccumulationTariffViewModel(args, getAccumulationInteractor, getRefreshedAccumulationInteractor, getTariffPercentInteractor);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
