/*
 * Wires up a RequisitesTransferViewCommonModel, where the transfer screen's parts meet: a state
 * factory, the fragment arguments, common, JKU and budget view-model delegates, a settings
 * delegate and the local navigator, all looked up in the requesting scope. The navigator and the
 * budget delegate have factories of their own in this package, so resolving this model can lead to
 * further createInstance calls. No annotation flag is true, so each request yields a new model.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate dependencies of type 'com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferViewCommonModel'. <p/> This
 * class is not supposed to be instantiated manually.
 */
@SuppressWarnings("unused")
public final class RequisitesTransferViewCommonModel__Factory implements Factory<RequisitesTransferViewCommonModel> {

  @Override public RequisitesTransferViewCommonModel createInstance(Scope scope) {

    // Seven lookups, one per constructor parameter, in the order the constructor takes them; each
    // targets the scope returned by getTargetScope.
    com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferStateFactory stateFactory = getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferStateFactory.class);
    // The fragment arguments come from whatever the scope holds for this type, the same lookup the
    // budget delegate factory makes, so both the model and that delegate read one set of arguments
    // from one scope.
    com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentFragmentArgs args = getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentFragmentArgs.class);
    com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common.RequisitesTransferAutopaymentViewModelCommonDelegate commonDelegate = getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common.RequisitesTransferAutopaymentViewModelCommonDelegate.class);
    // The JKU and budget delegates are separate dependencies resolved side by side; a failure to
    // resolve either one aborts construction of the whole model.
    com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.jku.RequisitesTransferAutopaymentViewModelJkuDelegate jkuDelegate = getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.jku.RequisitesTransferAutopaymentViewModelJkuDelegate.class);
    com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget.RequisitesTransferAutopaymentViewModelBudgetDelegate budgetDelegate = getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget.RequisitesTransferAutopaymentViewModelBudgetDelegate.class);
    com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.settings.RequisitesTransferAutopaymentSettingsDelegate settingsDelegate = getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.settings.RequisitesTransferAutopaymentSettingsDelegate.class);
    com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.LocalRequisitesTransferAutopaymentNavigator navigator = getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.LocalRequisitesTransferAutopaymentNavigator.class);
    return new RequisitesTransferViewCommonModel(stateFactory, args, commonDelegate, jkuDelegate, budgetDelegate, settingsDelegate, navigator);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returning the given scope keeps every lookup in the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
