/*
 * Builds a ClearDepositDataInteractor for Toothpick by taking its three repository dependencies
 * from the requesting scope and passing them to its constructor. Every annotation flag reports
 * false and the target scope is the caller's own, so each request yields a new interactor wired to
 * whatever repositories that scope binds.
 */
package com.zalsavel.feature.opendeposit.domain;

import com.zalsavel.feature.opendeposit.data.repository.availabledeposit.AvailableDepositRepository;
import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository;
import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ClearDepositDataInteractor__Factory implements Factory<ClearDepositDataInteractor> {

  /**
   * Every flag below returns false, so Toothpick neither pins this type to a named scope nor keeps
   * its instance as a singleton or releasable.
   */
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
    // Returns the scope it was given unchanged, so dependencies resolve from the scope doing the
    // injecting.
    return scope;
  }

  @Override
  public ClearDepositDataInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in constructor-parameter order, and if one throws, the constructor is never
    // reached and no interactor is built.
    DepositParametersRepository sourceDepositParametersRepository = targetScope.getInstance(DepositParametersRepository.class);
    AvailableDepositRepository sourceAvailableDepositRepository = targetScope.getInstance(AvailableDepositRepository.class);
    DepositProductRepository sourceDepositProductRepository = targetScope.getInstance(DepositProductRepository.class);
    return new ClearDepositDataInteractor(sourceDepositParametersRepository, sourceAvailableDepositRepository, sourceDepositProductRepository);
  }
}
