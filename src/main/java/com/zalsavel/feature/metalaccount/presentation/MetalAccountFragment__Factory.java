/*
 * Builds MetalAccountFragment for Toothpick, passing it the MetalAccountScope bound in the
 * requested scope. getTargetScope returns that scope unchanged. Every annotation flag is false, so
 * the fragment is declared neither scoped, singleton nor releasable.
 */
package com.zalsavel.feature.metalaccount.presentation;

import com.zalsavel.feature.metalaccount.di.MetalAccountScope;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalAccountFragment__Factory implements Factory<MetalAccountFragment> {
  @Override
  public MetalAccountFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new MetalAccountFragment(targetScope.getInstance(MetalAccountScope.class));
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
