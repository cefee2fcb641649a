/*
 * Builds IsOtkritieDefaultBankInteractor around a single SbpSetupRepository taken from the given
 * scope.
 */
package com.zalsavel.feature.sbp.setup.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class IsOtkritieDefaultBankInteractor__Factory implements Factory<IsOtkritieDefaultBankInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public IsOtkritieDefaultBankInteractor createInstance(Scope scope) {
    Scope toothpickRegistryScope = getTargetScope(scope);
    // The interactor gets whatever object the scope's binding for SbpSetupRepository supplies.
    // This factory adds no caching of its own, so sharing depends entirely on that binding.
    SbpSetupRepository sbpSetupRepository = toothpickRegistryScope.getInstance(SbpSetupRepository.class);
    return new IsOtkritieDefaultBankInteractor(sbpSetupRepository);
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
