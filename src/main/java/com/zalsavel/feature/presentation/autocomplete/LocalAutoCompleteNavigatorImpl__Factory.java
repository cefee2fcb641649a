/*
 * Creates a LocalAutoCompleteNavigatorImpl for the Toothpick injector and gives it a Lazy handle
 * to the NavController from the scope it is handed. All the annotation flags report false.
 */
package com.zalsavel.feature.presentation.autocomplete;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LocalAutoCompleteNavigatorImpl__Factory implements Factory<LocalAutoCompleteNavigatorImpl> {
  @Override
  public LocalAutoCompleteNavigatorImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // getLazy defers the NavController lookup to the navigator's first get call, so no
    // NavController has to be resolvable when the navigator is created.
    return new LocalAutoCompleteNavigatorImpl((toothpick.Lazy<androidx.navigation.NavController>) scope.getLazy(androidx.navigation.NavController.class));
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
