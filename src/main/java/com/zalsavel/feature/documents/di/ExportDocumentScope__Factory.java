/*
 * Creates an ExportDocumentScope for Toothpick around the scope doing the lookup. Because every
 * annotation flag returns false, the instance is neither kept as a singleton nor bound to a
 * particular scope.
 */
package com.zalsavel.feature.documents.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ExportDocumentScope__Factory implements Factory<ExportDocumentScope> {
  @Override
  public ExportDocumentScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Scope.class resolves to the requesting scope itself, and that scope becomes the wrapped one.
    Scope param0 = targetScope.getInstance(Scope.class);
    return new ExportDocumentScope(param0);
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
