/*
 * Supplies CreateProviderAutopaymentApiProvider to Toothpick by resolving ApiFactory from the
 * requesting scope and passing it to the constructor. With getTargetScope returning its argument
 * and all annotation flags false, no instance is cached and each request builds a new provider.
 */
package com.zalsavel.feature.createproviderautopayment.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateProviderAutopaymentApiProvider__Factory implements Factory<CreateProviderAutopaymentApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public CreateProviderAutopaymentApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.network.ApiFactory apiFactory15 = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new CreateProviderAutopaymentApiProvider(apiFactory15);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means resolution and construction happen wherever the request was
    // made.
    return scope;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
