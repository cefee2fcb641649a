/*
 * Creates the search fragment by resolving its AtmsAndOfficesSearchScope from the supplied scope
 * and passing it to the constructor. Every flag method returns false and getTargetScope hands back
 * its input, so each request builds a fresh fragment resolved in the caller's scope.
 */
package com.zalsavel.feature.atmsandoffices.presentation.search;

import com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesSearchScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AtmsAndOfficesSearchFragment__Factory implements Factory<AtmsAndOfficesSearchFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public AtmsAndOfficesSearchFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    AtmsAndOfficesSearchScope param1 = scope.getInstance(com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesSearchScope.class);
    // If the scope lookup throws, the exception propagates and no fragment is created.
    return new AtmsAndOfficesSearchFragment(param1);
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
