/*
 * Builds a UkFaqDataRepository for Toothpick, supplying only the UK account API resolved from the
 * given scope; all flag methods return false, so no singleton or scope binding is declared.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class UkFaqDataRepository__Factory implements Factory<UkFaqDataRepository> {
  @Override
  public UkFaqDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only the API is needed here; no session storage is passed, unlike the form and strategy
    // repositories.
    UkFaqDataRepository ukfaqdatarepository = new UkFaqDataRepository(targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi.class));
    return ukfaqdatarepository;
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
