/*
 * Builds ServiceSearchDataRepository for the Toothpick injector. createInstance resolves the
 * repository's four collaborators from the scope it is handed and passes them to the constructor.
 * The flag methods report that the class carries no scope, singleton or releasable annotation, so
 * getTargetScope returns the caller's scope unchanged.
 */
package com.zalsavel.feature.servicesearch.data;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceSearchDataRepository__Factory implements Factory<ServiceSearchDataRepository> {
  @Override()
  public ServiceSearchDataRepository createInstance(Scope scope) {
    // Resolving through getTargetScope ties every lookup below to that scope choice, which here is
    // the scope the injector passed in.
    scope = getTargetScope(scope);
    com.zalsavel.legacy.data.network.api.Api api = scope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    com.zalsavel.legacy.data.storage.PaymentStorage paymentStorage = scope.getInstance(com.zalsavel.legacy.data.storage.PaymentStorage.class);
    com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage selectedPointStorage = scope.getInstance(com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage.class);
    com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage paymentSchemeParamsStorage = scope.getInstance(com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage.class);
    // A new repository is built on every call; the argument order must match the constructor's
    // parameter order.
    return new ServiceSearchDataRepository(api, paymentStorage, selectedPointStorage, paymentSchemeParamsStorage);
  }

  @Override()
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override()
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override()
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override()
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override()
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override()
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
