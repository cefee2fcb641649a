/*
 * Assembles a CreateProviderAutopaymentViewModel by pulling fourteen collaborators out of one
 * Toothpick scope and handing them to its constructor in a fixed order. Most are this feature's
 * domain interactors; the rest are the fragment arguments, shared payment scheme helpers, a
 * resource reader and a local navigator. Every lookup goes to the scope returned by
 * getTargetScope, which is the caller's own scope. Because all flags are false, the view model is
 * unscoped and uncached, so each createInstance call builds a new one.
 */
package com.zalsavel.feature.createproviderautopayment.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick's getInstance is already typed by the requested class, so the explicit casts below are
 * redundant, and this annotation keeps them from raising warnings.
 */
@SuppressWarnings({"unchecked", "RedundantCast"})
public final class CreateProviderAutopaymentViewModel__Factory implements Factory<com.zalsavel.feature.createproviderautopayment.presentation.CreateProviderAutopaymentViewModel> {
  @Override @SuppressWarnings("unchecked")
  public com.zalsavel.feature.createproviderautopayment.presentation.CreateProviderAutopaymentViewModel createInstance(Scope scope) {
    // Every lookup below goes through getTargetScope, so changing that method moves all fourteen
    // lookups at once; here it returns the same scope it was given.
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments are resolved like any other binding, so the scope must already hold a
    // CreateProviderAutopaymentFragmentArgs when the view model is requested, or resolution stops
    // at this line.
    com.zalsavel.feature.createproviderautopayment.presentation.CreateProviderAutopaymentFragmentArgs createProviderAutopaymentFragmentArgs = (com.zalsavel.feature.createproviderautopayment.presentation.CreateProviderAutopaymentFragmentArgs) targetScope.getInstance(com.zalsavel.feature.createproviderautopayment.presentation.CreateProviderAutopaymentFragmentArgs.class);
    com.zalsavel.feature.createproviderautopayment.domain.GetProviderSchemeInteractor getProviderSchemeInteractor = (com.zalsavel.feature.createproviderautopayment.domain.GetProviderSchemeInteractor) targetScope.getInstance(com.zalsavel.feature.createproviderautopayment.domain.GetProviderSchemeInteractor.class);
    com.zalsavel.feature.createproviderautopayment.domain.GetPaymentSourcesInteractor getPaymentSourcesInteractor = (com.zalsavel.feature.createproviderautopayment.domain.GetPaymentSourcesInteractor) targetScope.getInstance(com.zalsavel.feature.createproviderautopayment.domain.GetPaymentSourcesInteractor.class);
    com.zalsavel.feature.createproviderautopayment.domain.CalculateCommissionInteractor calculateCommissionInteractor = (com.zalsavel.feature.createproviderautopayment.domain.CalculateCommissionInteractor) targetScope.getInstance(com.zalsavel.feature.createproviderautopayment.domain.CalculateCommissionInteractor.class);
    com.zalsavel.feature.createproviderautopayment.domain.GetScanResultDecodedCodeInteractor getScanResultDecodedCodeInteractor = (com.zalsavel.feature.createproviderautopayment.domain.GetScanResultDecodedCodeInteractor) targetScope.getInstance(com.zalsavel.feature.createproviderautopayment.domain.GetScanResultDecodedCodeInteractor.class);
    com.zalsavel.feature.createproviderautopayment.domain.CreateProviderAutopaymentInteractor createProviderAutopaymentInteractor = (com.zalsavel.feature.createproviderautopayment.domain.CreateProviderAutopaymentInteractor) targetScope.getInstance(com.zalsavel.feature.createproviderautopayment.domain.CreateProviderAutopaymentInteractor.class);
    // This validator, and the scheme reducer and notifier below, come from the payments scheme
    // package rather than this feature's own, so the scope this factory resolves from must be able
    // to supply them too.
    com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator internalPaymentSchemeFieldValidator = (com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator) targetScope.getInstance(com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator.class);
    com.zalsavel.feature.createproviderautopayment.domain.ValidateSchemeInteractor validateSchemeInteractor = (com.zalsavel.feature.createproviderautopayment.domain.ValidateSchemeInteractor) targetScope.getInstance(com.zalsavel.feature.createproviderautopayment.domain.ValidateSchemeInteractor.class);
    com.zalsavel.feature.createproviderautopayment.domain.GetAutopaymentPresetDateInteractor getAutopaymentPresetDateInteractor = (com.zalsavel.feature.createproviderautopayment.domain.GetAutopaymentPresetDateInteractor) targetScope.getInstance(com.zalsavel.feature.createproviderautopayment.domain.GetAutopaymentPresetDateInteractor.class);
    com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentReducer paymentSchemeContentReducer = (com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentReducer) targetScope.getInstance(com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentReducer.class);
    com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentNotifier paymentSchemeContentNotifier = (com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentNotifier) targetScope.getInstance(com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentNotifier.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = (com.zalsavel.library.resources.ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The navigator is requested as LocalCreateProviderAutopaymentNavigator, not as
    // LocalCreateProviderAutopaymentNavigatorImpl, so the view model receives whatever the scope
    // binds to that type.
    com.zalsavel.feature.createproviderautopayment.presentation.LocalCreateProviderAutopaymentNavigator localNavigator = (com.zalsavel.feature.createproviderautopayment.presentation.LocalCreateProviderAutopaymentNavigator) targetScope.getInstance(com.zalsavel.feature.createproviderautopayment.presentation.LocalCreateProviderAutopaymentNavigator.class);
    com.zalsavel.feature.createproviderautopayment.domain.GetSelectedContactInteractor getSelectedContactInteractor = (com.zalsavel.feature.createproviderautopayment.domain.GetSelectedContactInteractor) targetScope.getInstance(com.zalsavel.feature.createproviderautopayment.domain.GetSelectedContactInteractor.class);
    // Arguments are passed by position, and the fourteen locals map one to one onto the fourteen
    // constructor parameters. Adding or reordering a parameter therefore needs matching edits to
    // both the lookups and this call.
    return new com.zalsavel.feature.createproviderautopayment.presentation.CreateProviderAutopaymentViewModel(createProviderAutopaymentFragmentArgs, getProviderSchemeInteractor, getPaymentSourcesInteractor, calculateCommissionInteractor, getScanResultDecodedCodeInteractor, createProviderAutopaymentInteractor, internalPaymentSchemeFieldValidator, validateSchemeInteractor, getAutopaymentPresetDateInteractor, paymentSchemeContentReducer, paymentSchemeContentNotifier, resourceReader, localNavigator, getSelectedContactInteractor);
  }

  // Returning the incoming scope unchanged means resolution begins wherever the request came from,
  // not at a scope named by an annotation.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // With no scope annotation, Toothpick does not tie the view model to any particular scope.
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  // This flag and the provides-singleton flag below are both false, so Toothpick creates a new
  // view model on every request instead of reusing one.
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
