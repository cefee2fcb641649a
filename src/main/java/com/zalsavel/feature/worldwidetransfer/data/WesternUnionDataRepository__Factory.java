/*
 * Assembles a WesternUnionDataRepository for Toothpick from six collaborators looked up in the
 * requesting scope: the transfer network API, operation-result storage, a bank products
 * repository, countries storage, a products invalidator and the money-operations feature.
 * createInstance resolves them one after another and passes them positionally to the constructor.
 * All flag methods return false, so this factory asks for no singleton caching and no scope
 * binding.
 */
package com.zalsavel.feature.worldwidetransfer.data;

import toothpick.Factory;
import toothpick.Scope;

public final class WesternUnionDataRepository__Factory implements Factory<com.zalsavel.feature.worldwidetransfer.data.WesternUnionDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.worldwidetransfer.data.WesternUnionDataRepository createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Each lookup goes through targetScope, which getTargetScope returns unchanged, so all six
    // dependencies come from the caller's scope or its ancestors.
    com.zalsavel.feature.worldwidetransfer.data.network.WesternUnionTransferApi parameter1 = (com.zalsavel.feature.worldwidetransfer.data.network.WesternUnionTransferApi) targetScope.getInstance(com.zalsavel.feature.worldwidetransfer.data.network.WesternUnionTransferApi.class);
    com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage parameter2 = (com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage) targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage.class);
    com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository parameter3 = (com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository) targetScope.getInstance(com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository.class);
    com.zalsavel.feature.data.storage.countryselection.CountriesStorage parameter4 = (com.zalsavel.feature.data.storage.countryselection.CountriesStorage) targetScope.getInstance(com.zalsavel.feature.data.storage.countryselection.CountriesStorage.class);
    com.zalsavel.feature.data.invalidator.products.ProductsInvalidator parameter5 = (com.zalsavel.feature.data.invalidator.products.ProductsInvalidator) targetScope.getInstance(com.zalsavel.feature.data.invalidator.products.ProductsInvalidator.class);
    com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature parameter6 = (com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature) targetScope.getInstance(com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature.class);
    // Arguments are positional: parameter1 to parameter6 must stay in the constructor's declared
    // order, and a new constructor parameter needs a matching lookup above.
    return new com.zalsavel.feature.worldwidetransfer.data.WesternUnionDataRepository(parameter1, parameter2, parameter3, parameter4, parameter5, parameter6);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Returning false means Toothpick does not keep one shared repository for this factory; a
    // repository is built for each resolution that reaches it.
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
