/*
 * Assembles a BankSelectionViewModel for Toothpick from six dependencies in one scope: the
 * fragment arguments, three interactors, the local navigator and the analytics handler. The three
 * interactor types have their own factories in this document, which in turn draw BanksRepository,
 * ThreadScheduler and BankSelectionStorage from the scope. All annotation flags are false, so the
 * factory requests no singleton or scope caching.
 */
package com.zalsavel.feature.bankselection.presentation;

import com.zalsavel.feature.bankselection.analytics.BankSelectionAnalyticsHandler;
import com.zalsavel.feature.bankselection.domain.FetchBanksInteractor;
import com.zalsavel.feature.bankselection.domain.GetClientBanksInteractor;
import com.zalsavel.feature.bankselection.domain.SetSelectedBankInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class BankSelectionViewModel__Factory implements Factory<BankSelectionViewModel> {
  @Override
  public BankSelectionViewModel createInstance(Scope scope) {
    // Keeping the target scope in a local means all six lookups go to the same scope. The lookups
    // run in declaration order before the constructor is called.
    Scope targetScope = getTargetScope(scope);
    BankSelectionFragmentArgs bankSelectionFragmentArgs = targetScope.getInstance(BankSelectionFragmentArgs.class);
    FetchBanksInteractor fetchBanksInteractor = targetScope.getInstance(FetchBanksInteractor.class);
    SetSelectedBankInteractor setSelectedBankInteractor = targetScope.getInstance(SetSelectedBankInteractor.class);
    LocalBankSelectionNavigator localBankSelectionNavigator = targetScope.getInstance(LocalBankSelectionNavigator.class);
    GetClientBanksInteractor getClientBanksInteractor = targetScope.getInstance(GetClientBanksInteractor.class);
    BankSelectionAnalyticsHandler bankSelectionAnalyticsHandler = targetScope.getInstance(BankSelectionAnalyticsHandler.class);
    // Arguments follow the constructor's parameter order. GetClientBanksInteractor comes after the
    // navigator, not beside the other two interactors, so a reordering of constructor parameters
    // must be mirrored here.
    return new BankSelectionViewModel(bankSelectionFragmentArgs, fetchBanksInteractor, setSelectedBankInteractor, localBankSelectionNavigator, getClientBanksInteractor, bankSelectionAnalyticsHandler);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
