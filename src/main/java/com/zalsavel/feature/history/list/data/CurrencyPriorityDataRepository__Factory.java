/*
 * Builds CurrencyPriorityDataRepository for Toothpick through its no-argument constructor, so
 * nothing is looked up in the scope. Every flag method returns false, so the factory itself
 * requests no caching, and each createInstance call yields a new repository.
 */
package com.zalsavel.feature.history.list.data;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyPriorityDataRepository__Factory implements Factory<com.zalsavel.feature.history.list.data.CurrencyPriorityDataRepository> {
  @Override
  public com.zalsavel.feature.history.list.data.CurrencyPriorityDataRepository createInstance(Scope scope) {
    // The scope argument is unused here. New constructor parameters would have to be resolved from
    // getTargetScope(scope) before this call.
    return new com.zalsavel.feature.history.list.data.CurrencyPriorityDataRepository();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
