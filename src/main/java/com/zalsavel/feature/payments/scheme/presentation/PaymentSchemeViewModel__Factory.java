/*
 * Wires the payment-scheme view model for Toothpick. createInstance resolves twenty-six
 * dependencies from the requesting scope and passes them by position to the PaymentSchemeViewModel
 * constructor. They are the fragment arguments, nineteen domain interactors, a field validator, a
 * content reducer and notifier, an analytics handler, the local navigator and a resource reader.
 * Four of those interactors have factories in the domain package that follow the same pattern,
 * none of them scoped or singleton.
 */
package com.zalsavel.feature.payments.scheme.presentation;

import com.zalsavel.feature.payments.scheme.analytics.PaymentSchemeAnalyticsHandler;
import com.zalsavel.feature.payments.scheme.domain.CalculateCommissionInteractor;
import com.zalsavel.feature.payments.scheme.domain.CreatePaymentInteractor;
import com.zalsavel.feature.payments.scheme.domain.CreatePaymentRepeatInteractor;
import com.zalsavel.feature.payments.scheme.domain.GetOperationDetailsInteractor;
import com.zalsavel.feature.payments.scheme.domain.GetOperatorAndSchemeByPhoneInteractor;
import com.zalsavel.feature.payments.scheme.domain.GetPaymentCategoryInteractor;
import com.zalsavel.feature.payments.scheme.domain.GetPaymentSchemeParamsInteractor;
import com.zalsavel.feature.payments.scheme.domain.GetPaymentSourcesInteractor;
import com.zalsavel.feature.payments.scheme.domain.GetPhoneOperatorsInteractor;
import com.zalsavel.feature.payments.scheme.domain.GetProviderPaymentSchemeInteractor;
import com.zalsavel.feature.payments.scheme.domain.GetScanResultDecodedCodeInteractor;
import com.zalsavel.feature.payments.scheme.domain.GetSelectedContactInteractor;
import com.zalsavel.feature.payments.scheme.domain.GetServiceInfoInteractor;
import com.zalsavel.feature.payments.scheme.domain.GetSuggestionsInteractor;
import com.zalsavel.feature.payments.scheme.domain.IsOriginalTemplateInteractor;
import com.zalsavel.feature.payments.scheme.domain.IsQrPaymentAvailableInteractor;
import com.zalsavel.feature.payments.scheme.domain.MarkInvoiceAsPayedInteractor;
import com.zalsavel.feature.payments.scheme.domain.RefreshSchemeInteractor;
import com.zalsavel.feature.payments.scheme.domain.ValidateSchemeExternallyInteractor;
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentNotifier;
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentReducer;
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentSchemeViewModel__Factory implements Factory<PaymentSchemeViewModel> {
  @Override
  public PaymentSchemeViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so the view model sees exactly the bindings of the
    // scope it is requested from. PaymentSchemeFragmentArgs and every other dependency below must
    // be reachable there.
    Scope targetScope = getTargetScope(scope);
    // The navigation arguments are resolved like any other dependency, so they need a binding in
    // the scope. Nothing here reads or checks them.
    PaymentSchemeFragmentArgs fragmentArgs = targetScope.getInstance(PaymentSchemeFragmentArgs.class);
    GetPaymentSourcesInteractor getPaymentSourcesInteractor = targetScope.getInstance(GetPaymentSourcesInteractor.class);
    GetOperatorAndSchemeByPhoneInteractor getOperatorAndSchemeByPhoneInteractor = targetScope.getInstance(GetOperatorAndSchemeByPhoneInteractor.class);
    GetPhoneOperatorsInteractor getPhoneOperatorsInteractor = targetScope.getInstance(GetPhoneOperatorsInteractor.class);
    CalculateCommissionInteractor calculateCommissionInteractor = targetScope.getInstance(CalculateCommissionInteractor.class);
    GetProviderPaymentSchemeInteractor getProviderPaymentSchemeInteractor = targetScope.getInstance(GetProviderPaymentSchemeInteractor.class);
    CreatePaymentInteractor createPaymentInteractor = targetScope.getInstance(CreatePaymentInteractor.class);
    CreatePaymentRepeatInteractor createPaymentRepeatInteractor = targetScope.getInstance(CreatePaymentRepeatInteractor.class);
    // RefreshScheme, ValidateSchemeExternally, MarkInvoiceAsPayed and the IsQrPaymentAvailable
    // lookup below have factories that are neither scoped nor singleton. When they resolve through
    // those factories, each view model gets its own fresh interactors.
    RefreshSchemeInteractor refreshSchemeInteractor = targetScope.getInstance(RefreshSchemeInteractor.class);
    ValidateSchemeExternallyInteractor validateSchemeExternallyInteractor = targetScope.getInstance(ValidateSchemeExternallyInteractor.class);
    MarkInvoiceAsPayedInteractor markInvoiceAsPayedInteractor = targetScope.getInstance(MarkInvoiceAsPayedInteractor.class);
    GetPaymentSchemeParamsInteractor getPaymentSchemeParamsInteractor = targetScope.getInstance(GetPaymentSchemeParamsInteractor.class);
    GetPaymentCategoryInteractor getPaymentCategoryInteractor = targetScope.getInstance(GetPaymentCategoryInteractor.class);
    GetScanResultDecodedCodeInteractor getScanResultDecodedCodeInteractor = targetScope.getInstance(GetScanResultDecodedCodeInteractor.class);
    IsQrPaymentAvailableInteractor isQrPaymentAvailableInteractor = targetScope.getInstance(IsQrPaymentAvailableInteractor.class);
    GetSuggestionsInteractor getSuggestionsInteractor = targetScope.getInstance(GetSuggestionsInteractor.class);
    GetOperationDetailsInteractor getOperationDetailsInteractor = targetScope.getInstance(GetOperationDetailsInteractor.class);
    GetServiceInfoInteractor getServiceInfoInteractor = targetScope.getInstance(GetServiceInfoInteractor.class);
    IsOriginalTemplateInteractor isOriginalTemplateInteractor = targetScope.getInstance(IsOriginalTemplateInteractor.class);
    // The validator, reducer and notifier come from the scope in the same way as the interactors.
    // Replacing their implementations is therefore a change to the scope's bindings, not to this
    // method.
    InternalPaymentSchemeFieldValidator internalPaymentSchemeFieldValidator = targetScope.getInstance(InternalPaymentSchemeFieldValidator.class);
    PaymentSchemeContentReducer paymentSchemeContentReducer = targetScope.getInstance(PaymentSchemeContentReducer.class);
    PaymentSchemeContentNotifier paymentSchemeContentNotifier = targetScope.getInstance(PaymentSchemeContentNotifier.class);
    // The local navigator's factory also resolves this analytics handler type. The two share one
    // object only if the scope binds it as a singleton.
    PaymentSchemeAnalyticsHandler paymentSchemeAnalyticsHandler = targetScope.getInstance(PaymentSchemeAnalyticsHandler.class);
    // The navigator is requested by its interface, so which implementation arrives depends on the
    // scope's binding for LocalPaymentSchemeNavigator.
    LocalPaymentSchemeNavigator localPaymentSchemeNavigator = targetScope.getInstance(LocalPaymentSchemeNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // An unsatisfied getInstance call throws out of createInstance. Because construction happens
    // only after all lookups finish, no partly built view model escapes.
    GetSelectedContactInteractor getSelectedContactInteractor = targetScope.getInstance(GetSelectedContactInteractor.class);
    // Each argument sits at the position of its constructor parameter, and the resolved-last
    // contact interactor goes last. Adding a dependency means editing both the lookup list and
    // this call in step.
    return new PaymentSchemeViewModel(fragmentArgs, getPaymentSourcesInteractor, getOperatorAndSchemeByPhoneInteractor, getPhoneOperatorsInteractor, calculateCommissionInteractor, getProviderPaymentSchemeInteractor, createPaymentInteractor, createPaymentRepeatInteractor, refreshSchemeInteractor, validateSchemeExternallyInteractor, markInvoiceAsPayedInteractor, getPaymentSchemeParamsInteractor, getPaymentCategoryInteractor, getScanResultDecodedCodeInteractor, isQrPaymentAvailableInteractor, getSuggestionsInteractor, getOperationDetailsInteractor, getServiceInfoInteractor, isOriginalTemplateInteractor, internalPaymentSchemeFieldValidator, paymentSchemeContentReducer, paymentSchemeContentNotifier, paymentSchemeAnalyticsHandler, localPaymentSchemeNavigator, resourceReader, getSelectedContactInteractor);
  }

  /**
   * Returns the scope unchanged, with no redirection to a parent or annotated scope.
   */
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

  /**
   * With the scope and singleton flags false, this factory never caches, and each createInstance
   * call returns a new PaymentSchemeViewModel.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
