/*
 * Supplies a PaymentServicesSearchViewModel to Toothpick by resolving seven collaborators from the
 * requesting scope: the fragment arguments, four interactors, a ResourceReader and the local
 * navigator. The navigator is requested as LocalPaymentServicesSearchNavigator rather than as the
 * Impl class, so the view model receives whatever the scope binds under that type. The flag
 * methods all return false, so no singleton or scope hint comes from here.
 */
package com.zalsavel.feature.servicesearch.presentation.paymentservices;

import com.zalsavel.feature.servicesearch.domain.GetDocumentsInteractor;
import com.zalsavel.feature.servicesearch.domain.GetPaymentCategoryInteractor;
import com.zalsavel.feature.servicesearch.domain.ServiceSearchInteractor;
import com.zalsavel.feature.servicesearch.domain.SetPaymentSchemeParamsInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentServicesSearchViewModel__Factory implements Factory<com.zalsavel.feature.servicesearch.presentation.paymentservices.PaymentServicesSearchViewModel> {
  @Override
  public com.zalsavel.feature.servicesearch.presentation.paymentservices.PaymentServicesSearchViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments are looked up like any other dependency, so an instance of
    // PaymentServicesSearchFragmentArgs has to be bound in this scope or a parent before the view
    // model is created.
    PaymentServicesSearchFragmentArgs paymentServicesSearchFragmentArgs = targetScope.getInstance(PaymentServicesSearchFragmentArgs.class);
    ServiceSearchInteractor serviceSearchInteractor = targetScope.getInstance(ServiceSearchInteractor.class);
    GetPaymentCategoryInteractor getPaymentCategoryInteractor = targetScope.getInstance(GetPaymentCategoryInteractor.class);
    GetDocumentsInteractor getDocumentsInteractor = targetScope.getInstance(GetDocumentsInteractor.class);
    SetPaymentSchemeParamsInteractor setPaymentSchemeParamsInteractor = targetScope.getInstance(SetPaymentSchemeParamsInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    LocalPaymentServicesSearchNavigator localPaymentServicesSearchNavigator = targetScope.getInstance(LocalPaymentServicesSearchNavigator.class);
    return new PaymentServicesSearchViewModel(paymentServicesSearchFragmentArgs, serviceSearchInteractor, getPaymentCategoryInteractor, getDocumentsInteractor, setPaymentSchemeParamsInteractor, resourceReader, localPaymentServicesSearchNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
