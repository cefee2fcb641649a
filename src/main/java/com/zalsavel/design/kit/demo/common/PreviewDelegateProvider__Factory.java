/*
 * Toothpick factory that builds a PreviewDelegateProvider by handing it the Scope obtained from
 * the injection scope that makes the request.
 */
package com.zalsavel.design.kit.demo.common;

import toothpick.Factory;
import toothpick.Scope;

public final class PreviewDelegateProvider__Factory implements Factory<PreviewDelegateProvider> {

  @Override
  public PreviewDelegateProvider createInstance(Scope scope) {
    // Asks the target scope for its own Scope binding, so the provider receives the scope that is
    // doing the injecting.
    Scope instance = getTargetScope(scope).getInstance(Scope.class);
    return new PreviewDelegateProvider(instance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope unchanged, and every annotation flag below reports false, so no
    // other scope is selected.
    return scope;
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
}
