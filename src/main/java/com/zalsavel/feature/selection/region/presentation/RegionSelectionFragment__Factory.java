/*
 * Creates a RegionSelectionFragment from the RegionSelectionScope resolved in the requesting
 * scope.
 */
package com.zalsavel.feature.selection.region.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class RegionSelectionFragment__Factory implements Factory<RegionSelectionFragment> {
  @Override
  public RegionSelectionFragment createInstance(Scope scope) {
    Scope parentScope4 = getTargetScope(scope);

    // When RegionSelectionScope has no explicit binding, Toothpick builds it through
    // RegionSelectionScope__Factory, which reads a Scope from this same scope, so each new
    // fragment gets a new RegionSelectionScope.
    com.zalsavel.feature.selection.region.di.RegionSelectionScope new_d_parentScope3 = parentScope4.getInstance(com.zalsavel.feature.selection.region.di.RegionSelectionScope.class);
    return new RegionSelectionFragment(new_d_parentScope3);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Neither the fragment nor its scope object is cached.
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
