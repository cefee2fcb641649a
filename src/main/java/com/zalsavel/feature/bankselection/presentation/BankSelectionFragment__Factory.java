/*
 * Lets Toothpick construct a BankSelectionFragment by passing it the BankSelectionScope instance
 * available in the requesting scope. The target scope is that same scope, and every annotation
 * flag is false, so nothing here asks Toothpick to cache the fragment.
 */
package com.zalsavel.feature.bankselection.presentation;

import com.zalsavel.feature.bankselection.di.BankSelectionScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BankSelectionFragment__Factory implements Factory<BankSelectionFragment> {
  @Override
  public BankSelectionFragment createInstance(Scope scope) {
    BankSelectionScope bankSelectionScope = getTargetScope(scope).getInstance(BankSelectionScope.class);
    return new BankSelectionFragment(bankSelectionScope);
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
