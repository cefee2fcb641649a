/*
 * Supplies a WesternUnionApiProvider to Toothpick by fetching an ApiFactory from the requesting
 * scope and passing it to the provider's constructor.
 */
package com.zalsavel.feature.worldwidetransfer.di;

import toothpick.Factory;
import toothpick.Scope;

public final class WesternUnionApiProvider__Factory implements Factory<com.zalsavel.feature.worldwidetransfer.di.WesternUnionApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.worldwidetransfer.di.WesternUnionApiProvider createInstance(
      Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // The ApiFactory comes from whatever binding the injecting scope or its parents hold; because
    // every flag method below returns false, the provider object itself is neither cached as a
    // singleton nor tied to a named scope.
    com.zalsavel.base.data.network.ApiFactory parameter1 = (com.zalsavel.base.data.network.ApiFactory) targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new com.zalsavel.feature.worldwidetransfer.di.WesternUnionApiProvider(parameter1);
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
  public boolean hasProvidesReleasableAnnotation() {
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
