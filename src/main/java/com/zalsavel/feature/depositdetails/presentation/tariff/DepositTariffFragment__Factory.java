/*
 * Creates a DepositTariffFragment for Toothpick by taking the DepositTariffScope from the
 * requesting scope and passing it to the fragment's constructor. All five annotation flags return
 * false, so the factory declares no singleton, releasable or scope binding.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff;

import com.zalsavel.feature.depositdetails.di.DepositTariffScope;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositTariffFragment__Factory implements Factory<DepositTariffFragment> {
  @Override
  public DepositTariffFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DepositTariffScope parentScope = targetScope.getInstance(DepositTariffScope.class);
    return new DepositTariffFragment(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope unchanged means DepositTariffScope is resolved from whichever
    // scope asked for the fragment.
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
