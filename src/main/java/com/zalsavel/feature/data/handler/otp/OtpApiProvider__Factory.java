/*
 * Lets the Toothpick injector build an OtpApiProvider: createInstance looks up an ApiFactory in
 * the given scope and passes it to the constructor.
 */
package com.zalsavel.feature.data.handler.otp;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class OtpApiProvider__Factory implements Factory<OtpApiProvider> {

  @SuppressWarnings("unchecked")
  @Override
  public OtpApiProvider createInstance(Scope scope) {

    Scope targetScope = getTargetScope(scope);
    // ApiFactory must be bound in the given scope or one of its parents for this lookup to
    // succeed.
    ApiFactory parameter1 = (ApiFactory) targetScope.getInstance(ApiFactory.class);
    return new OtpApiProvider(parameter1);
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
    // All five flags are false, so every createInstance call makes a fresh provider.
    return false;
  }
}
