/*
 * Builds a LocalTemplatesNavigator for Toothpick from the scope passed to createInstance. Six
 * navigators and the analytics handler are resolved immediately, but NavController is handed over
 * as a Lazy, so it is looked up only when the navigator first asks for it. Every flag method
 * returns false, so no scope or singleton rules apply and each call yields a new navigator.
 */
package com.zalsavel.feature.templates.list.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.app.payments.PaymentsNavigator;
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator;
import com.zalsavel.app.serviceselection.ServiceSelectionNavigator;
import com.zalsavel.app.transferbyphone.TransferByPhoneNavigator;
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator;
import com.zalsavel.feature.templates.list.analytics.TemplatesAnalyticsHandler;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalTemplatesNavigator__Factory implements Factory<LocalTemplatesNavigator> {
  @Override
  public LocalTemplatesNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick's Lazy defers the NavController lookup to its first get() call, so a NavController
    // binding only has to exist by the time the navigator needs it, not when it is built.
    Lazy lazy = targetScope.getLazy(NavController.class);
    // Arguments are positional and must follow the constructor's parameter order; the lazy
    // NavController goes seventh, between the service-selection navigator and the analytics
    // handler.
    return new LocalTemplatesNavigator(
        targetScope.getInstance(RequisitesTransferNavigator.class),
        targetScope.getInstance(PaymentsNavigator.class),
        targetScope.getInstance(TransferByPhoneNavigator.class),
        targetScope.getInstance(TransferCardToCardNavigator.class),
        targetScope.getInstance(InternalTransferNavigator.class),
        targetScope.getInstance(ServiceSelectionNavigator.class),
        lazy,
        targetScope.getInstance(TemplatesAnalyticsHandler.class));
  }

  /**
   * Returning the scope unchanged makes every dependency resolve in the caller's scope and its
   * parents.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The five flag methods all return false, so Toothpick neither caches nor releases the result
   * and builds a new instance on each request.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
