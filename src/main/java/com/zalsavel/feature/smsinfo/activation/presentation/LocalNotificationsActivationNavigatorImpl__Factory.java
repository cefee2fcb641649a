/*
 * Builds LocalNotificationsActivationNavigatorImpl for Toothpick from a lazily resolved
 * NavController and a CardTariffNavigator, both taken from the caller's scope. All annotation
 * flags are false and getTargetScope returns its argument, so each request creates a new
 * navigator.
 */
package com.zalsavel.feature.smsinfo.activation.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalNotificationsActivationNavigatorImpl__Factory implements Factory<LocalNotificationsActivationNavigatorImpl> {

  @Override
  @SuppressWarnings("unchecked")
  public LocalNotificationsActivationNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers resolving the NavController until the navigator first calls get on the Lazy,
    // so the controller does not have to be available when the navigator is built.
    toothpick.Lazy<androidx.navigation.NavController> navController = targetScope.getLazy(androidx.navigation.NavController.class);
    com.zalsavel.app.card.CardTariffNavigator cardTariffNavigator = (com.zalsavel.app.card.CardTariffNavigator)targetScope.getInstance(com.zalsavel.app.card.CardTariffNavigator.class);
    return new LocalNotificationsActivationNavigatorImpl(navController, cardTariffNavigator);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
