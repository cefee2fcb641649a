/*
 * Builds a CreateTemplateFromServiceNavigator for the Toothpick injector from a lazily resolved
 * NavController and a CreateTemplateNavigator found in the requesting scope. No flag is set, so
 * each request yields a new navigator, created in that scope.
 */
package com.zalsavel.feature.servicesearch.presentation.allservices;

import androidx.navigation.NavController;

import com.zalsavel.app.templates.CreateTemplateNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class CreateTemplateFromServiceNavigator__Factory implements Factory<CreateTemplateFromServiceNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public CreateTemplateFromServiceNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The controller is wrapped in a Lazy and looked up only on the first get call, which lets the
    // navigator be built before navigation is set up.
    Lazy lazyNavController = (Lazy) targetScope.getLazy(NavController.class);
    CreateTemplateNavigator createTemplateNavigator = (CreateTemplateNavigator) targetScope.getInstance(CreateTemplateNavigator.class);
    // Lazy controller first, then the template navigator, in constructor order.
    return new CreateTemplateFromServiceNavigator(lazyNavController
        ,createTemplateNavigator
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
