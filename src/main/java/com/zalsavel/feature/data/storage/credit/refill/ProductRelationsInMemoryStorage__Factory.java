/*
 * Creates ProductRelationsInMemoryStorage objects for Toothpick through the no-argument
 * constructor, so createInstance reads nothing from the scope. Every flag method returns false, so
 * a new object is built for each request rather than one being kept.
 */
package com.zalsavel.feature.data.storage.credit.refill;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductRelationsInMemoryStorage__Factory implements Factory<ProductRelationsInMemoryStorage> {
  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public ProductRelationsInMemoryStorage createInstance(Scope scope) {
    com.zalsavel.feature.data.storage.credit.refill.ProductRelationsInMemoryStorage productRelationsInMemoryStorage = new com.zalsavel.feature.data.storage.credit.refill.ProductRelationsInMemoryStorage();
    return productRelationsInMemoryStorage;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // This is part of the Factory contract; createInstance itself does not consult the scope it
    // returns.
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
