/*
 * Builds a CashbackFromPartnersFragment for Toothpick by taking a CashbackFromPartnersScope from
 * the given scope and passing it to the constructor. Every flag method returns false, so Toothpick
 * treats the fragment as unscoped, not singleton and not releasable.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation;

import com.zalsavel.feature.cashbackfrompartners.showcase.di.CashbackFromPartnersScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CashbackFromPartnersFragment__Factory implements Factory<CashbackFromPartnersFragment> {
  @Override
  public CashbackFromPartnersFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CashbackFromPartnersScope parentScope = targetScope.getInstance(CashbackFromPartnersScope.class);
    return new CashbackFromPartnersFragment(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used unchanged, so the lookup sees that scope's bindings and those of
    // its parents.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
