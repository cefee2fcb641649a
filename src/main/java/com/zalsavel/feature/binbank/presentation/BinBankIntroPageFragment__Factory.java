/*
 * Creates a BinBankIntroPageFragment around a BinBankIntroPageScope looked up in the requesting
 * scope, with every annotation flag false so nothing is cached.
 */
package com.zalsavel.feature.binbank.presentation;

import com.zalsavel.feature.binbank.di.BinBankIntroPageScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BinBankIntroPageFragment__Factory implements Factory<BinBankIntroPageFragment> {
  @SuppressWarnings("unchecked")
  @Override
  public BinBankIntroPageFragment createInstance(Scope scope) {
    // Without an explicit binding, BinBankIntroPageScope__Factory can supply this object from the
    // Scope available in the same requesting scope, which getTargetScope returns as is.
    BinBankIntroPageScope binBankIntroPageScope = getTargetScope(scope).getInstance(BinBankIntroPageScope.class);
    return new BinBankIntroPageFragment(binBankIntroPageScope);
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
