/*
 * Supplies CreateTemplateFromServiceNavigator to Toothpick, combining a deferred NavController
 * with a template creation navigator and a services search navigator from the given scope. The
 * scope is used as given and all flags are false, so the result is not cached and each request
 * creates a new navigator.
 */
package com.zalsavel.feature.serviceselection.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.services.AllServicesSearchNavigator;
import com.zalsavel.app.templates.CreateTemplateNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class CreateTemplateFromServiceNavigator__Factory implements Factory<CreateTemplateFromServiceNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public CreateTemplateFromServiceNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lazy postpones the NavController lookup to the first get(), unlike the two navigators below
    // that are resolved now.
    Lazy<NavController> navController = targetScope.getLazy(/* class = */ androidx.navigation.NavController.class);
    CreateTemplateNavigator createTemplateNavigator = targetScope.getInstance(/* class = */ com.zalsavel.app.templates.CreateTemplateNavigator.class);
    AllServicesSearchNavigator allServicesSearchNavigator = targetScope.getInstance(/* class = */ com.zalsavel.app.services.AllServicesSearchNavigator.class);
    // Arguments go template navigator before search navigator, the reverse of the order in
    // CreateAutopaymentFromServiceNavigator__Factory.
    return new CreateTemplateFromServiceNavigator(navController, createTemplateNavigator, allServicesSearchNavigator);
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
