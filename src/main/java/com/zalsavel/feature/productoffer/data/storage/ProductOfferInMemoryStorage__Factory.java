/*
 * Supplies Toothpick with ProductOfferInMemoryStorage instances, each wrapping the SessionMemory
 * resolved from the requesting scope. Because the factory declares no scope or singleton, every
 * injection point that asks for this storage gets its own object.
 */
package com.zalsavel.feature.productoffer.data.storage;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductOfferInMemoryStorage__Factory implements Factory<ProductOfferInMemoryStorage> {
  @Override
  public ProductOfferInMemoryStorage createInstance(Scope scope) {
    Scope toothpick_scope = getTargetScope(scope);
    // getTargetScope returns the caller's scope unchanged, so SessionMemory is resolved from there
    // or from a parent scope.
    SessionMemory sessionMemory = toothpick_scope.getInstance(SessionMemory.class);
    ProductOfferInMemoryStorage productOfferInMemoryStorage = new ProductOfferInMemoryStorage(sessionMemory);
    return productOfferInMemoryStorage;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
