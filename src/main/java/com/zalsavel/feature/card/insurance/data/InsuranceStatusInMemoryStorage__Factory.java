/*
 * Builds an InsuranceStatusInMemoryStorage for the toothpick container by taking the scope's
 * SessionMemory and passing it to the constructor. getTargetScope hands back the scope it
 * receives, and each has*Annotation flag is false, so no scope or singleton marker is reported for
 * this type.
 */
package com.zalsavel.feature.card.insurance.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceStatusInMemoryStorage__Factory implements Factory<InsuranceStatusInMemoryStorage> {
  @Override
  public InsuranceStatusInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The SessionMemory is resolved from the calling scope, which must be able to supply it.
    SessionMemory param1 = targetScope.getInstance(SessionMemory.class);
    return new InsuranceStatusInMemoryStorage(param1);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
