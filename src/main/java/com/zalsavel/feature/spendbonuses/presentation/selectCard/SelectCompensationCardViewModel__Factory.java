/*
 * Toothpick factory for SelectCompensationCardViewModel. From the scope it receives,
 * createInstance resolves the bottom sheet's navigation arguments, three interactors, a
 * LocalSpendBonusesNavigator and an analytics handler, then calls the constructor with them in
 * that order. The navigator is requested by the same interface type SpendBonusesViewModel uses,
 * not by LocalSpendBonusesNavigatorImpl.
 */
package com.zalsavel.feature.spendbonuses.presentation.selectCard;

import com.zalsavel.feature.spendbonuses.analytics.SelectCompensationCardAnalyticsHandler;
import com.zalsavel.feature.spendbonuses.domain.CompensateTransactionInteractor;
import com.zalsavel.feature.spendbonuses.domain.GetCardsForTransactionCompensationInteractor;
import com.zalsavel.feature.spendbonuses.domain.GetCompensateDialogDescriptionInteractor;
import com.zalsavel.feature.spendbonuses.presentation.LocalSpendBonusesNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectCompensationCardViewModel__Factory implements Factory<SelectCompensationCardViewModel> {
  @Override public SelectCompensationCardViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All six arguments are resolved eagerly. Their order mirrors the constructor's parameter
    // list, so adding a dependency means updating both together.
    return new SelectCompensationCardViewModel(
        (SelectCompensationCardBottomSheetDialogFragmentArgs) targetScope.getInstance(SelectCompensationCardBottomSheetDialogFragmentArgs.class),(GetCardsForTransactionCompensationInteractor) targetScope.getInstance(GetCardsForTransactionCompensationInteractor.class),(GetCompensateDialogDescriptionInteractor) targetScope.getInstance(GetCompensateDialogDescriptionInteractor.class),(CompensateTransactionInteractor) targetScope.getInstance(CompensateTransactionInteractor.class),(LocalSpendBonusesNavigator) targetScope.getInstance(LocalSpendBonusesNavigator.class),(SelectCompensationCardAnalyticsHandler) targetScope.getInstance(SelectCompensationCardAnalyticsHandler.class));
  }

  /**
   * Dependencies are looked up in the caller's scope chain, since the scope comes back unchanged.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
