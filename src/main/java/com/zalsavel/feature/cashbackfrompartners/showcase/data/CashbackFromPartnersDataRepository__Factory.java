/*
 * Creates a CashbackFromPartnersDataRepository around the CashbackFromPartnersApi resolved in the
 * requesting scope. The factory keeps no state and marks nothing, so every createInstance call
 * returns a separate repository.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.data;

import com.zalsavel.feature.cashbackfrompartners.showcase.data.network.CashbackFromPartnersApi;

import toothpick.Factory;
import toothpick.Scope;

public final class CashbackFromPartnersDataRepository__Factory implements Factory<CashbackFromPartnersDataRepository> {
  @Override
  public CashbackFromPartnersDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The API object is fetched at creation time, so its binding has to exist in this scope or a
    // parent scope when the repository is first requested.
    CashbackFromPartnersApi p0 = targetScope.getInstance(CashbackFromPartnersApi.class);
    return new CashbackFromPartnersDataRepository(p0
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
