/*
 * Creates a BinBankIntroScope the same way: the Scope resolved from the requesting scope becomes
 * its only constructor argument, and the all-false flags leave the instance uncached.
 */
package com.zalsavel.feature.binbank.di;

import toothpick.Factory;
import toothpick.Scope;

public final class BinBankIntroScope__Factory implements Factory<BinBankIntroScope> {
  @SuppressWarnings("unchecked")
  @Override
  public BinBankIntroScope createInstance(Scope scope) {
    // This lookup must succeed in the requesting scope, because getTargetScope hands that scope
    // back as is.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new BinBankIntroScope(parentScope);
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
