/*
 * Builds an InvestmentsInMemoryStorage for the Toothpick injector by taking a SessionMemory from
 * the requesting scope and passing it to the constructor. Every flag method returns false, so the
 * storage is not tied to any scope, and each createInstance call makes a new object.
 */
package com.zalsavel.feature.investment.widget.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
    "DefaultLocale"
})
public final class InvestmentsInMemoryStorage__Factory implements Factory<InvestmentsInMemoryStorage> {
  @Override
  public InvestmentsInMemoryStorage createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // getTargetScope returns its argument, so SessionMemory is resolved from the caller's own
    // scope.
    SessionMemory sessionMemory = scope.getInstance(SessionMemory.class);
    return new InvestmentsInMemoryStorage(sessionMemory);
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
