/*
 * Builds the list fragment for Toothpick. It pulls an AtmsAndOfficesListScope from the scope it is
 * handed and passes it to the constructor. All flag methods return false and getTargetScope
 * returns its argument, so each request makes a new fragment resolved in the caller's own scope.
 */
package com.zalsavel.feature.atmsandoffices.presentation.list;

import com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesListScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AtmsAndOfficesListFragment__Factory implements Factory<AtmsAndOfficesListFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public AtmsAndOfficesListFragment createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the lookups below run in the same scope
    // the injector passed in.
    scope = getTargetScope(scope);
    AtmsAndOfficesListScope param1 = scope.getInstance(com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesListScope.class);
    return new AtmsAndOfficesListFragment(param1);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
