/*
 * Builds the InternalTransferAutopaymentViewModel for Toothpick. createInstance resolves fifteen
 * collaborators from one scope and passes them to the view model constructor in a fixed order: the
 * fragment arguments, a state factory, a resource reader, a navigator and eleven interactors. Each
 * dependency is looked up again on every call, and this factory caches no view model.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.presentation;

import com.zalsavel.feature.autopayments.create.transfer.common.domain.GetAutopaymentPresetDateInteractor;
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.AutopaymentAvailabilityInteractor;
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.CreateAutopaymentInteractor;
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchDestinationsInteractor;
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchSourcesInteractor;
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchTransferDataInteractor;
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetCommissionInteractor;
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetLastDestinationsInteractor;
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetLastSourcesInteractor;
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetSourceContainsDestinationInteractor;
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.ValidateAmountInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class InternalTransferAutopaymentViewModel__Factory implements Factory<InternalTransferAutopaymentViewModel> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means dependencies are resolved in the scope where the view model
    // is requested, not in a scope named by an annotation.
    return scope;
  }

  @Override
  public InternalTransferAutopaymentViewModel createInstance(Scope scope) {
    // The target scope is computed once and reused for all fifteen lookups, so every collaborator
    // comes from the same scope chain.
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments come from the scope like the interactors do; the factory itself reads
    // nothing from the fragment.
    InternalTransferAutopaymentFragmentArgs internalTransferAutopaymentFragmentArgs = targetScope.getInstance(InternalTransferAutopaymentFragmentArgs.class);
    InternalTransferAutopaymentStateFactory internalTransferAutopaymentStateFactory = targetScope.getInstance(InternalTransferAutopaymentStateFactory.class);
    GetLastDestinationsInteractor getLastDestinationsInteractor = targetScope.getInstance(GetLastDestinationsInteractor.class);
    GetLastSourcesInteractor getLastSourcesInteractor = targetScope.getInstance(GetLastSourcesInteractor.class);
    FetchDestinationsInteractor fetchDestinationsInteractor = targetScope.getInstance(FetchDestinationsInteractor.class);
    FetchSourcesInteractor fetchSourcesInteractor = targetScope.getInstance(FetchSourcesInteractor.class);
    GetCommissionInteractor getCommissionInteractor = targetScope.getInstance(GetCommissionInteractor.class);
    FetchTransferDataInteractor fetchTransferDataInteractor = targetScope.getInstance(FetchTransferDataInteractor.class);
    CreateAutopaymentInteractor createAutopaymentInteractor = targetScope.getInstance(CreateAutopaymentInteractor.class);
    GetSourceContainsDestinationInteractor getSourceContainsDestinationInteractor = targetScope.getInstance(GetSourceContainsDestinationInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // Unless the scope binds it otherwise, the navigator comes from
    // LocalInternalTransferAutopaymentNavigator__Factory, which asks this same scope for a
    // ResourceReader again.
    LocalInternalTransferAutopaymentNavigator localInternalTransferAutopaymentNavigator = targetScope.getInstance(LocalInternalTransferAutopaymentNavigator.class);
    ValidateAmountInteractor validateAmountInteractor = targetScope.getInstance(ValidateAmountInteractor.class);
    GetAutopaymentPresetDateInteractor getAutopaymentPresetDateInteractor = targetScope.getInstance(GetAutopaymentPresetDateInteractor.class);
    AutopaymentAvailabilityInteractor autopaymentAvailabilityInteractor = targetScope.getInstance(AutopaymentAvailabilityInteractor.class);
    // Argument order must match the constructor's parameter order; every parameter here has a
    // distinct type, so a mismatch fails to compile instead of silently swapping two values.
    return new InternalTransferAutopaymentViewModel(internalTransferAutopaymentFragmentArgs, internalTransferAutopaymentStateFactory, getLastDestinationsInteractor, getLastSourcesInteractor, fetchDestinationsInteractor, fetchSourcesInteractor, getCommissionInteractor, fetchTransferDataInteractor, createAutopaymentInteractor, getSourceContainsDestinationInteractor, resourceReader, localInternalTransferAutopaymentNavigator, validateAmountInteractor, getAutopaymentPresetDateInteractor, autopaymentAvailabilityInteractor);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All annotation flags are false, so Toothpick treats the view model as unscoped and not a
    // singleton: each request runs createInstance again and yields a new view model.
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
