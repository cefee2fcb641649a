/*
 * Creates AdditionalCardOrderSuccessScope for Toothpick by resolving toothpick.Scope from the
 * given scope, which Toothpick binds to that scope itself, and handing it to the constructor. The
 * target scope is the given scope unchanged, and every annotation flag returns false, so this
 * factory asks for no singleton, releasable or scope-bound instance.
 */
package com.zalsavel.feature.additionalcard.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AdditionalCardOrderSuccessScope__Factory implements Factory<com.zalsavel.feature.additionalcard.di.AdditionalCardOrderSuccessScope> {

  @Override
  public com.zalsavel.feature.additionalcard.di.AdditionalCardOrderSuccessScope createInstance( Scope scope) {
    Scope targetScope = getTargetScope(scope);
     toothpick.Scope toothpickScope = (toothpick.Scope) targetScope.getInstance(toothpick.Scope.class);
    return new com.zalsavel.feature.additionalcard.di.AdditionalCardOrderSuccessScope(toothpickScope);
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
