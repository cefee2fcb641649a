/*
 * Constructs a CardDocumentsDataRepository for Toothpick from two scope lookups,
 * AvailableDocumentStorage first and Api second, and passes them to the constructor in that order.
 * All the boolean overrides return false, so this factory gives Toothpick no singleton, releasable
 * or scope marking. Each createInstance call therefore builds a new repository, which shares
 * whatever storage and Api instances the scope hands out.
 */
package com.zalsavel.feature.documents.data;

import com.zalsavel.feature.documents.domain.AvailableDocumentStorage;
import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

public final class CardDocumentsDataRepository__Factory implements Factory<CardDocumentsDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public CardDocumentsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Instance 0 must be the storage and instance 1 the Api, because the constructor call casts
    // them by position; mixing them up still compiles but throws ClassCastException at runtime.
    Object parentScopeInstance0 = targetScope.getInstance(com.zalsavel.feature.documents.domain.AvailableDocumentStorage.class);
    Object parentScopeInstance1 = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    return new CardDocumentsDataRepository((com.zalsavel.feature.documents.domain.AvailableDocumentStorage) parentScopeInstance0, (com.zalsavel.legacy.data.network.api.Api) parentScopeInstance1);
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
