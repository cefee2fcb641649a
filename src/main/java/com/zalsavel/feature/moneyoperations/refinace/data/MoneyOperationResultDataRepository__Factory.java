/*
 * Supplies MoneyOperationResultDataRepository to Toothpick by resolving eleven collaborators from
 * the requesting scope and passing them to the constructor in a fixed order. They include a
 * network API, storages for templates, attached cards, session data, operation results, payment
 * scheme parameters and money operations, a resource reader, and user and device info
 * repositories. All five annotation flags are false, so no scope or singleton caching is declared
 * for the repository.
 */
package com.zalsavel.feature.moneyoperations.refinace.data;

import com.zalsavel.feature.data.storage.card.AttachedCardStorage;
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage;
import com.zalsavel.feature.data.storage.templates.TemplatesStorage;
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage;
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage;
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage;
import com.zalsavel.feature.moneyoperations.refinace.data.network.MoneyOperationResultApi;
import com.zalsavel.legacy.data.repository.DeviceInfoDataRepository;
import com.zalsavel.legacy.data.storage.InMemorySessionStorage;
import com.zalsavel.legacy.domain.repository.UserInfoRepository;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationResultDataRepository__Factory implements Factory<MoneyOperationResultDataRepository> {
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
    // With false here, Toothpick does not keep one shared repository per scope on account of this
    // class, so each resolution through this factory builds a new repository.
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
  public MoneyOperationResultDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup is independent of the others, so the order of these lines only needs to follow
    // the constructor's parameter order on the return line.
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
    // Every argument has a distinct type, so a reordering mistake fails to compile rather than
    // binding the wrong storage; a new constructor parameter needs a matching lookup above.
    return new MoneyOperationResultDataRepository(moneyOperationResultApi, templatesStorage, attachedCardStorage, inMemorySessionStorage, moneyOperationResultsStorage, detailedMoneyOperationsStorage, resourceReader, paymentSchemeParamsStorage, moneyOperationsStorage, userInfoRepository, deviceInfoDataRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Keeping the given scope means all eleven lookups resolve from wherever the repository is
    // injected, not from a fixed feature scope.
    return scope;
  }
}
