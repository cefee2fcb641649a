/*
 * Creates the amount delegate of the transfer view model by resolving six domain interactors
 * (exchange rate state, currency pair, amount conversion, preferential rate state, amount
 * validation and volume-to-amount conversion), plus a ResourceReader and the local navigator, then
 * passing all eight to its constructor. The view model factory requests this delegate, so this
 * runs as part of building a view model from the scope.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount;

import com.zalsavel.feature.internaltransfer.domain.CalculateAmountConversionInteractor;
import com.zalsavel.feature.internaltransfer.domain.ConvertVolumeToAmountInteractor;
import com.zalsavel.feature.internaltransfer.domain.GetCurrencyPairInteractor;
import com.zalsavel.feature.internaltransfer.domain.GetExchangeRateStateInteractor;
import com.zalsavel.feature.internaltransfer.domain.GetPreferentialExchangeRateStateInteractor;
import com.zalsavel.feature.internaltransfer.domain.ValidateAmountInteractor;
import com.zalsavel.feature.internaltransfer.presentation.LocalInternalTransferNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class InternalTransferViewModelAmountDelegate__Factory implements Factory<InternalTransferViewModelAmountDelegate> {
  @Override
  @SuppressWarnings("unchecked")
  public InternalTransferViewModelAmountDelegate createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetExchangeRateStateInteractor getExchangeRateStateInteractor = targetScope.getInstance(GetExchangeRateStateInteractor.class);
    GetCurrencyPairInteractor getCurrencyPairInteractor = targetScope.getInstance(GetCurrencyPairInteractor.class);
    CalculateAmountConversionInteractor calculateAmountConversionInteractor = targetScope.getInstance(CalculateAmountConversionInteractor.class);
    GetPreferentialExchangeRateStateInteractor getPreferentialExchangeRateStateInteractor = targetScope.getInstance(GetPreferentialExchangeRateStateInteractor.class);
    ValidateAmountInteractor validateAmountInteractor = targetScope.getInstance(ValidateAmountInteractor.class);
    ConvertVolumeToAmountInteractor convertVolumeToAmountInteractor = targetScope.getInstance(ConvertVolumeToAmountInteractor.class);
    com.zalsavel.library.resources.ResourceReader resources = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // When no explicit binding exists, this lookup runs LocalInternalTransferNavigator's factory,
    // which itself resolves six app-level navigators, so this delegate also depends on those being
    // available.
    LocalInternalTransferNavigator navigator = targetScope.getInstance(LocalInternalTransferNavigator.class);
    // Arguments are matched to constructor parameters by position, not by the order of the lookups
    // above; the two exchange-rate interactors are separated here by the currency-pair and
    // conversion ones.
    InternalTransferViewModelAmountDelegate ps = 
        new InternalTransferViewModelAmountDelegate(getExchangeRateStateInteractor, getCurrencyPairInteractor, calculateAmountConversionInteractor, getPreferentialExchangeRateStateInteractor, validateAmountInteractor, convertVolumeToAmountInteractor, resources, navigator
    );
    return ps;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Construction stays in the requesting scope.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
