/*
 * Builds a SubscriptionsDataRepository for Toothpick from two dependencies taken from the
 * requesting scope: the legacy network Api and the documents storage. Every annotation flag is
 * false, so no scope, singleton or releasable behaviour is declared for the repository.
 */
package com.zalsavel.feature.invoices.common.data;

import com.zalsavel.feature.data.storage.documents.DocumentsStorage;
import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

public final class SubscriptionsDataRepository__Factory implements Factory<SubscriptionsDataRepository> {
  @Override
  public SubscriptionsDataRepository createInstance(Scope scope) {
    // getTargetScope hands back the scope it was given, so both lookups run against the caller's
    // scope, in constructor-argument order.
    Scope targetScope = getTargetScope(scope);
    Api api = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    DocumentsStorage documentsStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.documents.DocumentsStorage.class);
    return new SubscriptionsDataRepository(api, documentsStorage);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
