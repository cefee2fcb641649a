/*
 * Creates a DocumentsScope that wraps a Scope object obtained from the scope requesting it.
 */
package com.zalsavel.feature.invoices.documents.list.di;

import toothpick.Factory;
import toothpick.Scope;

public final class DocumentsScope__Factory implements Factory<DocumentsScope> {
  @Override
  public DocumentsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick binds Scope.class in every scope to that scope itself, so unless overridden this
    // hands the requesting scope to DocumentsScope.
    Scope featureScope = targetScope.getInstance(Scope.class);
    return new DocumentsScope(featureScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
