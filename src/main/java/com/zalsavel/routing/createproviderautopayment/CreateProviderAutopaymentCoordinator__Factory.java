/*
 * Creates a CreateProviderAutopaymentCoordinator whenever Toothpick asks for one, handing it a
 * Lazy NavController drawn from the scope returned by getTargetScope.
 */
package com.zalsavel.routing.createproviderautopayment;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class CreateProviderAutopaymentCoordinator__Factory implements Factory<CreateProviderAutopaymentCoordinator> {
  @Override
  public CreateProviderAutopaymentCoordinator createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the dependency comes from whichever scope
    // made the request rather than from a parent scope.
    Scope targetScope = getTargetScope(scope);
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new CreateProviderAutopaymentCoordinator(lazyNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // These false flags tell Toothpick not to tie the instance to a scope or keep it as a singleton.
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
