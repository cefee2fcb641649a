/*
 * Creates a DocumentDetailsDataRepository by fetching an Api, a DocumentsApi and a
 * DocumentTypesStorage from the scope it is asked in, then handing all three to the constructor.
 * createInstance constructs a new repository on each call, and the false flags declare it neither
 * scoped nor a singleton.
 */
package com.zalsavel.feature.invoices.documents.details.data;

import com.zalsavel.feature.invoices.documents.common.data.network.DocumentsApi;
import com.zalsavel.feature.invoices.documents.common.data.storage.DocumentTypesStorage;
import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

public final class DocumentDetailsDataRepository__Factory implements Factory<DocumentDetailsDataRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public DocumentDetailsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object param1 = targetScope.getInstance(Api.class);
    Object param2 = targetScope.getInstance(DocumentsApi.class);
    Object param3 = targetScope.getInstance(DocumentTypesStorage.class);
    // Argument order must match the constructor's parameters: Api first, then DocumentsApi, then
    // DocumentTypesStorage.
    return new DocumentDetailsDataRepository((Api) param1, (DocumentsApi) param2, (DocumentTypesStorage) param3);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope keeps all three lookups in the caller's scope.
    return scope;
  }
}
