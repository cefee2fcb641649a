/*
 * Builds a CreateAutopaymentFromServiceNavigator for the Toothpick injector from a lazily resolved
 * NavController and a CreateProviderAutopaymentNavigator, both taken from the requesting scope.
 * Every flag method returns false, so a new navigator is made per request.
 */
package com.zalsavel.feature.servicesearch.presentation.allservices;

import androidx.navigation.NavController;

import com.zalsavel.app.createproviderautopayment.CreateProviderAutopaymentNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class CreateAutopaymentFromServiceNavigator__Factory implements Factory<CreateAutopaymentFromServiceNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public CreateAutopaymentFromServiceNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers the NavController lookup until the navigator first calls get on it, so the
    // controller need not exist when the navigator is constructed. The raw Lazy cast is why
    // unchecked warnings are suppressed.
    Lazy lazyNavController = (Lazy) targetScope.getLazy(NavController.class);
    // Unlike the controller, this navigator is resolved immediately.
    CreateProviderAutopaymentNavigator createProviderAutopaymentNavigator = (CreateProviderAutopaymentNavigator) targetScope.getInstance(CreateProviderAutopaymentNavigator.class);
    return new CreateAutopaymentFromServiceNavigator(lazyNavController
        ,createProviderAutopaymentNavigator
    );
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
