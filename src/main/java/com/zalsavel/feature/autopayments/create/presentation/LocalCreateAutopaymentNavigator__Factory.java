/*
 * Supplies a LocalCreateAutopaymentNavigator built from a lazily resolved NavController, a
 * resource reader and the success-screen navigator taken from the calling scope. Every flag method
 * returns false, so each request makes a new navigator.
 */
package com.zalsavel.feature.autopayments.create.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.autopayments.CreateAutopaymentSuccessNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCreateAutopaymentNavigator__Factory implements Factory<LocalCreateAutopaymentNavigator> {
  @Override
  public LocalCreateAutopaymentNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy puts off looking up the NavController until the navigator first calls get() on it,
    // and the result is then kept, so the navigator can be created before a NavController is
    // bound.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // Unlike the NavController, the resource reader and the success navigator are resolved right
    // away and must already be bound in the scope.
    CreateAutopaymentSuccessNavigator createAutopaymentSuccessNavigator = targetScope.getInstance(CreateAutopaymentSuccessNavigator.class);
    return new LocalCreateAutopaymentNavigator(lazyNavController, resourceReader, createAutopaymentSuccessNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
