/*
 * Wires a DocumentsDataRepository from two dependencies in the requesting scope: the DocumentsApi
 * network interface and the DocumentTypesStorage. Both are resolved before the constructor runs.
 * Because no singleton or scope flag is set, each request yields a new repository that receives
 * whatever instances the scope holds for those two types.
 */
package com.zalsavel.feature.invoices.documents.list.data;

import com.zalsavel.feature.invoices.documents.common.data.network.DocumentsApi;
import com.zalsavel.feature.invoices.documents.common.data.storage.DocumentTypesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class DocumentsDataRepository__Factory implements Factory<DocumentsDataRepository> {
  @Override
  public DocumentsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DocumentsApi documentsApi = targetScope.getInstance(DocumentsApi.class);
    DocumentTypesStorage documentTypesStorage = targetScope.getInstance(DocumentTypesStorage.class);
    return new DocumentsDataRepository(documentsApi, documentTypesStorage);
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
