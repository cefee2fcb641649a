/*
 * Creates a ClearSelectedAccrualProductInteractor by resolving a single DepositProductRepository
 * from the given scope and handing it to the constructor. No flag marks the type as scoped or
 * singleton, so callers get a new interactor for each injection.
 */
package com.zalsavel.feature.opendeposit.domain.accrualproduct;

import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ClearSelectedAccrualProductInteractor__Factory implements Factory<ClearSelectedAccrualProductInteractor> {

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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public ClearSelectedAccrualProductInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The factory holds no fields, so the only state the new interactor receives comes from this
    // lookup.
    DepositProductRepository sourceDepositProductRepository = targetScope.getInstance(DepositProductRepository.class);
    return new ClearSelectedAccrualProductInteractor(sourceDepositProductRepository);
  }
}
