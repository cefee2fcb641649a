/*
 * Creates a DocumentsFragment for Toothpick by fetching the DocumentsScope instance from the scope
 * it is handed and passing it to the fragment's constructor. Every annotation flag returns false,
 * so Toothpick neither caches the fragment as a singleton nor ties it to a particular scope.
 */
package com.zalsavel.feature.invoices.documents.list.presentation;

import com.zalsavel.feature.invoices.documents.list.di.DocumentsScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class DocumentsFragment__Factory implements Factory<DocumentsFragment> {
  @Override
  public DocumentsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DocumentsScope parentScopeInstance = (DocumentsScope) targetScope.getInstance(DocumentsScope.class);
    return new DocumentsFragment(
        parentScopeInstance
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
