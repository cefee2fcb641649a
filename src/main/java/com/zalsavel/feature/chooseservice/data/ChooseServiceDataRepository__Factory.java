/*
 * Builds a ChooseServiceDataRepository for Toothpick from the scope that requests it. It looks up
 * the ChooseServiceApi and then the PaymentSchemeParamsStorage and passes both to the constructor
 * in that order. All annotation flags report false, and the target scope is the requesting scope,
 * so nothing ties the repository to one scope.
 */
package com.zalsavel.feature.chooseservice.data;

import toothpick.Factory;
import toothpick.Scope;

public final class ChooseServiceDataRepository__Factory implements Factory<ChooseServiceDataRepository> {
  @Override
  public ChooseServiceDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups go to targetScope, which getTargetScope makes the same scope that was passed
    // in.
    com.zalsavel.feature.chooseservice.network.ChooseServiceApi api = targetScope.getInstance(com.zalsavel.feature.chooseservice.network.ChooseServiceApi.class);
    com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage paymentSchemeParamsStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage.class);
    return new ChooseServiceDataRepository(api, paymentSchemeParamsStorage);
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
