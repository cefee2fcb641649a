/*
 * Builds CloseMultiDepositConfirmationViewModel from seven dependencies resolved in the given
 * Toothpick scope. They are a resource reader, the fragment's arguments object, a closing-info
 * interactor, a multi-deposit close interactor, the local navigator, a named analytics tag and a
 * multi-deposit fetch interactor. It reuses the closing-info interactor and the navigator type
 * from the mono variant but fetches via FetchMultiDepositInteractor instead.
 */
package com.zalsavel.feature.closedeposit.presentation.multiconfirmation;

import com.zalsavel.feature.closedeposit.domain.CloseMultiDepositInteractor;
import com.zalsavel.feature.closedeposit.domain.FetchDepositClosingInfoInteractor;
import com.zalsavel.feature.closedeposit.presentation.LocalCloseDepositNavigator;
import com.zalsavel.feature.multideposit.domain.FetchMultiDepositInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CloseMultiDepositConfirmationViewModel__Factory implements Factory<CloseMultiDepositConfirmationViewModel> {
  @Override
  public CloseMultiDepositConfirmationViewModel createInstance(Scope scope) {
    // Lookups go straight to the caller's scope, because getTargetScope hands back the same scope
    // unchanged.
    Scope targetScope = getTargetScope(scope);
    ResourceReader param1 = (targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class));
    // The order differs from the mono view model: here the resource reader comes first and the
    // arguments object second, matching this class's own constructor.
    CloseMultiDepositConfirmationFragmentArgs param2 = (targetScope.getInstance(com.zalsavel.feature.closedeposit.presentation.multiconfirmation.CloseMultiDepositConfirmationFragmentArgs.class));
    FetchDepositClosingInfoInteractor param3 = (targetScope.getInstance(com.zalsavel.feature.closedeposit.domain.FetchDepositClosingInfoInteractor.class));
    CloseMultiDepositInteractor param4 = (targetScope.getInstance(com.zalsavel.feature.closedeposit.domain.CloseMultiDepositInteractor.class));
    LocalCloseDepositNavigator param5 = (targetScope.getInstance(com.zalsavel.feature.closedeposit.presentation.LocalCloseDepositNavigator.class));
    // The String is resolved by the name "ANALYTICS_TAG", so the scope must hold a String bound
    // under that exact name.
    String param6 = (targetScope.getInstance(java.lang.String.class, "ANALYTICS_TAG"));
    FetchMultiDepositInteractor param7 = (targetScope.getInstance(com.zalsavel.feature.multideposit.domain.FetchMultiDepositInteractor.class));
    // The seven values are passed in the order they were resolved, which is also the constructor's
    // parameter order.
    return new CloseMultiDepositConfirmationViewModel(param1, param2, param3, param4, param5, param6, param7);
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
