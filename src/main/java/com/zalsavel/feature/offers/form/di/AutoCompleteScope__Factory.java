/*
 * Creates AutoCompleteScope objects for Toothpick, handing each one the Scope that the requesting
 * scope supplies for the Scope type as its parent.
 */
package com.zalsavel.feature.offers.form.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AutoCompleteScope__Factory implements Factory<AutoCompleteScope> {

  @Override
  public AutoCompleteScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // In Toothpick a scope answers a request for Scope.class with itself, so the new object wraps
    // the scope it was requested from.
    Scope parent = targetScope.getInstance(Scope.class);
    AutoCompleteScope autoCompleteScope = new AutoCompleteScope(parent);
    return autoCompleteScope;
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
