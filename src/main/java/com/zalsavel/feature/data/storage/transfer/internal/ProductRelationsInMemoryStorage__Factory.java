package com.zalsavel.feature.data.storage.transfer.internal;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of ProductRelationsInMemoryStorage: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRelationsInMemoryStorage__Factory implements Factory<ProductRelationsInMemoryStorage> {
  @Override
  public ProductRelationsInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new ProductRelationsInMemoryStorage();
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
