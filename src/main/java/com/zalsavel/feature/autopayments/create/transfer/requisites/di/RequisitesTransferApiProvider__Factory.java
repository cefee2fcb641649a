/*
 * Builds a RequisitesTransferApiProvider for Toothpick by taking the ApiFactory from the
 * requesting scope and passing it to the provider's constructor.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesTransferApiProvider__Factory implements Factory<RequisitesTransferApiProvider> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public RequisitesTransferApiProvider createInstance(Scope scope) {
    // The ApiFactory is resolved from the caller's scope chain, since getTargetScope returns the
    // scope it is given.
    ApiFactory apiFactory = getTargetScope(scope).getInstance(ApiFactory.class);
    return new RequisitesTransferApiProvider(apiFactory);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All flags are false, so a new provider is built for each request.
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
