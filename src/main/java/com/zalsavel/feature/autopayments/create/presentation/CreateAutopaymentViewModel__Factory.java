/*
 * Builds a CreateAutopaymentViewModel from nine values resolved in the requesting scope: the
 * fragment arguments, the five interactors for details, commission and the three kinds of
 * autopayment creation, a field validator, a resource reader and a local navigator. Each
 * interactor and the navigator come from their own factories, so resolving the view model also
 * resolves the repository, OTP handler, scheduler and navigation bindings those factories need. No
 * flag method returns true, so a fresh view model is built on each request.
 */
package com.zalsavel.feature.autopayments.create.presentation;

import com.zalsavel.feature.autopayments.create.domain.CalculateCommissionInteractor;
import com.zalsavel.feature.autopayments.create.domain.CreateDebtAutopaymentInteractor;
import com.zalsavel.feature.autopayments.create.domain.CreateRegularAutopaymentInteractor;
import com.zalsavel.feature.autopayments.create.domain.CreateThresholdAutopaymentInteractor;
import com.zalsavel.feature.autopayments.create.domain.GetAutopaymentDetailsInteractor;
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateAutopaymentViewModel__Factory implements Factory<CreateAutopaymentViewModel> {
  @Override
  public CreateAutopaymentViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments must already be bound in this scope; this factory only reads them and
    // does not create them.
    CreateAutopaymentFragmentArgs createAutopaymentFragmentArgs = targetScope.getInstance(CreateAutopaymentFragmentArgs.class);
    GetAutopaymentDetailsInteractor getAutopaymentDetailsInteractor = targetScope.getInstance(GetAutopaymentDetailsInteractor.class);
    CalculateCommissionInteractor calculateCommissionInteractor = targetScope.getInstance(CalculateCommissionInteractor.class);
    // The regular, threshold and debt interactors are resolved as separate objects, and each one
    // requests its own repository and OTP handler from the scope.
    CreateRegularAutopaymentInteractor createRegularAutopaymentInteractor = targetScope.getInstance(CreateRegularAutopaymentInteractor.class);
    CreateThresholdAutopaymentInteractor createThresholdAutopaymentInteractor = targetScope.getInstance(CreateThresholdAutopaymentInteractor.class);
    CreateDebtAutopaymentInteractor createDebtAutopaymentInteractor = targetScope.getInstance(CreateDebtAutopaymentInteractor.class);
    InternalPaymentSchemeFieldValidator internalPaymentSchemeFieldValidator = targetScope.getInstance(InternalPaymentSchemeFieldValidator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // The navigator is resolved here, so its NavController lookup is only set up now; the
    // controller itself is fetched later through the Lazy held inside the navigator.
    LocalCreateAutopaymentNavigator localCreateAutopaymentNavigator = targetScope.getInstance(LocalCreateAutopaymentNavigator.class);
    // The nine arguments follow the constructor's parameter order exactly, and several share a
    // similar role, so a reordered signature needs this call checked value by value.
    return new CreateAutopaymentViewModel(createAutopaymentFragmentArgs, getAutopaymentDetailsInteractor, calculateCommissionInteractor, createRegularAutopaymentInteractor, createThresholdAutopaymentInteractor, createDebtAutopaymentInteractor, internalPaymentSchemeFieldValidator, resourceReader, localCreateAutopaymentNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
