/*
 * Builds a MetalRenameFragment for Toothpick by resolving a MetalRenameScope instance and handing
 * it to the fragment's constructor. All annotation queries return false, so each request creates a
 * new, unscoped fragment.
 */
package com.zalsavel.feature.metalaccount.presentation.rename;

import com.zalsavel.feature.metalaccount.di.MetalRenameScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class MetalRenameFragment__Factory implements Factory<MetalRenameFragment> {
  @Override
  public MetalRenameFragment createInstance(Scope scope) {
    // The lookup runs in the scope passed in, since getTargetScope returns it unchanged, and may
    // resolve through its parents.
    MetalRenameScope parentScope = getTargetScope(scope).getInstance(MetalRenameScope.class);
    return new MetalRenameFragment(parentScope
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
}
