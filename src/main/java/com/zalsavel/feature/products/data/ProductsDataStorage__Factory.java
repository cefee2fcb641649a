/*
 * A Toothpick factory that builds ProductsDataStorage around the SharedPreferences instance
 * registered under the name "user_preferences" in the given scope. It uses the caller's scope
 * unchanged and answers false to every annotation query.
 */
package com.zalsavel.feature.products.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductsDataStorage__Factory implements Factory<ProductsDataStorage> {
  @Override
  public ProductsDataStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The name qualifier picks out this binding; an unnamed SharedPreferences binding would not
    // satisfy the lookup.
    SharedPreferences sharedPreferences = targetScope.getInstance(android.content.SharedPreferences.class, "user_preferences");
    return new ProductsDataStorage(sharedPreferences);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
