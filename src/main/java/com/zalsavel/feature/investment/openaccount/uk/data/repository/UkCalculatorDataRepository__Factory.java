/*
 * Builds a UkCalculatorDataRepository for Toothpick from three scope bindings: calculator storage,
 * account-opening storage and a bank products repository. The incoming scope is the target scope,
 * and every flag method returns false.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class UkCalculatorDataRepository__Factory implements Factory<UkCalculatorDataRepository> {
  @Override
  public UkCalculatorDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // BankProductsRepository comes from a legacy domain package, so the scope used here has to
    // reach that binding as well as the two UK storages.
    UkCalculatorDataRepository ukcalculatordatarepository = new UkCalculatorDataRepository(targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkCalculatorStorage.class), targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkAccountStorage.class), targetScope.getInstance(com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository.class));
    return ukcalculatordatarepository;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
