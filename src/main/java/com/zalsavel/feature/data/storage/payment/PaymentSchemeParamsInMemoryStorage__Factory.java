/*
 * Toothpick factory that resolves SessionMemory from the target scope and passes it into a new
 * PaymentSchemeParamsInMemoryStorage. getTargetScope returns the incoming scope and every flag is
 * false, so the storage is resolved and built in the scope where it is requested, with no
 * singleton or scope binding.
 */
package com.zalsavel.feature.data.storage.payment;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentSchemeParamsInMemoryStorage__Factory implements Factory<PaymentSchemeParamsInMemoryStorage> {

  @Override public PaymentSchemeParamsInMemoryStorage createInstance(Scope scope) {
        Scope scopeOfSessionMemory = getTargetScope(scope);
        SessionMemory sessionMemory = scopeOfSessionMemory.getInstance(SessionMemory.class);
        PaymentSchemeParamsInMemoryStorage target = new PaymentSchemeParamsInMemoryStorage(sessionMemory);
    // A new instance is returned on each call.
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
