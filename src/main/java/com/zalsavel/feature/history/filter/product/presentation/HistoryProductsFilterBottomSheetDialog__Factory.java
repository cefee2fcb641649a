/*
 * Supplies Toothpick with the bottom sheet dialog. It looks up a HistoryProductsFilterScope in the
 * scope it is given and passes it to the dialog's constructor, so each createInstance call builds
 * a new dialog. Every annotation flag returns false, so Toothpick treats the dialog as unscoped,
 * not a singleton and not releasable.
 */
package com.zalsavel.feature.history.filter.product.presentation;

import com.zalsavel.feature.history.filter.product.di.HistoryProductsFilterScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class HistoryProductsFilterBottomSheetDialog__Factory implements Factory<HistoryProductsFilterBottomSheetDialog> {
  @Override
  public HistoryProductsFilterBottomSheetDialog createInstance(Scope scope) {
    // The target scope is the argument unchanged, so the dependency is resolved from the very
    // scope the caller passed in.
    Scope toothpick_scope = getTargetScope(scope);
    HistoryProductsFilterScope parentScope = (HistoryProductsFilterScope)toothpick_scope.getInstance(HistoryProductsFilterScope.class);
    return new HistoryProductsFilterBottomSheetDialog(
        parentScope
        );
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
