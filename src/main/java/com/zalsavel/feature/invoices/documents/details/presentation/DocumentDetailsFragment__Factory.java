/*
 * Builds a DocumentDetailsFragment for the scope that asks for it. It looks up a
 * DocumentDetailsScope in that same scope and passes it to the fragment's constructor. Every flag
 * method answers false, so Toothpick does not cache the result and each request creates a new
 * fragment.
 */
package com.zalsavel.feature.invoices.documents.details.presentation;

import com.zalsavel.feature.invoices.documents.details.di.DocumentDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class DocumentDetailsFragment__Factory implements Factory<DocumentDetailsFragment> {
  @Override
  public DocumentDetailsFragment createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the lookup below runs against the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    DocumentDetailsScope parentScope = targetScope.getInstance(DocumentDetailsScope.class);
    return new DocumentDetailsFragment(parentScope);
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
