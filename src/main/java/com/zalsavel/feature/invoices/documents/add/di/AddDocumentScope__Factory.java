/*
 * Creates an AddDocumentScope by handing it the Scope that Toothpick resolves from the requesting
 * scope.
 */
package com.zalsavel.feature.invoices.documents.add.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AddDocumentScope__Factory implements Factory<AddDocumentScope> {
  @Override
  public AddDocumentScope createInstance(Scope scope) {
    // Scope is looked up like any other dependency, so the value passed in is whatever the
    // requesting scope resolves for the Scope type.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new AddDocumentScope(parentScope);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
