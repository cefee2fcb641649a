/*
 * Builds a TransferCardToCardApiProvider for Toothpick by resolving an ApiFactory from the
 * requesting scope and passing it to the constructor. All annotation flags are false, so the
 * provider object is neither scoped nor kept as a singleton by Toothpick.
 */
package com.zalsavel.feature.transfercardtocard.data.network;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferCardToCardApiProvider__Factory implements Factory<TransferCardToCardApiProvider> {
  @Override
  public TransferCardToCardApiProvider createInstance(Scope scope) {
    // ApiFactory is resolved through getTargetScope, which returns the caller's scope unchanged.
    ApiFactory apiFactory = getTargetScope(scope).getInstance(ApiFactory.class);
    return new TransferCardToCardApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
