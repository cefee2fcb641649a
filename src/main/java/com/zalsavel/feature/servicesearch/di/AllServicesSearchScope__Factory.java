/*
 * Supplies AllServicesSearchScope objects to the Toothpick injector: createInstance looks up the
 * Scope binding in the requesting scope and passes it to the constructor. Every flag method
 * returns false, so nothing is cached or released and each request builds a new object in the
 * caller's scope.
 */
package com.zalsavel.feature.servicesearch.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AllServicesSearchScope__Factory implements Factory<AllServicesSearchScope> {
  @Override
  @SuppressWarnings("unchecked")
  public AllServicesSearchScope createInstance(Scope scope) {
    Scope parentScope = (Scope)  getTargetScope(scope).getInstance(Scope.class);
    return new AllServicesSearchScope(parentScope
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged means the object is created where it was requested.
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
