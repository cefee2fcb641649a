/*
 * Builds a CashbackPartnersMapScope by fetching a Scope binding and handing it to the constructor.
 * All five flag methods answer false, so the result carries no singleton, releasable or scope
 * marking.
 */
package com.zalsavel.feature.cashbackfrompartners.map.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CashbackPartnersMapScope__Factory implements Factory<CashbackPartnersMapScope> {
  @Override
  public CashbackPartnersMapScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope p0 = targetScope.getInstance(Scope.class);
    return new CashbackPartnersMapScope(p0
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
    // The requesting scope is used as is, so lookups resolve in the caller's scope.
    return scope;
  }
}
