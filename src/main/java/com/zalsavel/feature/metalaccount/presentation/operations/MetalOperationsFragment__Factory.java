/*
 * Builds a MetalOperationsFragment for Toothpick by resolving a MetalOperationsScope instance and
 * passing it to the fragment's constructor. Every annotation query returns false, so Toothpick
 * gets a new, unscoped fragment on each request.
 */
package com.zalsavel.feature.metalaccount.presentation.operations;

import com.zalsavel.feature.metalaccount.di.MetalOperationsScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class MetalOperationsFragment__Factory implements Factory<MetalOperationsFragment> {
  @Override
  public MetalOperationsFragment createInstance(Scope scope) {
    // getTargetScope hands back the given scope unchanged, so the MetalOperationsScope comes from
    // the caller's scope or its parents.
    MetalOperationsScope parentScope = getTargetScope(scope).getInstance(MetalOperationsScope.class);
    return new MetalOperationsFragment(parentScope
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
