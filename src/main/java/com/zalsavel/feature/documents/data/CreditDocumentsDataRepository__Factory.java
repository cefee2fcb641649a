/*
 * Produces a CreditDocumentsDataRepository for Toothpick by resolving AvailableDocumentStorage and
 * Api from the given scope and handing them to the constructor in that order. getTargetScope
 * returns its argument unchanged and every annotation flag is false. Resolution therefore happens
 * in the caller's scope, this factory caches nothing, and each request yields a new repository.
 */
package com.zalsavel.feature.documents.data;

import com.zalsavel.feature.documents.domain.AvailableDocumentStorage;
import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditDocumentsDataRepository__Factory implements Factory<CreditDocumentsDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public CreditDocumentsDataRepository createInstance(Scope scope) {
    // Because the scope passes through unchanged, a credit repository and a card repository
    // created from the same scope ask that same scope for their AvailableDocumentStorage.
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(com.zalsavel.feature.documents.domain.AvailableDocumentStorage.class);
    Object parentScopeInstance1 = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    return new CreditDocumentsDataRepository((com.zalsavel.feature.documents.domain.AvailableDocumentStorage) parentScopeInstance0, (com.zalsavel.legacy.data.network.api.Api) parentScopeInstance1);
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
  public boolean hasScopeAnnotation() {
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
}
