/*
 * Builds an AddDocumentDataRepository for Toothpick by resolving its three collaborators, the Api,
 * DocumentsApi and DocumentTypesStorage, from the scope that requests it and passing them to the
 * constructor.
 */
package com.zalsavel.feature.invoices.documents.add.data;

import com.zalsavel.feature.invoices.documents.common.data.network.DocumentsApi;
import com.zalsavel.feature.invoices.documents.common.data.storage.DocumentTypesStorage;
import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

public final class AddDocumentDataRepository__Factory implements Factory<AddDocumentDataRepository> {
  @Override
  public AddDocumentDataRepository createInstance(Scope scope) {
    // The target scope is fetched once and reused, so all three lookups run against the same scope
    // and its parents; a missing binding fails before any repository is made.
    Scope targetScope = getTargetScope(scope);
    Api api = targetScope.getInstance(Api.class);
    DocumentsApi documentsApi = targetScope.getInstance(DocumentsApi.class);
    DocumentTypesStorage documentTypesStorage = targetScope.getInstance(DocumentTypesStorage.class);
    return new AddDocumentDataRepository(api, documentsApi, documentTypesStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so Toothpick adds no singleton or scope rule of its own to this
   * class.
   */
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
