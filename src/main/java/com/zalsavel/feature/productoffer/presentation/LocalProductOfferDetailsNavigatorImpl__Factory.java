/*
 * Assembles a LocalProductOfferDetailsNavigatorImpl from nine dependencies taken from the
 * requesting scope: eight navigator-typed instances resolved immediately and a NavController
 * resolved lazily. Every flag is false, so each request builds a new navigator.
 */
package com.zalsavel.feature.productoffer.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LocalProductOfferDetailsNavigatorImpl__Factory implements Factory<LocalProductOfferDetailsNavigatorImpl> {
  @Override
  public LocalProductOfferDetailsNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // For NavController, getLazy passes a Lazy wrapper instead of the controller itself, so
    // construction does not need a NavController to be available yet. Toothpick resolves it from
    // the scope on the first get() call and reuses that result afterwards. The arguments follow
    // the constructor's parameter order.
    LocalProductOfferDetailsNavigatorImpl component = new LocalProductOfferDetailsNavigatorImpl(
        targetScope.getInstance(com.zalsavel.app.root.RootNavigator.class), 
        targetScope.getInstance(com.zalsavel.app.accumulation.OpenAccumulationNavigator.class), 
        targetScope.getInstance(com.zalsavel.app.deposit.OpenDepositNavigator.class), 
        targetScope.getInstance(com.zalsavel.app.broker.OpenBrokerAccountNavigator.class), 
        targetScope.getInstance(com.zalsavel.app.accumulation.AccumulationNavigator.class), 
        targetScope.getInstance(com.zalsavel.app.uk.UkAccountNavigator.class), 
        targetScope.getInstance(com.zalsavel.app.uk.OpenUkAccountNavigator.class), 
        targetScope.getLazy(androidx.navigation.NavController.class), 
        targetScope.getInstance(com.zalsavel.app.productoffer.ProductOfferNavigator.class)
    );
    return component;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
