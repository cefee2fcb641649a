/*
 * Assembles a PrivacyProductsDataRepository for Toothpick from seven dependencies, all fetched
 * from the requesting scope: the PrivacyProductsApi; the card, deposit, accumulation, account-list
 * and metal-account storages; and the InMemorySessionStorage. All flags are false and the target
 * scope is the caller's, so each request yields a new repository object. Whether the storages it
 * receives are shared depends on how those storages are bound.
 */
package com.zalsavel.feature.privacy.products.data.repository;

import com.zalsavel.feature.data.storage.account.AccountsListStorage;
import com.zalsavel.feature.data.storage.accumulation.AccumulationStorage;
import com.zalsavel.feature.data.storage.card.CardsStorage;
import com.zalsavel.feature.data.storage.deposit.DepositsStorage;
import com.zalsavel.feature.metalaccounts.data.MetalAccountsStorage;
import com.zalsavel.feature.privacy.products.data.PrivacyProductsApi;
import com.zalsavel.legacy.data.storage.InMemorySessionStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class PrivacyProductsDataRepository__Factory implements Factory<PrivacyProductsDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public PrivacyProductsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each dependency is resolved in turn from the same target scope, and a lookup that throws
    // stops creation before the constructor runs.
    PrivacyProductsApi param1 = (PrivacyProductsApi)targetScope.getInstance(PrivacyProductsApi.class);
    CardsStorage param2 = (CardsStorage)targetScope.getInstance(CardsStorage.class);
    DepositsStorage param3 = (DepositsStorage)targetScope.getInstance(DepositsStorage.class);
    AccumulationStorage param4 = (AccumulationStorage)targetScope.getInstance(AccumulationStorage.class);
    AccountsListStorage param5 = (AccountsListStorage)targetScope.getInstance(AccountsListStorage.class);
    MetalAccountsStorage param6 = (MetalAccountsStorage)targetScope.getInstance(MetalAccountsStorage.class);
    InMemorySessionStorage param7 = (InMemorySessionStorage)targetScope.getInstance(InMemorySessionStorage.class);
    // The argument order mirrors the constructor's parameter list, with the API first and the
    // session storage last.
    return new PrivacyProductsDataRepository(param1
        , param2
        , param3
        , param4
        , param5
        , param6
        , param7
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
