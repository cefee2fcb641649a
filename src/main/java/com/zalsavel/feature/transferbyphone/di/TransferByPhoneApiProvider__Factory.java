/*
 * Lets Toothpick build a TransferByPhoneApiProvider from an ApiFactory resolved in the requesting
 * scope. Each createInstance call constructs a new provider and keeps no reference to it.
 */
package com.zalsavel.feature.transferbyphone.di;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferByPhoneApiProvider__Factory implements Factory<com.zalsavel.feature.transferbyphone.di.TransferByPhoneApiProvider> {
  @Override
  public com.zalsavel.feature.transferbyphone.di.TransferByPhoneApiProvider createInstance(Scope scope) {
    // getTargetScope returns its argument because the type carries no scope annotation. ApiFactory
    // is therefore looked up from the caller's scope and the scopes above it.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.network.ApiFactory apiFactory = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new com.zalsavel.feature.transferbyphone.di.TransferByPhoneApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
