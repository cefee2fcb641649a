/*
 * Builds CreditTariffFragment for the Toothpick injector. createInstance resolves the target scope
 * through getTargetScope, pulls a CreditTariffScope from it and hands that to the fragment's
 * constructor.
 */
package com.zalsavel.feature.credit.presentation.tariff;

import com.zalsavel.feature.credit.di.CreditTariffScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditTariffFragment__Factory implements Factory<CreditTariffFragment> {

  @Override
  public CreditTariffFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // The scope must be able to supply CreditTariffScope. If Toothpick cannot resolve it, the
    // fragment is not constructed.
    CreditTariffScope creditTariffScope = targetScope.getInstance(CreditTariffScope.class);
    return new CreditTariffFragment(creditTariffScope);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
