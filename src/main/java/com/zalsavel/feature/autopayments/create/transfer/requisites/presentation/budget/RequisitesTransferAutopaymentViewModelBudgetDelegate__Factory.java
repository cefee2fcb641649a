/*
 * Builds a RequisitesTransferAutopaymentViewModelBudgetDelegate from the fragment arguments, a
 * ResourceReader and a RequisitesTransferFeature, each looked up in the requesting scope. The
 * RequisitesTransferViewCommonModel factory takes this delegate as one of its inputs and also asks
 * for the same argument type, so the delegate sits one level below that model in the construction
 * chain.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate dependencies of type
 * 'com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget.RequisitesTransferAutopaymentViewModelBudgetDelegate'. <p/> This class is not supposed to be instantiated
 * manually.
 */
@SuppressWarnings("unused")
public final class RequisitesTransferAutopaymentViewModelBudgetDelegate__Factory implements Factory<RequisitesTransferAutopaymentViewModelBudgetDelegate> {

  @Override public RequisitesTransferAutopaymentViewModelBudgetDelegate createInstance(Scope scope) {

    // Lookups follow constructor order: arguments, then resources, then the requisites transfer
    // feature; any lookup that throws stops construction.
    com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentFragmentArgs args = getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentFragmentArgs.class);
    com.zalsavel.library.resources.ResourceReader resources = getTargetScope(scope).getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.feature.api.transfers.requisites.RequisitesTransferFeature requisitesTransferFeature = getTargetScope(scope).getInstance(com.zalsavel.feature.api.transfers.requisites.RequisitesTransferFeature.class);
    return new RequisitesTransferAutopaymentViewModelBudgetDelegate(args, resources, requisitesTransferFeature);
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

  /**
   * With no scope annotation reported, the delegate is not bound to a particular scope and is
   * created anew on each request.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
