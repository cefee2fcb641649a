/*
 * A Toothpick factory that builds a new PromoCardsInMemoryStorage on each createInstance call,
 * passing it the AppMemory found in the given scope. Every annotation query returns false, so no
 * singleton, releasable or scope rule applies to this binding.
 */
package com.zalsavel.feature.cardshowcase.data;

import com.zalsavel.base.data.storage.AppMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class PromoCardsInMemoryStorage__Factory implements Factory<PromoCardsInMemoryStorage> {
  @Override
  public PromoCardsInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // AppMemory must be resolvable from the scope that was passed in.
    AppMemory appMemory = targetScope.getInstance(AppMemory.class);
    return new PromoCardsInMemoryStorage(appMemory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
