/*
 * Creates CreditFormTabScope objects for Toothpick, passing the Scope looked up in the requesting
 * scope to the constructor as the parent.
 */
package com.zalsavel.feature.offers.form.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditFormTabScope__Factory implements Factory<CreditFormTabScope> {

  @Override
  public CreditFormTabScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The parent is fetched anew on each call, and with every annotation flag false each request
    // gets a new CreditFormTabScope rather than a cached one.
    Scope parent = targetScope.getInstance(Scope.class);
    CreditFormTabScope creditFormTabScope = new CreditFormTabScope(parent);
    return creditFormTabScope;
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
