/*
 * Wires GetSbpSourcesInteractor from three scope lookups: the SBP setup repository, the
 * BankProductsRepository and a ThreadScheduler. The lookups run in constructor order. A missing
 * binding for any of them aborts creation before the constructor is reached.
 */
package com.zalsavel.feature.sbp.setup.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSbpSourcesInteractor__Factory implements Factory<GetSbpSourcesInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetSbpSourcesInteractor createInstance(Scope scope) {
    // Because the target scope is the incoming one, the interactor can draw on bindings from the
    // caller's scope and every ancestor.
    Scope toothpickRegistryScope = getTargetScope(scope);
    SbpSetupRepository sbpSetupRepository = toothpickRegistryScope.getInstance(SbpSetupRepository.class);
    BankProductsRepository bankProductsRepository = toothpickRegistryScope.getInstance(BankProductsRepository.class);
    ThreadScheduler threadScheduler = toothpickRegistryScope.getInstance(ThreadScheduler.class);
    return new GetSbpSourcesInteractor(sbpSetupRepository, bankProductsRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every annotation flag false, Toothpick treats the type as unscoped and calls this factory
   * again for each injection.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
