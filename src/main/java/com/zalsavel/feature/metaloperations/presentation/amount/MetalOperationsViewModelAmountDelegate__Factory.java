/*
 * Creates MetalOperationsViewModelAmountDelegate by pulling seven collaborators from the
 * requesting scope: exchange-rate, currency-pair, conversion and validation interactors, a
 * ResourceReader, the analytics handler and the fragment arguments. These are passed positionally
 * to the constructor. Because getTargetScope returns its argument and no scope or singleton flag
 * is set, the lookups are made in whatever scope asks for the delegate.
 */
package com.zalsavel.feature.metaloperations.presentation.amount;

import com.zalsavel.feature.metaloperations.analytics.MetalOperationsAnalyticsHandler;
import com.zalsavel.feature.metaloperations.domain.CalculateAmountConversionInteractor;
import com.zalsavel.feature.metaloperations.domain.GetCurrencyPairInteractor;
import com.zalsavel.feature.metaloperations.domain.GetExchangeRateStateInteractor;
import com.zalsavel.feature.metaloperations.domain.ValidateAmountInteractor;
import com.zalsavel.feature.metaloperations.presentation.MetalOperationsFragmentArgs;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalOperationsViewModelAmountDelegate__Factory implements Factory<MetalOperationsViewModelAmountDelegate> {
  @Override
  public MetalOperationsViewModelAmountDelegate createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetExchangeRateStateInteractor getExchangeRateStateInteractor = targetScope.getInstance(GetExchangeRateStateInteractor.class);
    GetCurrencyPairInteractor getCurrencyPairInteractor = targetScope.getInstance(GetCurrencyPairInteractor.class);
    CalculateAmountConversionInteractor calculateAmountConversionInteractor = targetScope.getInstance(CalculateAmountConversionInteractor.class);
    ValidateAmountInteractor validateAmountInteractor = targetScope.getInstance(ValidateAmountInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    MetalOperationsAnalyticsHandler metalOperationsAnalyticsHandler = targetScope.getInstance(MetalOperationsAnalyticsHandler.class);
    // MetalOperationsFragmentArgs is also requested by the view model and common delegate
    // factories; whether they receive the same object depends on how the scope binds it.
    MetalOperationsFragmentArgs metalOperationsFragmentArgs = targetScope.getInstance(MetalOperationsFragmentArgs.class);
    // Seven arguments, given in the order the constructor declares its parameters.
    return new MetalOperationsViewModelAmountDelegate(getExchangeRateStateInteractor
    , getCurrencyPairInteractor
    , calculateAmountConversionInteractor
    , validateAmountInteractor
    , resourceReader
    , metalOperationsAnalyticsHandler
    , metalOperationsFragmentArgs
    );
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
  public boolean hasSingletonAnnotation() {
    // False here means a new delegate per request rather than one shared instance.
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
