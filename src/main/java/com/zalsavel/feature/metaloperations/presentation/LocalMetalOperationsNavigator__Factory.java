/*
 * Builds LocalMetalOperationsNavigator for Toothpick by resolving its one dependency, a
 * MoneyOperationResultNavigator, from the scope it is asked in and passing it to the constructor.
 * Every flag method returns false and getTargetScope returns its argument, so each request builds
 * a fresh, unscoped navigator.
 */
package com.zalsavel.feature.metaloperations.presentation;

import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalMetalOperationsNavigator__Factory implements Factory<LocalMetalOperationsNavigator> {
  @Override
  public LocalMetalOperationsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If this lookup throws, no navigator is built.
    MoneyOperationResultNavigator moneyOperationResultNavigator = targetScope.getInstance(MoneyOperationResultNavigator.class);
    return new LocalMetalOperationsNavigator(moneyOperationResultNavigator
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
    return scope;
  }
}
