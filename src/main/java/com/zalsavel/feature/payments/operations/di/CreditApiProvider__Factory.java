/*
 * Lets Toothpick build CreditApiProvider by taking the ApiFactory from the given scope and passing
 * it to the constructor. Each createInstance call constructs a new provider.
 */
package com.zalsavel.feature.payments.operations.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditApiProvider__Factory implements Factory<CreditApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public CreditApiProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new CreditApiProvider(scope.getInstance(ApiFactory.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the scope unchanged, so dependencies are resolved in the scope the request came
    // from.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // These flags and the ones below all return false, marking the class as having no releasable,
    // scope or singleton annotation.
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
