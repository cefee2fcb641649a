/*
 * Supplies EditCardDeliveryScope objects that wrap a Toothpick Scope, in the same way as the city
 * selection scope factory.
 */
package com.zalsavel.feature.carddelivery.edit.di;

import toothpick.Factory;
import toothpick.Scope;

public final class EditCardDeliveryScope__Factory implements Factory<com.zalsavel.feature.carddelivery.edit.di.EditCardDeliveryScope> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.carddelivery.edit.di.EditCardDeliveryScope createInstance(Scope scope) {
    Scope toothpick_registry_targetScope = getTargetScope(scope);
    // Toothpick binds Scope inside each scope to that scope, and getTargetScope hands back its
    // argument, so the wrapper receives exactly the scope it was requested from and not an
    // ancestor.
    Object param1 = toothpick_registry_targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.carddelivery.edit.di.EditCardDeliveryScope((Scope) param1);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
