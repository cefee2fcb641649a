/*
 * Creates MyFamilyScope for Toothpick by asking the requesting scope for a Scope instance and
 * passing the result to the constructor. Every annotation flag is false, so no scope, singleton or
 * release handling is declared, and each call constructs a new instance.
 */
package com.zalsavel.feature.myfamily.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MyFamilyScope__Factory implements Factory<MyFamilyScope> {
  @Override
  public MyFamilyScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope injectedScope = targetScope.getInstance(Scope.class);
    return new MyFamilyScope(injectedScope);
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
