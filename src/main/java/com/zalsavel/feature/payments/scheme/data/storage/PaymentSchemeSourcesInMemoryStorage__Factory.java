/*
 * Creates a PaymentSchemeSourcesInMemoryStorage for the Toothpick injector and gives it the
 * SessionMemory found in the caller's scope. No scope, singleton or releasable annotation is
 * reported, and the target scope is the one passed in. Each createInstance call therefore returns
 * a new storage object wrapping whatever SessionMemory instance that scope supplies.
 */
package com.zalsavel.feature.payments.scheme.data.storage;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentSchemeSourcesInMemoryStorage__Factory implements Factory<PaymentSchemeSourcesInMemoryStorage> {
  @Override
  public PaymentSchemeSourcesInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
    return new PaymentSchemeSourcesInMemoryStorage(sessionMemory);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
