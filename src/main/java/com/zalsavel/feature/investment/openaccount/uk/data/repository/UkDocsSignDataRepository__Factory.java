/*
 * Builds a UkDocsSignDataRepository for Toothpick, passing the UK account API and session storage
 * resolved from the given scope. No scope, singleton or releasable annotation is reported, since
 * each flag method returns false.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class UkDocsSignDataRepository__Factory implements Factory<UkDocsSignDataRepository> {
  @Override
  public UkDocsSignDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Argument order matches the constructor: the API first, then session storage.
    UkDocsSignDataRepository ukdocssigndatarepository = new UkDocsSignDataRepository(targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi.class), targetScope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class));
    return ukdocssigndatarepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies resolve from the caller's scope unchanged.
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
