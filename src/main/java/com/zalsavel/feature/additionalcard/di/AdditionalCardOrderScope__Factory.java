/*
 * Creates AdditionalCardOrderScope for Toothpick, passing the constructor the toothpick.Scope that
 * the given scope resolves, which Toothpick binds to the scope itself. The target scope is the
 * given scope unchanged, and every annotation flag returns false, so this factory requests no
 * singleton or releasable handling and no scope binding.
 */
package com.zalsavel.feature.additionalcard.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AdditionalCardOrderScope__Factory implements Factory<com.zalsavel.feature.additionalcard.di.AdditionalCardOrderScope> {

  @Override
  public com.zalsavel.feature.additionalcard.di.AdditionalCardOrderScope createInstance( Scope scope) {
    Scope targetScope = getTargetScope(scope);
     toothpick.Scope toothpickScope = (toothpick.Scope) targetScope.getInstance(toothpick.Scope.class);
    return new com.zalsavel.feature.additionalcard.di.AdditionalCardOrderScope(toothpickScope);
  }

  @Override
  public Scope getTargetScope( Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

}
