/*
 * Builds a UkOtpDataRepository for Toothpick from three scope bindings: the UK account API,
 * session storage and the account-opening storage. The incoming scope is used as the target, and
 * every flag method returns false.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class UkOtpDataRepository__Factory implements Factory<UkOtpDataRepository> {
  @Override
  public UkOtpDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // OpenUkAccountStorage is also requested by the analytics, calculator, product and
    // strategy-confirm repositories, so they all get whatever the scope binds for that type.
    UkOtpDataRepository ukotpdatarepository = new UkOtpDataRepository(targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi.class), targetScope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class), targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkAccountStorage.class));
    return ukotpdatarepository;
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
