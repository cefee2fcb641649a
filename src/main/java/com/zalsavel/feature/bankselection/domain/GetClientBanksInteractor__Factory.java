/*
 * Supplies Toothpick with a GetClientBanksInteractor built from the BanksRepository found in the
 * requesting scope. The target scope is that same scope, and all five annotation checks return
 * false, so no singleton, releasable or scoped caching is requested.
 */
package com.zalsavel.feature.bankselection.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetClientBanksInteractor__Factory implements Factory<GetClientBanksInteractor> {
  @Override
  public GetClientBanksInteractor createInstance(Scope scope) {
    BanksRepository banksRepository = getTargetScope(scope).getInstance(BanksRepository.class);
    return new GetClientBanksInteractor(banksRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
