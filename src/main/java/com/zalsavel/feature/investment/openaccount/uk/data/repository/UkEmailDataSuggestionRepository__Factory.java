/*
 * Creates a UkEmailDataSuggestionRepository for Toothpick, passing it UkAccountStorage and the
 * legacy network Api resolved from the given scope. Every flag method returns false, so no caching
 * or release behaviour is declared.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class UkEmailDataSuggestionRepository__Factory implements Factory<UkEmailDataSuggestionRepository> {
  @Override
  public UkEmailDataSuggestionRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The storage here is UkAccountStorage, a different type from the OpenUkAccountStorage that
    // other repositories in this package receive.
    UkEmailDataSuggestionRepository ukemaildatasuggestionrepository = new UkEmailDataSuggestionRepository(targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.data.storage.UkAccountStorage.class), targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class));
    return ukemaildatasuggestionrepository;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
