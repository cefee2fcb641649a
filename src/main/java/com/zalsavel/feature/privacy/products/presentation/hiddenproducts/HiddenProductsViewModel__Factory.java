/*
 * Creates a HiddenProductsViewModel for Toothpick from four bindings looked up in the caller's
 * scope: the archived and hidden filter interactors, and two List bindings told apart only by
 * their name strings. No scope, singleton or releasable marker is reported, so each request yields
 * a new view model.
 */
package com.zalsavel.feature.privacy.products.presentation.hiddenproducts;

import com.zalsavel.feature.privacy.products.domain.FilterArchivedProductsWidgetsInteractor;
import com.zalsavel.feature.privacy.products.domain.FilterHiddenProductsWidgetsInteractor;

import java.util.List;

import toothpick.Factory;
import toothpick.Scope;

public final class HiddenProductsViewModel__Factory implements Factory<HiddenProductsViewModel> {
  @Override
  public HiddenProductsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FilterArchivedProductsWidgetsInteractor param1 = targetScope.getInstance(FilterArchivedProductsWidgetsInteractor.class);
    FilterHiddenProductsWidgetsInteractor param2 = targetScope.getInstance(FilterHiddenProductsWidgetsInteractor.class);
    // Both lookups use the raw List type, so only the name string picks the binding. Swapping the
    // two names still compiles but hands each list to the other constructor slot; the constructor
    // takes the all-private list third and the archived list fourth.
    List param3 = targetScope.getInstance(List.class, "com.zalsavel.feature.privacy.products.di.AllPrivateProductsListWidgets");
    List param4 = targetScope.getInstance(List.class, "com.zalsavel.feature.privacy.products.di.ArchivedProductsListWidgets");
    return new HiddenProductsViewModel(param1, param2, param3, param4);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
