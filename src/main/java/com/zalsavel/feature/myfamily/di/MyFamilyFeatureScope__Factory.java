/*
 * Creates MyFamilyFeatureScope for Toothpick by asking the target scope for a Scope instance and
 * wrapping it in the constructor. The target scope is the requesting scope itself. All annotation
 * flags return false, so a new wrapper is built on each createInstance call.
 */
package com.zalsavel.feature.myfamily.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MyFamilyFeatureScope__Factory implements Factory<MyFamilyFeatureScope> {
  @Override
  public MyFamilyFeatureScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope injectedScope = targetScope.getInstance(Scope.class);
    return new MyFamilyFeatureScope(injectedScope);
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
