/*
 * Lets Toothpick construct a MetalShowCaseFragment by resolving a MetalShowCaseScope from the
 * requesting scope. This factory reports no singleton, releasable or scope annotation, so every
 * call returns a new fragment.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.showcase;

import com.zalsavel.feature.openmetalaccounts.di.MetalShowCaseScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class MetalShowCaseFragment__Factory implements Factory<MetalShowCaseFragment> {
  @Override
  public MetalShowCaseFragment createInstance(Scope scope) {
    // MetalShowCaseScope can come from MetalShowCaseScope__Factory, which wraps the requesting
    // scope, so the fragment receives a handle on the same scope that built it.
    MetalShowCaseFragment targetInstance = new MetalShowCaseFragment(getTargetScope(scope).getInstance(MetalShowCaseScope.class));
    return targetInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
