/*
 * Builds a BinBankIntroFragment whose only constructor argument is a BinBankIntroScope resolved
 * from the requesting scope; all annotation flags are false.
 */
package com.zalsavel.feature.binbank.presentation;

import com.zalsavel.feature.binbank.di.BinBankIntroScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BinBankIntroFragment__Factory implements Factory<BinBankIntroFragment> {
  @SuppressWarnings("unchecked")
  @Override
  public BinBankIntroFragment createInstance(Scope scope) {
    // When this scope has no explicit binding, BinBankIntroScope__Factory can create the object
    // from the Scope found in the same requesting scope.
    BinBankIntroScope binBankIntroScope = getTargetScope(scope).getInstance(BinBankIntroScope.class);
    return new BinBankIntroFragment(binBankIntroScope);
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
