/*
 * Supplies a DocumentsApiProvider by taking the ApiFactory bound in the requesting scope and
 * passing it to the provider's constructor.
 */
package com.zalsavel.feature.invoices.documents.list.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class DocumentsApiProvider__Factory implements Factory<DocumentsApiProvider> {
  @Override
  public DocumentsApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope that asked for the provider is searched, and Toothpick falls back to its parent
    // scopes, so the ApiFactory may be bound at any level above this one.
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new DocumentsApiProvider(apiFactory);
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
