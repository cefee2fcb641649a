/*
 * Builds the Jku view-model delegate for the requisites-transfer autopayment screen from a
 * Toothpick scope. It needs only three dependencies (fragment arguments, the requisites transfer
 * feature and a resource reader), resolved from the given scope and passed in constructor order.
 * createInstance constructs a new delegate on every call, and every annotation flag is false.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.jku;

import com.zalsavel.feature.api.transfers.requisites.RequisitesTransferFeature;
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentFragmentArgs;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesTransferAutopaymentViewModelJkuDelegate__Factory implements Factory<RequisitesTransferAutopaymentViewModelJkuDelegate> {
  @Override
  public RequisitesTransferAutopaymentViewModelJkuDelegate createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RequisitesTransferAutopaymentFragmentArgs args = targetScope.getInstance(RequisitesTransferAutopaymentFragmentArgs.class);
    RequisitesTransferFeature requisitesTransferFeature = targetScope.getInstance(RequisitesTransferFeature.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    return new RequisitesTransferAutopaymentViewModelJkuDelegate(args, requisitesTransferFeature, resourceReader);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope unchanged means the fragment arguments come from whichever
    // scope requested the delegate, not from a parent or root scope.
    return scope;
  }
}
