/*
 * Builds a PaymentSchemeApiProvider for a Toothpick scope by resolving its one ApiFactory
 * dependency from that scope and passing it to the constructor. All five flag methods answer
 * false, so no scope, singleton or releasable handling is declared for this type.
 */
package com.zalsavel.feature.payments.scheme.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PaymentSchemeApiProvider__Factory implements Factory<PaymentSchemeApiProvider> {
  @Override
  public PaymentSchemeApiProvider createInstance(Scope scope) {
    // The requesting scope is used as is, since getTargetScope returns its argument unchanged, so
    // ApiFactory must be reachable from there.
    Scope targetScope = getTargetScope(scope);
    Object param1 = targetScope.getInstance(ApiFactory.class);
    return new PaymentSchemeApiProvider((ApiFactory) param1);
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
