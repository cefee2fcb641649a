/*
 * Supplies Toothpick with a DesignKitDemoListViewModel built from two scope lookups, a
 * LocalDesignKitDemoNavigator and an EnumMap, which are passed to the constructor in that order.
 * Each call yields a new view model.
 */
package com.zalsavel.design.kit.demo.list.presentation;

import java.util.EnumMap;

import toothpick.Factory;
import toothpick.Scope;

public final class DesignKitDemoListViewModel__Factory implements Factory<DesignKitDemoListViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public DesignKitDemoListViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LocalDesignKitDemoNavigator localDesignKitDemoNavigator = targetScope.getInstance(LocalDesignKitDemoNavigator.class);
    // The EnumMap is requested by its raw class, so whatever EnumMap the scope binds is passed on
    // without its key and value types being checked. The unchecked suppression covers this.
    EnumMap enumMap = targetScope.getInstance(EnumMap.class);
    DesignKitDemoListViewModel designKitDemoListViewModel = new DesignKitDemoListViewModel(
        localDesignKitDemoNavigator,
        enumMap
        );
    return designKitDemoListViewModel;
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
