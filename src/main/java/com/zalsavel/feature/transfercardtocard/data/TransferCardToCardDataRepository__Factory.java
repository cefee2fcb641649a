/*
 * Assembles a TransferCardToCardDataRepository for Toothpick by resolving its thirteen
 * collaborators from one scope and passing them to the constructor. These include network APIs,
 * device and restriction repositories, several session and in-memory storages, a products
 * invalidator and the money operations feature. Creation is a single pass: getTargetScope picks
 * the scope, each dependency is fetched from it in turn, then the repository is constructed. All
 * annotation flags are false, so Toothpick does not cache the repository in a scope or as a
 * singleton.
 */
package com.zalsavel.feature.transfercardtocard.data;

import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature;
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator;
import com.zalsavel.feature.data.storage.bankinfo.BankInfoInMemoryStorage;
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage;
import com.zalsavel.feature.transfercardtocard.data.network.TransferCardToCardApi;
import com.zalsavel.feature.transfercardtocard.domain.BankBinsStorage;
import com.zalsavel.feature.transfercardtocard.domain.CardIssueCountryStorage;
import com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardStorage;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.data.storage.InMemorySessionStorage;
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository;
import com.zalsavel.legacy.domain.repository.RestrictionsRepository;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferCardToCardDataRepository__Factory implements Factory<TransferCardToCardDataRepository> {
  @Override
  public TransferCardToCardDataRepository createInstance(Scope scope) {
    // The target scope is fetched once and reused for every lookup below, so all collaborators
    // come from the same scope.
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call resolves its type from the scope; a failure for any one of them stops
    // creation before the constructor runs.
    Api api = targetScope.getInstance(Api.class);
    TransferCardToCardApi transferCardToCardApi = targetScope.getInstance(TransferCardToCardApi.class);
    DeviceInfoRepository deviceInfoRepository = targetScope.getInstance(DeviceInfoRepository.class);
    MoneyOperationResultsStorage moneyOperationResultsStorage = targetScope.getInstance(MoneyOperationResultsStorage.class);
    TransferCardToCardStorage transferCardToCardStorage = targetScope.getInstance(TransferCardToCardStorage.class);
    BankProductsRepository bankProductsRepository = targetScope.getInstance(BankProductsRepository.class);
    InMemorySessionStorage inMemorySessionStorage = targetScope.getInstance(InMemorySessionStorage.class);
    RestrictionsRepository restrictionsRepository = targetScope.getInstance(RestrictionsRepository.class);
    CardIssueCountryStorage cardIssueCountryStorage = targetScope.getInstance(CardIssueCountryStorage.class);
    BankBinsStorage bankBinsStorage = targetScope.getInstance(BankBinsStorage.class);
    BankInfoInMemoryStorage bankInfoInMemoryStorage = targetScope.getInstance(BankInfoInMemoryStorage.class);
    ProductsInvalidator productsInvalidator = targetScope.getInstance(ProductsInvalidator.class);
    MoneyOperationsFeature moneyOperationsFeature = targetScope.getInstance(MoneyOperationsFeature.class);
    // The values are passed in the order they were resolved; if the repository's constructor
    // parameters change, this argument list and the lookups above must change with it.
    return new TransferCardToCardDataRepository(api, transferCardToCardApi, deviceInfoRepository, moneyOperationResultsStorage, transferCardToCardStorage, bankProductsRepository, inMemorySessionStorage, restrictionsRepository, cardIssueCountryStorage, bankBinsStorage, bankInfoInMemoryStorage, productsInvalidator, moneyOperationsFeature);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as is, so lookups start there rather than in a parent.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    // With every flag below false, Toothpick keeps no reference to the repository after handing it
    // out.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
