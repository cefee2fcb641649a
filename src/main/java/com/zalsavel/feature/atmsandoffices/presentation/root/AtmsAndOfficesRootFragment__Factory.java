/*
 * Supplies the root fragment by resolving its AtmsAndOfficesRootScope from the given scope and
 * handing it to the constructor. getTargetScope returns its argument and all annotation flags are
 * false. Each request therefore builds a new fragment in the caller's scope, with nothing cached
 * or released.
 */
package com.zalsavel.feature.atmsandoffices.presentation.root;

import com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesRootScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AtmsAndOfficesRootFragment__Factory implements Factory<AtmsAndOfficesRootFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public AtmsAndOfficesRootFragment createInstance(Scope scope) {
    // Reassigning scope ties the lookups below to whatever scope getTargetScope picks, and here
    // that is the same scope.
    scope = getTargetScope(scope);
    AtmsAndOfficesRootScope param1 = scope.getInstance(com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesRootScope.class);
    return new AtmsAndOfficesRootFragment(param1);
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
