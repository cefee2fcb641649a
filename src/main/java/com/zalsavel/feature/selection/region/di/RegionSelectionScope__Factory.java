/*
 * Creates a RegionSelectionScope each time Toothpick asks for one, passing it the Scope resolved
 * from the requesting scope.
 */
package com.zalsavel.feature.selection.region.di;

import toothpick.Factory;
import toothpick.Scope;

public final class RegionSelectionScope__Factory implements Factory<RegionSelectionScope> {
  @Override
  public RegionSelectionScope createInstance(Scope scope) {
    Scope parentScope13 = getTargetScope(scope);

    // getTargetScope returns its argument, so this Scope lookup runs in the same scope that
    // createInstance received, not in a separately chosen target.
    Scope new_d_parentScope13 = parentScope13.getInstance(Scope.class);
    return new RegionSelectionScope(new_d_parentScope13);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
