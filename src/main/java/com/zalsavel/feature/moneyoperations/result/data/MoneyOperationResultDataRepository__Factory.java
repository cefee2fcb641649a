/*
 * Builds a MoneyOperationResultDataRepository for Toothpick from twelve dependencies resolved in
 * the given scope: the network API, seven storages (one of them the in-memory session storage), a
 * resource reader and the user-info, device-info and card repositories. Lookups run one after
 * another in the caller's scope and its parents, and their results go to the constructor by
 * position. Because no flag is set, this factory keeps no instance of its own.
 */
package com.zalsavel.feature.moneyoperations.result.data;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.feature.data.storage.card.AttachedCardStorage;
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage;
import com.zalsavel.feature.data.storage.templates.TemplatesStorage;
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage;
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage;
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage;
import com.zalsavel.feature.moneyoperations.result.data.network.MoneyOperationResultApi;
import com.zalsavel.legacy.data.repository.DeviceInfoDataRepository;
import com.zalsavel.legacy.data.storage.InMemorySessionStorage;
import com.zalsavel.legacy.domain.repository.UserInfoRepository;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationResultDataRepository__Factory implements Factory<MoneyOperationResultDataRepository> {
  @Override
  public MoneyOperationResultDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The API is resolved first. If the scope cannot provide it, getInstance fails and none of the
    // storages below are looked up.
    MoneyOperationResultApi moneyOperationResultApi = targetScope.getInstance(MoneyOperationResultApi.class);
    TemplatesStorage templatesStorage = targetScope.getInstance(TemplatesStorage.class);
    AttachedCardStorage attachedCardStorage = targetScope.getInstance(AttachedCardStorage.class);
    InMemorySessionStorage inMemorySessionStorage = targetScope.getInstance(InMemorySessionStorage.class);
    MoneyOperationResultsStorage moneyOperationResultsStorage = targetScope.getInstance(MoneyOperationResultsStorage.class);
    DetailedMoneyOperationsStorage detailedMoneyOperationsStorage = targetScope.getInstance(DetailedMoneyOperationsStorage.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    PaymentSchemeParamsStorage paymentSchemeParamsStorage = targetScope.getInstance(PaymentSchemeParamsStorage.class);
    MoneyOperationsStorage moneyOperationsStorage = targetScope.getInstance(MoneyOperationsStorage.class);
    UserInfoRepository userInfoRepository = targetScope.getInstance(UserInfoRepository.class);
    DeviceInfoDataRepository deviceInfoDataRepository = targetScope.getInstance(DeviceInfoDataRepository.class);
    CardRepository cardRepository = targetScope.getInstance(CardRepository.class);
    // Twelve arguments pass by position, in the order resolved above. When the constructor
    // changes, keep this call in step: if two parameters ever share a type, swapping them would
    // still compile.
    MoneyOperationResultDataRepository moneyOperationResultDataRepository = new MoneyOperationResultDataRepository(moneyOperationResultApi, templatesStorage, attachedCardStorage, inMemorySessionStorage, moneyOperationResultsStorage, detailedMoneyOperationsStorage, resourceReader, paymentSchemeParamsStorage, moneyOperationsStorage, userInfoRepository, deviceInfoDataRepository, cardRepository);
    return moneyOperationResultDataRepository;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Returning false keeps Toothpick from caching the repository through this factory. Any lookup
    // not bound elsewhere therefore gets a newly built repository.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
