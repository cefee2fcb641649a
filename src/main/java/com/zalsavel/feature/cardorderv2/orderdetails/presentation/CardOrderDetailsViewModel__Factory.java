/*
 * Builds a CardOrderDetailsViewModel for Toothpick by resolving eleven dependencies from one scope
 * and passing them to the constructor in a fixed order. The dependencies are the navigation
 * arguments, five order-related interactors, an analytics handler, a field delegate, a resource
 * reader, a navigator and a thread scheduler. All flag methods return false, so the factory
 * attaches no scope and no singleton or releasable handling to the view model.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.presentation;

import com.zalsavel.feature.cardorderv2.common.analytics.CardOrderAnalyticsHandler;
import com.zalsavel.feature.cardorderv2.orderdetails.domain.GetSelectedAvailableCardInteractor;
import com.zalsavel.feature.cardorderv2.orderdetails.domain.InitCardOrderInteractor;
import com.zalsavel.feature.cardorderv2.orderdetails.domain.SendCardOrderInteractor;
import com.zalsavel.feature.cardorderv2.orderdetails.domain.SendVirtualSalaryCardOrderInteractor;
import com.zalsavel.feature.cardorderv2.showcase.domain.GetVirtualSalaryCardInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;
import com.zalsavel.uicomponent.showcase.CardOrderFieldDelegate;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class CardOrderDetailsViewModel__Factory implements Factory<CardOrderDetailsViewModel> {
  @Override
  public CardOrderDetailsViewModel createInstance(Scope scope) {
    // All eleven lookups go through this single scope, so every dependency, including the
    // per-screen navigation arguments, must be reachable from it.
    Scope parentScope = getTargetScope(scope);
    // CardOrderDetailsFragmentArgs comes from the scope rather than from a bundle, so the caller
    // must have bound the arguments there before the view model is requested.
    CardOrderDetailsFragmentArgs navArgs = parentScope.getInstance(CardOrderDetailsFragmentArgs.class);
    GetSelectedAvailableCardInteractor getSelectedAvailableCardInteractor = parentScope.getInstance(GetSelectedAvailableCardInteractor.class);
    GetVirtualSalaryCardInteractor getVirtualSalaryCardInteractor = parentScope.getInstance(GetVirtualSalaryCardInteractor.class);
    InitCardOrderInteractor initCardOrderInteractor = parentScope.getInstance(InitCardOrderInteractor.class);
    SendCardOrderInteractor sendCardOrderInteractor = parentScope.getInstance(SendCardOrderInteractor.class);
    SendVirtualSalaryCardOrderInteractor sendVirtualSalaryCardOrderInteractor = parentScope.getInstance(SendVirtualSalaryCardOrderInteractor.class);
    CardOrderAnalyticsHandler analyticsHandler = parentScope.getInstance(com.zalsavel.feature.cardorderv2.common.analytics.CardOrderAnalyticsHandler.class);
    CardOrderFieldDelegate fieldDelegate = parentScope.getInstance(com.zalsavel.uicomponent.showcase.CardOrderFieldDelegate.class);
    ResourceReader resourceReader = parentScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The navigator is requested by its concrete presentation type LocalCardOrderDetailsNavigator.
    // LocalCardOrderDetailsNavigatorImpl__Factory can build an implementation that reaches the
    // NavController lazily.
    LocalCardOrderDetailsNavigator navigator = parentScope.getInstance(com.zalsavel.feature.cardorderv2.orderdetails.presentation.LocalCardOrderDetailsNavigator.class);
    ThreadScheduler scheduler = parentScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Arguments are positional. Each type differs, so reordering the locals above is harmless, but
    // the constructor call must keep this order.
    return new CardOrderDetailsViewModel(navArgs, getSelectedAvailableCardInteractor, getVirtualSalaryCardInteractor, initCardOrderInteractor, sendCardOrderInteractor, sendVirtualSalaryCardOrderInteractor, analyticsHandler, fieldDelegate, resourceReader, navigator, scheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means the dependencies are looked up in the caller's
    // scope instead of a named scope.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
