/*
 * Assembles a CashbackFromPartnersViewModel for Toothpick from eight collaborators, each looked up
 * by type in the caller's scope: several interactors, a local navigator, a resource reader and an
 * analytics handler. Every lookup is eager, so all eight bindings must resolve before the
 * constructor runs, and one failing lookup stops creation. Every flag method returns false, so the
 * view model is not cached as a singleton, not tied to a scope and not releasable.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation;

import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.CashbackFromPartnersAnalyticsHandler;
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.ActivateCashbackInteractor;
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.GetCashbackFromPartnersDialogShown;
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.GetPartnersInteractor;
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.SetCashBackFromPartnersParamsInteractor;
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.SetCashbackFromPartnerDialogShown;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CashbackFromPartnersViewModel__Factory implements Factory<CashbackFromPartnersViewModel> {
  @Override
  public CashbackFromPartnersViewModel createInstance(Scope scope) {
    // The scope comes back unchanged, so every lookup below sees this scope's bindings and those
    // of its parents.
    Scope targetScope = getTargetScope(scope);
    GetCashbackFromPartnersDialogShown getCashbackFromPartnersDialogShown = targetScope.getInstance(GetCashbackFromPartnersDialogShown.class);
    SetCashbackFromPartnerDialogShown setCashBackFromPartnersDialogShown = targetScope.getInstance(SetCashbackFromPartnerDialogShown.class);
    GetPartnersInteractor getPartnersInteractor = targetScope.getInstance(GetPartnersInteractor.class);
    SetCashBackFromPartnersParamsInteractor setCashBackFromPartnersParamsInteractor = targetScope.getInstance(SetCashBackFromPartnersParamsInteractor.class);
    // The navigator is requested as LocalCashbackFromPartnersNavigator rather than as its Impl
    // class, so the scope needs a binding for exactly that type.
    LocalCashbackFromPartnersNavigator local = targetScope.getInstance(LocalCashbackFromPartnersNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    ActivateCashbackInteractor activateCashbackInteractor = targetScope.getInstance(ActivateCashbackInteractor.class);
    CashbackFromPartnersAnalyticsHandler analyticsHandler = targetScope.getInstance(CashbackFromPartnersAnalyticsHandler.class);
    // Arguments are passed by position and must keep the constructor's parameter order.
    return new CashbackFromPartnersViewModel(getCashbackFromPartnersDialogShown, setCashBackFromPartnersDialogShown, getPartnersInteractor, setCashBackFromPartnersParamsInteractor, local, resourceReader, activateCashbackInteractor, analyticsHandler);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
