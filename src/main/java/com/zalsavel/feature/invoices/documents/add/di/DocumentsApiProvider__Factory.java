/*
 * Creates a DocumentsApiProvider from the ApiFactory found in the requesting scope; the factory
 * itself keeps no state and builds a fresh provider on every call.
 */
package com.zalsavel.feature.invoices.documents.add.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class DocumentsApiProvider__Factory implements Factory<DocumentsApiProvider> {
  @Override
  public DocumentsApiProvider createInstance(Scope scope) {
    ApiFactory apiFactory = getTargetScope(scope).getInstance(ApiFactory.class);
    return new DocumentsApiProvider(apiFactory);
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
   * With every flag false, Toothpick neither caches the provider as a singleton nor ties it to a
   * particular scope.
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
