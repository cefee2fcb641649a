/*
 * Wires together the service-providers view model by resolving the navigation arguments, seven
 * interactors, the local navigator and a ResourceReader from one Toothpick scope, then passing all
 * ten to the ServiceProvidersViewModel constructor. It reaches the interactor and navigator types
 * only through the scope, so the scope's bindings or factories decide which instances arrive.
 */
package com.zalsavel.feature.serviceproviders.presentation;

import com.zalsavel.feature.serviceproviders.domain.FetchLastRepeatableTransactionsInteractor;
import com.zalsavel.feature.serviceproviders.domain.FetchServiceProvidersInteractor;
import com.zalsavel.feature.serviceproviders.domain.GetDocumentsInteractor;
import com.zalsavel.feature.serviceproviders.domain.GetPaymentCategoryInteractor;
import com.zalsavel.feature.serviceproviders.domain.GetPaymentDetailsInteractor;
import com.zalsavel.feature.serviceproviders.domain.IsQrPaymentAvailableInteractor;
import com.zalsavel.feature.serviceproviders.domain.SetPaymentSchemeParamsInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link ServiceProvidersViewModel}. */
public final class ServiceProvidersViewModel__Factory implements Factory<ServiceProvidersViewModel> {

  /**
   * Lookup order mirrors the constructor's parameter list, so the ten variables map one-to-one
   * onto its arguments. Reordering the constructor parameters requires the same change here.
   */
  @Override
  public ServiceProvidersViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ServiceProvidersFragmentArgs must be available in this scope; the factory has no fallback if
    // the scope cannot supply it.
    ServiceProvidersFragmentArgs navigationArgs = targetScope.getInstance(ServiceProvidersFragmentArgs.class);
    FetchLastRepeatableTransactionsInteractor fetchLastRepeatableTransactionsInteractor = targetScope.getInstance(FetchLastRepeatableTransactionsInteractor.class);
    FetchServiceProvidersInteractor fetchServiceProvidersInteractor = targetScope.getInstance(FetchServiceProvidersInteractor.class);
    GetPaymentCategoryInteractor getPaymentCategoryInteractor = targetScope.getInstance(GetPaymentCategoryInteractor.class);
    IsQrPaymentAvailableInteractor isQrPaymentAvailableInteractor = targetScope.getInstance(IsQrPaymentAvailableInteractor.class);
    GetPaymentDetailsInteractor getPaymentDetailsInteractor = targetScope.getInstance(GetPaymentDetailsInteractor.class);
    GetDocumentsInteractor getDocumentsInteractor = targetScope.getInstance(GetDocumentsInteractor.class);
    // The view model receives the LocalServiceProvidersNavigator interface type, so it gets
    // whichever implementation the scope binds, not necessarily
    // LocalServiceProvidersNavigatorImpl.
    LocalServiceProvidersNavigator serviceProvidersNavigator = targetScope.getInstance(LocalServiceProvidersNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    SetPaymentSchemeParamsInteractor setPaymentSchemeParamsInteractor = targetScope.getInstance(SetPaymentSchemeParamsInteractor.class);
    return new ServiceProvidersViewModel(navigationArgs, fetchLastRepeatableTransactionsInteractor, fetchServiceProvidersInteractor, getPaymentCategoryInteractor, isQrPaymentAvailableInteractor, getPaymentDetailsInteractor, getDocumentsInteractor, serviceProvidersNavigator, resourceReader, setPaymentSchemeParamsInteractor);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so the view model is unscoped and each call produces a fresh
   * instance.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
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
}
