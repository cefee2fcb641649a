/*
 * Creates OfferSlideStorageImpl on request from a Toothpick scope. It passes the constructor the
 * SharedPreferences bound under the name "user_preferences" in that same scope, and the flag
 * methods mark the product as unscoped and not releasable.
 */
package com.zalsavel.feature.offers.slider.data;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferSlideStorageImpl__Factory implements Factory<OfferSlideStorageImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public OfferSlideStorageImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup uses the name as well as the type, so a SharedPreferences bound without this name
    // does not satisfy it.
    android.content.SharedPreferences sharedPreferences = targetScope.getInstance(android.content.SharedPreferences.class, "user_preferences");
    return new OfferSlideStorageImpl(sharedPreferences
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope productionScope = scope;
    return productionScope;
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
  public boolean hasProvidesSingletonAnnotation() {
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
