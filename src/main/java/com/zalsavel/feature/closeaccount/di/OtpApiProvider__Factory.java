/*
 * Builds an OtpApiProvider by looking up an ApiFactory in the given scope and passing it to the
 * constructor. Each createInstance call yields a new provider, and all annotation flags are false.
 */
package com.zalsavel.feature.closeaccount.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OtpApiProvider__Factory implements Factory<OtpApiProvider> {
  @Override
  public OtpApiProvider createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    // getTargetScope returns the scope unchanged, so the ApiFactory must be reachable from the
    // caller's scope.
    com.zalsavel.base.data.network.ApiFactory apiFactory = target.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new OtpApiProvider(
        apiFactory
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * No scope annotation is declared, so the provider is not bound to a specific scope.
   */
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
