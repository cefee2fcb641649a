/*
 * Lets Toothpick create AccumulationTariffFragment by resolving an AccumulationTariffScope from
 * the scope it is called with and handing it to the constructor. Nothing is cached, so each
 * request gets a new fragment.
 */
package com.zalsavel.feature.accumulation.presentation.tariff;

import com.zalsavel.feature.accumulation.di.AccumulationTariffScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationTariffFragment__Factory implements Factory<AccumulationTariffFragment> {
  @SuppressWarnings("unchecked")
  @Override
  public AccumulationTariffFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AccumulationTariffScope accumulationTariffScope = targetScope.getInstance(AccumulationTariffScope.class);
    return new AccumulationTariffFragment(accumulationTariffScope);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False here and in the provides variants means Toothpick keeps no single shared instance of
    // this fragment.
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
