/*
 * Creates an AddDocumentFragment by constructor injection, handing it the AddDocumentScope
 * resolved from the requesting scope.
 */
package com.zalsavel.feature.invoices.documents.add.presentation;

import com.zalsavel.feature.invoices.documents.add.di.AddDocumentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AddDocumentFragment__Factory implements Factory<AddDocumentFragment> {
  @Override
  public AddDocumentFragment createInstance(Scope scope) {
    // Unless the scope binds AddDocumentScope explicitly, Toothpick builds it with
    // AddDocumentScope__Factory, which in turn resolves Scope from the same requesting scope.
    AddDocumentScope addDocumentScope = getTargetScope(scope).getInstance(AddDocumentScope.class);
    return new AddDocumentFragment(addDocumentScope);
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

  /**
   * No scope annotation is reported, so each request yields a new fragment.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
