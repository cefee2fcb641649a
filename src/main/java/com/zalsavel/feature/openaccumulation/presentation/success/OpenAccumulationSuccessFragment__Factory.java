/*
 * Builds OpenAccumulationSuccessFragment for the Toothpick injector. It looks up an
 * OpenAccumulationSuccessScope in the scope it is given and passes that object to the fragment's
 * constructor. Every annotation flag returns false, so the fragment is not marked as scoped,
 * singleton or releasable.
 */
package com.zalsavel.feature.openaccumulation.presentation.success;

import com.zalsavel.feature.openaccumulation.di.OpenAccumulationSuccessScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenAccumulationSuccessFragment__Factory implements Factory<OpenAccumulationSuccessFragment> {
  @Override
  public OpenAccumulationSuccessFragment createInstance(Scope scope) {
    OpenAccumulationSuccessScope openAccumulationSuccessScope = getTargetScope(scope).getInstance(OpenAccumulationSuccessScope.class);
    return new OpenAccumulationSuccessFragment(openAccumulationSuccessScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used unchanged, so the OpenAccumulationSuccessScope must be resolvable
    // from it.
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
