/*
 * Builds a UkAssetsDataRepository for Toothpick by resolving the UK account API and session
 * storage from the given scope and passing them to the constructor in that order. Every flag
 * method returns false, so no singleton, scope or release behaviour is declared here.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class UkAssetsDataRepository__Factory implements Factory<UkAssetsDataRepository> {
  @Override
  public UkAssetsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UkAssetsDataRepository ukassetsdatarepository = new UkAssetsDataRepository(targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi.class), targetScope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class));
    return ukassetsdatarepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope means dependencies are looked up from the injection point's
    // scope and its parents.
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
