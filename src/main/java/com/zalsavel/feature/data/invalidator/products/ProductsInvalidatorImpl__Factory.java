/*
 * Lets the Toothpick injector build a ProductsInvalidatorImpl from seven dependencies: an
 * InMemorySessionStorage, a BankProductsRepository, a LegacyAccumulationStorage, and the card,
 * account list, credit and deposit storages. createInstance resolves each one from the same target
 * scope, in constructor order, and passes them to the constructor. Each of the five flag methods
 * returns false, so the injector applies no scoping or singleton handling to the result.
 */
package com.zalsavel.feature.data.invalidator.products;

import com.zalsavel.feature.data.storage.account.AccountsListStorage;
import com.zalsavel.feature.data.storage.card.CardsStorage;
import com.zalsavel.feature.data.storage.credit.CreditsStorage;
import com.zalsavel.feature.data.storage.deposit.DepositsStorage;
import com.zalsavel.legacy.data.storage.InMemorySessionStorage;
import com.zalsavel.legacy.data.storage.LegacyAccumulationStorage;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductsInvalidatorImpl__Factory implements Factory<ProductsInvalidatorImpl> {

  @SuppressWarnings("unchecked")
  @Override
  public ProductsInvalidatorImpl createInstance(Scope scope) {

    Scope targetScope = getTargetScope(scope);
    // Each value is cast to its declared type and passed by position, so if the
    // ProductsInvalidatorImpl constructor changes its parameter order or count, these lookups and
    // the new call below must change with it.
    InMemorySessionStorage parameter1 = (InMemorySessionStorage) targetScope.getInstance(InMemorySessionStorage.class);
    BankProductsRepository parameter2 = (BankProductsRepository) targetScope.getInstance(BankProductsRepository.class);
    LegacyAccumulationStorage parameter3 = (LegacyAccumulationStorage) targetScope.getInstance(LegacyAccumulationStorage.class);
    CardsStorage parameter4 = (CardsStorage) targetScope.getInstance(CardsStorage.class);
    AccountsListStorage parameter5 = (AccountsListStorage) targetScope.getInstance(AccountsListStorage.class);
    CreditsStorage parameter6 = (CreditsStorage) targetScope.getInstance(CreditsStorage.class);
    DepositsStorage parameter7 = (DepositsStorage) targetScope.getInstance(DepositsStorage.class);
    // The seven arguments go in exactly the order they were fetched, first to seventh.
    return new ProductsInvalidatorImpl(parameter1, parameter2, parameter3, parameter4, parameter5, parameter6, parameter7);
  }

  /**
   * The given scope is used as is, so all seven bindings must be reachable from the scope that
   * asked for the invalidator.
   */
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
    // Because this flag and the other four are false, createInstance builds a new invalidator on
    // each call.
    return false;
  }
}
