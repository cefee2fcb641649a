/*
 * Creates a MetalFinalFragment for Toothpick, giving its constructor a MetalFinalScope resolved
 * from the caller's scope. No caching annotations are reported, so each request constructs another
 * fragment.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.finalscreen;

import com.zalsavel.feature.openmetalaccounts.di.MetalFinalScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class MetalFinalFragment__Factory implements Factory<MetalFinalFragment> {
  @Override
  public MetalFinalFragment createInstance(Scope scope) {
    // When no other binding exists for MetalFinalScope, Toothpick can build it with
    // MetalFinalScope__Factory, which wraps this same scope, so the fragment ends up tied to the
    // scope it was created in.
    MetalFinalFragment targetInstance = new MetalFinalFragment(getTargetScope(scope).getInstance(MetalFinalScope.class));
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
