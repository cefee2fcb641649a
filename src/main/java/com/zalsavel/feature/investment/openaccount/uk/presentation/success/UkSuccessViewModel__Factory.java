/*
 * Builds a UkSuccessViewModel from four dependencies looked up in the caller's Toothpick scope:
 * the local UK navigator, ClearUkProductsInteractor, the investments analytics sender and
 * GetUkAmountInteractor. Unlike the other view models here, it takes no screen args object. The
 * flag methods all return false, so every request builds a separate instance.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.success;

import com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator;
import com.zalsavel.feature.investment.openaccount.uk.domain.ClearUkProductsInteractor;
import com.zalsavel.feature.investment.openaccount.uk.domain.calculator.GetUkAmountInteractor;
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender;

import toothpick.Factory;
import toothpick.Scope;

public final class UkSuccessViewModel__Factory implements Factory<UkSuccessViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public UkSuccessViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LocalOpenUkAccountNavigator localUkNavigator0 = (LocalOpenUkAccountNavigator) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator.class);
    ClearUkProductsInteractor clearProductDataInteractor1 = (ClearUkProductsInteractor) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.domain.ClearUkProductsInteractor.class);
    InvestmentsAnalyticsSender investmentsAnalyticsSender2 = (InvestmentsAnalyticsSender) targetScope.getInstance(com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender.class);
    GetUkAmountInteractor getUkAmountInteractor3 = (GetUkAmountInteractor) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.domain.calculator.GetUkAmountInteractor.class);
    // The four arguments follow the constructor's parameter order, navigator first and amount
    // interactor last. Any change to that constructor needs the same change in the lookups and in
    // this list.
    return new UkSuccessViewModel(localUkNavigator0
    , clearProductDataInteractor1
    , investmentsAnalyticsSender2
    , getUkAmountInteractor3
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

  /**
   * Lookups start in the requesting scope and can reach its parents, because no scope annotation
   * redirects creation elsewhere.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
        return scope;
      
  }
}
