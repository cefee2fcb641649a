/*
 * Builds the common view-model delegate for the requisites-transfer autopayment screen out of a
 * Toothpick scope. createInstance resolves six dependencies (fragment arguments, a local
 * navigator, the requisites transfer feature, a resource reader and two interactors) and passes
 * them in order to the delegate constructor, so each call yields a new delegate. Every annotation
 * query answers false, and getTargetScope hands back the scope it receives, so the lookups run in
 * whatever scope asks for the delegate.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common;

import com.zalsavel.feature.api.transfers.requisites.RequisitesTransferFeature;
import com.zalsavel.feature.autopayments.create.transfer.requisites.domain.CreateAutopaymentInteractor;
import com.zalsavel.feature.autopayments.create.transfer.requisites.domain.FetchAutopaymentAvailabilityInteractor;
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.LocalRequisitesTransferAutopaymentNavigator;
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentFragmentArgs;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesTransferAutopaymentViewModelCommonDelegate__Factory implements Factory<RequisitesTransferAutopaymentViewModelCommonDelegate> {
  @Override
  public RequisitesTransferAutopaymentViewModelCommonDelegate createInstance(Scope scope) {
    // All six lookups use this scope; a type it cannot supply makes getInstance throw before the
    // delegate is built.
    Scope targetScope = getTargetScope(scope);
    RequisitesTransferAutopaymentFragmentArgs args = targetScope.getInstance(RequisitesTransferAutopaymentFragmentArgs.class);
    LocalRequisitesTransferAutopaymentNavigator navigator = targetScope.getInstance(LocalRequisitesTransferAutopaymentNavigator.class);
    RequisitesTransferFeature requisitesTransferFeature = targetScope.getInstance(RequisitesTransferFeature.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    CreateAutopaymentInteractor createAutopaymentInteractor = targetScope.getInstance(CreateAutopaymentInteractor.class);
    FetchAutopaymentAvailabilityInteractor fetchAutopaymentAvailabilityInteractor = targetScope.getInstance(FetchAutopaymentAvailabilityInteractor.class);
    // The six argument types all differ, so an argument in the wrong place fails to compile
    // instead of wiring the wrong object.
    return new RequisitesTransferAutopaymentViewModelCommonDelegate(args, navigator, requisitesTransferFeature, resourceReader, createAutopaymentInteractor, fetchAutopaymentAvailabilityInteractor);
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
    return scope;
  }
}
