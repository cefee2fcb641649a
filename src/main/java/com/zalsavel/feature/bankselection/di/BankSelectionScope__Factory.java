/*
 * Lets Toothpick build a BankSelectionScope by asking the requesting scope for an instance of
 * Scope and handing it to the constructor. Each createInstance call makes a new object, and every
 * annotation flag reports false.
 */
package com.zalsavel.feature.bankselection.di;

import toothpick.Factory;
import toothpick.Scope;

public final class BankSelectionScope__Factory implements Factory<BankSelectionScope> {
  @Override
  public BankSelectionScope createInstance(Scope scope) {
     Scope targetScope = getTargetScope(scope);
     return new BankSelectionScope((Scope) targetScope.getInstance(Scope.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups stay in the scope Toothpick passed in.
    return scope;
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
}
