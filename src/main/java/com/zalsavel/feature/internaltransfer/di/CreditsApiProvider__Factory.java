/*
 * Creates a CreditsApiProvider by taking the ApiFactory from the caller's Toothpick scope and
 * passing it to the constructor. That is the same single dependency that CreditApiProvider and
 * InternalTransferApiProvider receive.
 */
package com.zalsavel.feature.internaltransfer.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditsApiProvider__Factory implements Factory<CreditsApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public CreditsApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ApiFactory is the only dependency. When the scope binds one shared instance, providers built
    // here and by the sibling provider factories all receive that same object.
    ApiFactory apiFactory = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    CreditsApiProvider creditsApiProvider = new CreditsApiProvider(apiFactory);
    return creditsApiProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Because all flags are false the provider stays unscoped, and Toothpick builds a new one for
   * each request.
   */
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
}
