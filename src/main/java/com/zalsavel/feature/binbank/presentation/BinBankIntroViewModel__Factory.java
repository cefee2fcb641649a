/*
 * Assembles a BinBankIntroViewModel from GetIntroSlidesInteractor, SetBinbankIntroShownInteractor
 * and LocalBinBankIntroNavigator, all resolved from the requesting scope. Both interactors also
 * have factories here that draw their own dependencies from that same scope, and no annotation
 * flag asks Toothpick to keep the view model.
 */
package com.zalsavel.feature.binbank.presentation;

import com.zalsavel.feature.binbank.domain.GetIntroSlidesInteractor;
import com.zalsavel.feature.binbank.domain.SetBinbankIntroShownInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class BinBankIntroViewModel__Factory implements Factory<BinBankIntroViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public BinBankIntroViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetIntroSlidesInteractor getIntroSlidesInteractor = targetScope.getInstance(GetIntroSlidesInteractor.class);
    SetBinbankIntroShownInteractor setBinbankIntroShownInteractor = targetScope.getInstance(SetBinbankIntroShownInteractor.class);
    // The navigator is looked up by the LocalBinBankIntroNavigator type, not by
    // LocalBinBankIntroNavigatorImpl, so whatever the scope binds to that type is what the view
    // model gets.
    LocalBinBankIntroNavigator localBinBankIntroNavigator = targetScope.getInstance(LocalBinBankIntroNavigator.class);
    return new BinBankIntroViewModel(getIntroSlidesInteractor, setBinbankIntroShownInteractor, localBinBankIntroNavigator);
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
