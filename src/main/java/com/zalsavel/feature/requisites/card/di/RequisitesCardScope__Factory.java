/*
 * Creates a RequisitesCardScope for Toothpick by asking the requesting scope for its Scope binding
 * and passing that object to the constructor. getTargetScope hands back the scope it was given,
 * and every annotation flag is false, so the result is neither tied to a particular scope nor
 * treated as a singleton.
 */
package com.zalsavel.feature.requisites.card.di;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesCardScope__Factory implements Factory<RequisitesCardScope> {
  @Override
  public RequisitesCardScope createInstance(Scope scope) {
    // The Scope instance comes from the same scope that getTargetScope returns, so the new object
    // wraps whatever Scope that scope resolves to.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new RequisitesCardScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
