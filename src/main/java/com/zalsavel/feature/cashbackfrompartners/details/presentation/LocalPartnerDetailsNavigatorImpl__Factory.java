/*
 * Supplies LocalPartnerDetailsNavigatorImpl through Toothpick, giving it a Lazy wrapper for
 * NavController from the requesting scope rather than a resolved controller.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LocalPartnerDetailsNavigatorImpl__Factory implements Factory<LocalPartnerDetailsNavigatorImpl> {

  // Every annotation flag is false and getTargetScope returns its argument, so creation uses the
  // caller's scope and no caching is declared here.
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public LocalPartnerDetailsNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers the NavController lookup until the Lazy is first read, so the scope need not
    // resolve a controller when the navigator is built.
    Lazy<NavController> navControllerLazy_Lazy = targetScope.getLazy(NavController.class);
    LocalPartnerDetailsNavigatorImpl localPartnerDetailsNavigatorImpl = new LocalPartnerDetailsNavigatorImpl(navControllerLazy_Lazy);
    return localPartnerDetailsNavigatorImpl;
  }
}
