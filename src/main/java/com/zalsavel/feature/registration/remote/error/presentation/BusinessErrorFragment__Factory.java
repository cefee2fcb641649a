/*
 * Lets Toothpick build a BusinessErrorFragment by resolving a BusinessErrorScope from the
 * requesting scope and passing it to the constructor; since every flag method returns false, each
 * request creates a new fragment.
 */
package com.zalsavel.feature.registration.remote.error.presentation;

import com.zalsavel.feature.registration.remote.error.di.BusinessErrorScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BusinessErrorFragment__Factory implements Factory<BusinessErrorFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public BusinessErrorFragment createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Without an explicit binding, Toothpick builds BusinessErrorScope with its own factory, which
    // reads a Scope from this same scope.
    BusinessErrorScope param1 = (BusinessErrorScope) targetScope.getInstance(BusinessErrorScope.class);
    return new BusinessErrorFragment(param1
    );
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
