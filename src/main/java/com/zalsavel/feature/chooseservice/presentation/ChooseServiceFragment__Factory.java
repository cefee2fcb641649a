/*
 * Creates a ChooseServiceFragment through its constructor and passes it a ChooseServiceScope
 * fetched from the requesting scope. The fragment gets its scope by constructor injection, so the
 * scope that builds it must be able to resolve ChooseServiceScope.
 */
package com.zalsavel.feature.chooseservice.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class ChooseServiceFragment__Factory implements Factory<ChooseServiceFragment> {
  @Override
  public ChooseServiceFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.chooseservice.di.ChooseServiceScope parentScope = targetScope.getInstance(com.zalsavel.feature.chooseservice.di.ChooseServiceScope.class);
    return new ChooseServiceFragment(parentScope);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
