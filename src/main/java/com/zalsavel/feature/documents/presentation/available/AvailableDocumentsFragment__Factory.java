/*
 * Lets Toothpick create AvailableDocumentsFragment with an AvailableDocumentsScope taken from the
 * requesting scope. No flag is set, so each call yields a new fragment instead of reusing one.
 */
package com.zalsavel.feature.documents.presentation.available;

import com.zalsavel.feature.documents.di.AvailableDocumentsScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AvailableDocumentsFragment__Factory implements Factory<AvailableDocumentsFragment> {
  @Override
  public AvailableDocumentsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If nothing binds AvailableDocumentsScope, Toothpick falls back to
    // AvailableDocumentsScope__Factory, which wraps this same scope.
    AvailableDocumentsScope param0 = targetScope.getInstance(AvailableDocumentsScope.class);
    return new AvailableDocumentsFragment(param0);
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
