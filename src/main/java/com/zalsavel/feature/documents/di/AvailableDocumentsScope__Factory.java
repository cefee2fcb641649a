/*
 * Supplies Toothpick with new AvailableDocumentsScope objects, each wrapping the scope that
 * requested it. Every flag method answers false, so nothing is cached and each lookup builds a
 * fresh object.
 */
package com.zalsavel.feature.documents.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AvailableDocumentsScope__Factory implements Factory<AvailableDocumentsScope> {
  @Override
  public AvailableDocumentsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A Toothpick scope resolves Scope.class to itself, so this is the same scope that was passed
    // in.
    Scope param0 = targetScope.getInstance(Scope.class);
    return new AvailableDocumentsScope(param0);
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
