/*
 * Makes a CashbackFromPartnersScope from a Scope binding found in the requesting scope. The flags
 * all return false and getTargetScope hands back its input, so resolution happens exactly where
 * the instance is asked for.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CashbackFromPartnersScope__Factory implements Factory<CashbackFromPartnersScope> {
  @Override
  public CashbackFromPartnersScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor receives this looked-up Scope, not the parameter itself.
    Scope p0 = targetScope.getInstance(Scope.class);
    return new CashbackFromPartnersScope(p0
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
