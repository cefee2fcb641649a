/*
 * Creates CreditFormScope objects for Toothpick; the constructor receives the Scope resolved from
 * the requesting scope, which becomes its parent.
 */
package com.zalsavel.feature.offers.form.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditFormScope__Factory implements Factory<CreditFormScope> {

  @Override
  public CreditFormScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because getTargetScope returns its argument, this lookup and the new object both belong to
    // the scope that asked for CreditFormScope.
    Scope parent = targetScope.getInstance(Scope.class);
    CreditFormScope creditFormScope = new CreditFormScope(parent);
    return creditFormScope;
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
