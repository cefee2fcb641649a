/*
 * Makes a DocumentDetailsScope from the Scope instance bound in the requesting scope. The object
 * is not marked scoped or singleton, and createInstance constructs a fresh one on every call.
 */
package com.zalsavel.feature.invoices.documents.details.di;

import toothpick.Factory;
import toothpick.Scope;

public final class DocumentDetailsScope__Factory implements Factory<DocumentDetailsScope> {
  @SuppressWarnings("unchecked")
  @Override
  public DocumentDetailsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Asks the injector for a Scope binding, which becomes the constructor's only argument.
    Object param1 = targetScope.getInstance(Scope.class);
    return new DocumentDetailsScope((Scope) param1);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
