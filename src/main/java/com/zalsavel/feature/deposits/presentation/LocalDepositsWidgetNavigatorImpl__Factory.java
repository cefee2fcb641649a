/*
 * Creates a LocalDepositsWidgetNavigatorImpl for Toothpick from seven dependencies resolved in the
 * given scope: an analytics handler, an internal transfer navigator, a ResourceReader, and the
 * deposit, multi-deposit, open-deposit and product-offer navigators. Lookups run in that order and
 * the results go to the constructor in the same order. getTargetScope returns the scope unchanged,
 * and the five false flags request no scoping, singleton or releasable handling.
 */
package com.zalsavel.feature.deposits.presentation;

import com.zalsavel.app.deposit.DepositNavigator;
import com.zalsavel.app.deposit.MultiDepositNavigator;
import com.zalsavel.app.deposit.OpenDepositNavigator;
import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.app.productoffer.ProductOfferNavigator;
import com.zalsavel.feature.deposits.analytics.DepositsAnalyticsHandler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalDepositsWidgetNavigatorImpl__Factory implements Factory<LocalDepositsWidgetNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalDepositsWidgetNavigatorImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Analytics is resolved first and passed first; the remaining lookups mirror the constructor's
    // parameter order.
    DepositsAnalyticsHandler depositsAnalyticsHandler2 = (DepositsAnalyticsHandler) scope.getInstance(DepositsAnalyticsHandler.class);
    InternalTransferNavigator internalTransferNavigator3 = (InternalTransferNavigator) scope.getInstance(InternalTransferNavigator.class);
    ResourceReader resourceReader4 = (ResourceReader) scope.getInstance(ResourceReader.class);
    DepositNavigator depositNavigator5 = (DepositNavigator) scope.getInstance(DepositNavigator.class);
    MultiDepositNavigator multiDepositNavigator6 = (MultiDepositNavigator) scope.getInstance(MultiDepositNavigator.class);
    OpenDepositNavigator openDepositNavigator7 = (OpenDepositNavigator) scope.getInstance(OpenDepositNavigator.class);
    ProductOfferNavigator productOfferNavigator8 = (ProductOfferNavigator) scope.getInstance(ProductOfferNavigator.class);
    return new LocalDepositsWidgetNavigatorImpl(depositsAnalyticsHandler2
        , internalTransferNavigator3
        , resourceReader4
        , depositNavigator5
        , multiDepositNavigator6
        , openDepositNavigator7
        , productOfferNavigator8
    );
  }

  /**
   * Returning the argument means the navigator is built in whatever scope requested it, not a
   * fixed parent scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
