/*
 * Assembles a SumSubInitializationViewModel for Toothpick from seven values resolved in the
 * requesting scope: the status, token and set-status interactors, a String, the SumSubWrapper, a
 * RegistrationNavigator and a SumsubAnalyticsHandler. They are passed by position in the order
 * fetched, and all flag methods return false.
 */
package com.zalsavel.feature.registration.remote.sumsub.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of SumSubInitializationViewModel, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class SumSubInitializationViewModel__Factory implements Factory<com.zalsavel.feature.registration.remote.sumsub.presentation.SumSubInitializationViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.remote.sumsub.presentation.SumSubInitializationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.registration.remote.sumsub.domain.GetSumSubStatusInteractor param1 = targetScope.getInstance(com.zalsavel.feature.registration.remote.sumsub.domain.GetSumSubStatusInteractor.class);
    // The String is looked up by type with no name, so it is whatever unnamed String binding the
    // scope holds, and the factory itself gives no meaning to it.
    java.lang.String param2 = targetScope.getInstance(java.lang.String.class);
    com.zalsavel.feature.registration.remote.sumsub.domain.GetSumSubTokenInteractor param3 = targetScope.getInstance(com.zalsavel.feature.registration.remote.sumsub.domain.GetSumSubTokenInteractor.class);
    com.zalsavel.feature.registration.remote.sumsub.domain.SetSumSubStatusInteractor param4 = targetScope.getInstance(com.zalsavel.feature.registration.remote.sumsub.domain.SetSumSubStatusInteractor.class);
    // If SumSubWrapper is built through its own factory, an Activity must also be bound in this
    // scope.
    com.zalsavel.feature.registration.remote.sumsub.domain.SumSubWrapper param5 = targetScope.getInstance(com.zalsavel.feature.registration.remote.sumsub.domain.SumSubWrapper.class);
    // RegistrationNavigator and SumsubAnalyticsHandler are requested by their interface types, so
    // the scope must map each one to an implementation. RegistrationNavigatorImpl and
    // SumsubAnalyticsHandlerImpl have factories of their own.
    com.zalsavel.feature.registration.common.presentation.RegistrationNavigator param6 = targetScope.getInstance(com.zalsavel.feature.registration.common.presentation.RegistrationNavigator.class);
    com.zalsavel.feature.registration.remote.sumsub.analytics.SumsubAnalyticsHandler param7 = targetScope.getInstance(com.zalsavel.feature.registration.remote.sumsub.analytics.SumsubAnalyticsHandler.class);
    return new com.zalsavel.feature.registration.remote.sumsub.presentation.SumSubInitializationViewModel(param1, param2, param3, param4, param5, param6, param7);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
