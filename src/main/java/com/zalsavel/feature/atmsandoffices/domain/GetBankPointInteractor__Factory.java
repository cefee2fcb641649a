/*
 * Builds GetBankPointInteractor for the Toothpick injector. Its only dependency, an
 * AtmsAndOfficesRepository, comes from the scope that getTargetScope returns unchanged.
 */
package com.zalsavel.feature.atmsandoffices.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBankPointInteractor__Factory implements Factory<GetBankPointInteractor> {
  @Override
  public GetBankPointInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new GetBankPointInteractor(
        targetScope.getInstance(AtmsAndOfficesRepository.class)
        );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so the injector applies no scope, singleton or releasable
   * handling to the result.
   */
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
