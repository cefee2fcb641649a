/*
 * Constructs CurrencyExchangeOrdersOnboardingViewModel from a ResourceReader and a lazily resolved
 * NavController. The reader is fetched immediately, but the NavController lookup is deferred until
 * the view model first calls get on the Lazy wrapper. This lets the view model be created before a
 * navigation controller is bound.
 */
package com.zalsavel.feature.currencyexchange.onboarding.presentation;

import androidx.navigation.NavController;

import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class CurrencyExchangeOrdersOnboardingViewModel__Factory implements Factory<CurrencyExchangeOrdersOnboardingViewModel> {
  @Override
  public CurrencyExchangeOrdersOnboardingViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // getLazy only records the request. The NavController binding must exist by the first get()
    // call, and is not required now.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    CurrencyExchangeOrdersOnboardingViewModel currencyExchangeOrdersOnboardingViewModel = new CurrencyExchangeOrdersOnboardingViewModel(
       resourceReader, 
       lazyNavController 
    );
    return currencyExchangeOrdersOnboardingViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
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
}
