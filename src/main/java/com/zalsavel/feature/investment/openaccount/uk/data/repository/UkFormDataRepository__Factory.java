/*
 * Builds a UkFormDataRepository for Toothpick by resolving the UK account API and session storage
 * from the incoming scope and handing them to its constructor. The flag methods all return false.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class UkFormDataRepository__Factory implements Factory<UkFormDataRepository> {
  @Override
  public UkFormDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A new repository is made on each call; both dependencies are whatever the scope binds for
    // their types.
    UkFormDataRepository ukformdatarepository = new UkFormDataRepository(targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi.class), targetScope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class));
    return ukformdatarepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups use the caller's scope unchanged.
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
