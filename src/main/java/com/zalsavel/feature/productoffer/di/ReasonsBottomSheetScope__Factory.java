/*
 * Supplies Toothpick with a fresh ReasonsBottomSheetScope on each request, each one built around
 * the scope it was looked up in.
 */
package com.zalsavel.feature.productoffer.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ReasonsBottomSheetScope__Factory implements Factory<com.zalsavel.feature.productoffer.di.ReasonsBottomSheetScope> {
  @Override
  public com.zalsavel.feature.productoffer.di.ReasonsBottomSheetScope createInstance(Scope scope) {
    // getTargetScope returns its argument, so dependencies come from the scope where the lookup
    // happened rather than from some annotated ancestor.
    Scope targetScope = (Scope) getTargetScope(scope);
    com.zalsavel.feature.productoffer.di.ReasonsBottomSheetScope component = new com.zalsavel.feature.productoffer.di.ReasonsBottomSheetScope(
        targetScope.getInstance(Scope.class)
    );
    return component;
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
  public boolean hasReleasableAnnotation() {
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
