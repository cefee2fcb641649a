/*
 * Produces the map fragment by resolving an AtmsAndOfficesMapScope and a ResourceReader from the
 * scope handed in and passing both to the constructor. Every flag is false and getTargetScope
 * returns its input, so each call makes a new fragment and nothing is cached.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map;

import com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesMapScope;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AtmsAndOfficesMapFragment__Factory implements Factory<AtmsAndOfficesMapFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public AtmsAndOfficesMapFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    AtmsAndOfficesMapScope param1 = scope.getInstance(com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesMapScope.class);
    ResourceReader param2 = scope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The two lookups do not depend on each other, but the argument order must follow the
    // constructor signature.
    return new AtmsAndOfficesMapFragment(param1, param2);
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
