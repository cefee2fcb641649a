/*
 * Builds an EditAutopaymentViewModel for Toothpick by resolving twelve collaborators from the
 * requesting scope and passing them in constructor order. They are the fragment arguments, the
 * delete, regular-check and two details interactors, the commission and three edit interactors, a
 * field validator, a resource reader and a navigator. Every flag method reports false, so
 * Toothpick neither caches the result nor moves it to an annotated scope.
 */
package com.zalsavel.feature.autopayments.edit.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EditAutopaymentViewModel__Factory implements Factory<EditAutopaymentViewModel> {
  @Override
  public EditAutopaymentViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments come from the same scope as the interactors, so they must be bound
    // there before the view model is requested; a missing binding makes this first lookup fail and
    // none of the later ones run.
    EditAutopaymentFragmentArgs param1 = targetScope.getInstance(EditAutopaymentFragmentArgs.class);
    // This delete interactor comes from the edit domain package and is a different type from the
    // list feature's DeleteAutopaymentInteractor.
    com.zalsavel.feature.autopayments.edit.domain.DeleteAutopaymentInteractor param2 = targetScope.getInstance(com.zalsavel.feature.autopayments.edit.domain.DeleteAutopaymentInteractor.class);
    com.zalsavel.feature.autopayments.edit.domain.IsAutopaymentRegularInteractor param3 = targetScope.getInstance(com.zalsavel.feature.autopayments.edit.domain.IsAutopaymentRegularInteractor.class);
    com.zalsavel.feature.autopayments.edit.domain.GetRegularDetailsInteractor param4 = targetScope.getInstance(com.zalsavel.feature.autopayments.edit.domain.GetRegularDetailsInteractor.class);
    com.zalsavel.feature.autopayments.edit.domain.GetNonRegularDetailsInteractor param5 = targetScope.getInstance(com.zalsavel.feature.autopayments.edit.domain.GetNonRegularDetailsInteractor.class);
    com.zalsavel.feature.autopayments.edit.domain.CalculateCommissionInteractor param6 = targetScope.getInstance(com.zalsavel.feature.autopayments.edit.domain.CalculateCommissionInteractor.class);
    com.zalsavel.feature.autopayments.edit.domain.EditRegularAutopaymentInteractor param7 = targetScope.getInstance(com.zalsavel.feature.autopayments.edit.domain.EditRegularAutopaymentInteractor.class);
    com.zalsavel.feature.autopayments.edit.domain.EditThresholdAutopaymentInteractor param8 = targetScope.getInstance(com.zalsavel.feature.autopayments.edit.domain.EditThresholdAutopaymentInteractor.class);
    com.zalsavel.feature.autopayments.edit.domain.EditDebtAutopaymentInteractor param9 = targetScope.getInstance(com.zalsavel.feature.autopayments.edit.domain.EditDebtAutopaymentInteractor.class);
    com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator param10 = targetScope.getInstance(com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator.class);
    com.zalsavel.library.resources.ResourceReader param11 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    LocalEditAutopaymentNavigator param12 = targetScope.getInstance(LocalEditAutopaymentNavigator.class);
    // Each parameter has its own type, so passing them in the wrong order fails to compile rather
    // than silently swapping values; a new constructor dependency needs a matching lookup above.
    return new EditAutopaymentViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12);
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
