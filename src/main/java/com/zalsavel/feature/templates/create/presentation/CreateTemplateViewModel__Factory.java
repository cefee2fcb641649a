/*
 * Creates a CreateTemplateViewModel by pulling sixteen collaborators out of one Toothpick scope
 * and passing them positionally to its constructor. They are the fragment arguments, domain
 * interactors for provider schemes, payment sources, commission, scan results, contacts, template
 * and autopayment creation and scheme validation, the payment scheme field validator, reducer and
 * notifier, a resource reader and a local navigator. Every lookup runs eagerly before the
 * constructor is reached, and all flag methods return false, so Toothpick treats the view model as
 * unscoped rather than as a shared singleton.
 */
package com.zalsavel.feature.templates.create.presentation;

import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentNotifier;
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentReducer;
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator;
import com.zalsavel.feature.templates.create.domain.CalculateCommissionInteractor;
import com.zalsavel.feature.templates.create.domain.CreateProviderAutopaymentInteractor;
import com.zalsavel.feature.templates.create.domain.CreateTemplateInteractor;
import com.zalsavel.feature.templates.create.domain.GetPaymentSourcesInteractor;
import com.zalsavel.feature.templates.create.domain.GetProviderSchemeInteractor;
import com.zalsavel.feature.templates.create.domain.GetScanResultDecodedCodeInteractor;
import com.zalsavel.feature.templates.create.domain.GetSelectedContactInteractor;
import com.zalsavel.feature.templates.create.domain.GetSelectedContactPhoneNumberInteractor;
import com.zalsavel.feature.templates.create.domain.SetPaymentSchemeParamsInteractor;
import com.zalsavel.feature.templates.create.domain.ValidateSchemeInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateTemplateViewModel__Factory implements Factory<CreateTemplateViewModel> {
  @Override
  public CreateTemplateViewModel createInstance(Scope scope) {
    // All sixteen lookups below use this one scope, so every binding the view model needs must be
    // reachable from the scope the request came in on.
    Scope targetScope = getTargetScope(scope);
    // The navigation arguments are taken from the scope like any other dependency rather than read
    // from the fragment.
    CreateTemplateFragmentArgs fragmentArgs = targetScope.getInstance(CreateTemplateFragmentArgs.class);
    GetProviderSchemeInteractor getProviderSchemeInteractor = targetScope.getInstance(GetProviderSchemeInteractor.class);
    GetPaymentSourcesInteractor getPaymentSourcesInteractor = targetScope.getInstance(GetPaymentSourcesInteractor.class);
    CalculateCommissionInteractor calculateCommissionInteractor = targetScope.getInstance(CalculateCommissionInteractor.class);
    GetScanResultDecodedCodeInteractor getScanResultDecodedCodeInteractor = targetScope.getInstance(GetScanResultDecodedCodeInteractor.class);
    CreateTemplateInteractor createTemplateInteractor = targetScope.getInstance(CreateTemplateInteractor.class);
    GetSelectedContactPhoneNumberInteractor getSelectedContactPhoneNumberInteractor = targetScope.getInstance(GetSelectedContactPhoneNumberInteractor.class);
    SetPaymentSchemeParamsInteractor setPaymentSchemeParamsInteractor = targetScope.getInstance(SetPaymentSchemeParamsInteractor.class);
    InternalPaymentSchemeFieldValidator internalPaymentSchemeFieldValidator = targetScope.getInstance(InternalPaymentSchemeFieldValidator.class);
    ValidateSchemeInteractor validateSchemeInteractor = targetScope.getInstance(ValidateSchemeInteractor.class);
    CreateProviderAutopaymentInteractor createProviderAutopaymentInteractor = targetScope.getInstance(CreateProviderAutopaymentInteractor.class);
    PaymentSchemeContentReducer paymentSchemeContentReducer = targetScope.getInstance(PaymentSchemeContentReducer.class);
    PaymentSchemeContentNotifier paymentSchemeContentNotifier = targetScope.getInstance(PaymentSchemeContentNotifier.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // The navigator is requested by the LocalCreateTemplateNavigator type, not by the Impl class
    // built in the neighbouring factory, so the scope's binding for that type decides which object
    // arrives.
    LocalCreateTemplateNavigator localCreateTemplateNavigator = targetScope.getInstance(LocalCreateTemplateNavigator.class);
    GetSelectedContactInteractor getSelectedContactInteractor = targetScope.getInstance(GetSelectedContactInteractor.class);
    // Arguments go in the constructor's parameter order, which the lookups above follow line for
    // line. Adding a dependency means adding both a lookup and an argument in the matching
    // position.
    return new CreateTemplateViewModel(fragmentArgs, getProviderSchemeInteractor, getPaymentSourcesInteractor, calculateCommissionInteractor, getScanResultDecodedCodeInteractor, createTemplateInteractor, getSelectedContactPhoneNumberInteractor, setPaymentSchemeParamsInteractor, internalPaymentSchemeFieldValidator, validateSchemeInteractor, createProviderAutopaymentInteractor, paymentSchemeContentReducer, paymentSchemeContentNotifier, resourceReader, localCreateTemplateNavigator, getSelectedContactInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No ancestor is selected; resolution stays in the scope that asked.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // False here and in the four flag methods below means Toothpick neither marks the instance
    // releasable nor binds it as a singleton or to a scope annotation.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
