/*
 * Builds a CreateAutopaymentDataRepository by fetching its five collaborators (the API, two
 * storages and two repositories) from the scope it is called with, then passing them to the
 * constructor. Every flag method in this factory returns false, so Toothpick keeps no shared copy
 * of the repository and has nothing to release.
 */
package com.zalsavel.feature.autopayments.create.data;

import com.zalsavel.feature.autopayments.create.network.CreateAutopaymentApi;
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage;
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage;
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateAutopaymentDataRepository__Factory implements Factory<CreateAutopaymentDataRepository> {
  @Override
  public CreateAutopaymentDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreateAutopaymentApi createAutopaymentApi = targetScope.getInstance(CreateAutopaymentApi.class);
    DetailedMoneyOperationsStorage detailedMoneyOperationsStorage = targetScope.getInstance(DetailedMoneyOperationsStorage.class);
    AutopaymentsStorage autopaymentsStorage = targetScope.getInstance(AutopaymentsStorage.class);
    BankProductsRepository bankProductsRepository = targetScope.getInstance(BankProductsRepository.class);
    DeviceInfoRepository deviceInfoRepository = targetScope.getInstance(DeviceInfoRepository.class);
    // The constructor takes the five values in exactly this order, so a change to its signature
    // means changing this call and the lookups above together.
    return new CreateAutopaymentDataRepository(createAutopaymentApi, detailedMoneyOperationsStorage, autopaymentsStorage, bankProductsRepository, deviceInfoRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
    // With this false, two requests for the repository produce two separate objects, each with its
    // own set of lookups.
    return false;
  }
}
