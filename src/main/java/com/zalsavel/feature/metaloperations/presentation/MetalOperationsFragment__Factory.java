/*
 * Creates MetalOperationsFragment instances through Toothpick, handing each one the
 * MetalOperationsScope found in the requesting scope. Every annotation flag is false and
 * getTargetScope returns its argument, so nothing is cached and each request yields a new
 * fragment.
 */
package com.zalsavel.feature.metaloperations.presentation;

import com.zalsavel.feature.metaloperations.di.MetalOperationsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalOperationsFragment__Factory implements Factory<MetalOperationsFragment> {
  @Override
  public MetalOperationsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MetalOperationsScope metalOperationsScope = targetScope.getInstance(MetalOperationsScope.class);
    return new MetalOperationsFragment(metalOperationsScope
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution stays in the caller's scope, so the MetalOperationsScope lookup depends on what
    // that scope binds.
    return scope;
  }
}
