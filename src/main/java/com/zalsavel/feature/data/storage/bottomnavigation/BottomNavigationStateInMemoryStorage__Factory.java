/*
 * Supplies BottomNavigationStateInMemoryStorage instances to Toothpick, wiring in an AppMemory
 * taken from the scope that asks for the storage.
 */
package com.zalsavel.feature.data.storage.bottomnavigation;

import com.zalsavel.base.data.storage.AppMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class BottomNavigationStateInMemoryStorage__Factory implements Factory<BottomNavigationStateInMemoryStorage> {
  @Override
  public BottomNavigationStateInMemoryStorage createInstance(Scope scope) {
    // Resolution goes through getTargetScope rather than scope directly; since it returns its
    // argument, both paths reach the same scope.
    AppMemory appMemory = getTargetScope(scope).getInstance(AppMemory.class);
    return new BottomNavigationStateInMemoryStorage(appMemory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With all five annotation flags false, this factory marks the storage as neither scoped nor a
   * singleton.
   */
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
