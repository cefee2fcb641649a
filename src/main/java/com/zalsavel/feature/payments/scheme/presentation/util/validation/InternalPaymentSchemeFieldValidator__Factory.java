/*
 * Toothpick factory that builds an InternalPaymentSchemeFieldValidator from a ResourceReader found
 * in the requesting scope. It declares no scope, singleton or releasable behaviour, and the
 * handler factory above asks its scope for this validator type.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.validation;

import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class InternalPaymentSchemeFieldValidator__Factory implements Factory<InternalPaymentSchemeFieldValidator> {
  @Override
  public InternalPaymentSchemeFieldValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The reader comes from the caller's own scope, because getTargetScope hands that scope back
    // untouched.
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class)  ;
    return new InternalPaymentSchemeFieldValidator(resourceReader);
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
