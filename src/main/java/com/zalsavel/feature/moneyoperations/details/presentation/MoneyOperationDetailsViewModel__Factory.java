/*
 * Assembles a MoneyOperationDetailsViewModel from seven dependencies found in the requesting
 * scope: the fragment's argument object, four domain interactors, the local navigator and a
 * ResourceReader. LocalMoneyOperationDetailsNavigator__Factory sets no singleton flag. So unless a
 * binding says otherwise, each view model built here gets its own navigator, and that navigator
 * needs a FragmentActivity reachable from this scope.
 */
package com.zalsavel.feature.moneyoperations.details.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationDetailsViewModel__Factory implements Factory<MoneyOperationDetailsViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public MoneyOperationDetailsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The screen arguments are looked up like any other dependency. They must therefore be
    // resolvable in the scope before this view model is requested.
    Object param1 =  targetScope.getInstance(com.zalsavel.feature.moneyoperations.details.presentation.MoneyOperationDetailsFragmentArgs.class);
    Object param2 =  targetScope.getInstance(com.zalsavel.feature.moneyoperations.details.domain.GetMoneyOperationInteractor.class);
    Object param3 =  targetScope.getInstance(com.zalsavel.feature.moneyoperations.details.domain.GetDetailedMoneyOperationInteractor.class);
    Object param4 =  targetScope.getInstance(com.zalsavel.feature.moneyoperations.details.domain.CreateCommonTemplateInteractor.class);
    // When no binding exists, resolving the navigator runs its factory, which pulls nine more
    // objects. If any one of them is missing, the exception surfaces from this line.
    Object param5 =  targetScope.getInstance(com.zalsavel.feature.moneyoperations.details.presentation.LocalMoneyOperationDetailsNavigator.class);
    Object param6 =  targetScope.getInstance(com.zalsavel.feature.moneyoperations.details.domain.CancelOperationInteractor.class);
    Object param7 =  targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    MoneyOperationDetailsViewModel moneyOperationDetailsViewModel = new MoneyOperationDetailsViewModel(
      (com.zalsavel.feature.moneyoperations.details.presentation.MoneyOperationDetailsFragmentArgs) param1,
      (com.zalsavel.feature.moneyoperations.details.domain.GetMoneyOperationInteractor) param2,
      (com.zalsavel.feature.moneyoperations.details.domain.GetDetailedMoneyOperationInteractor) param3,
      (com.zalsavel.feature.moneyoperations.details.domain.CreateCommonTemplateInteractor) param4,
      (com.zalsavel.feature.moneyoperations.details.presentation.LocalMoneyOperationDetailsNavigator) param5,
      (com.zalsavel.feature.moneyoperations.details.domain.CancelOperationInteractor) param6,
      (com.zalsavel.library.resources.ResourceReader) param7);
    return moneyOperationDetailsViewModel;
  }
  /**
   * The result is not cached, so each request through this factory makes a new view model.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
