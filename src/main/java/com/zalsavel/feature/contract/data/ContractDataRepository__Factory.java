package com.zalsavel.feature.contract.data;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of ContractDataRepository: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContractDataRepository__Factory implements Factory<ContractDataRepository> {
  @Override
  public ContractDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.contract.data.network.ContractApi param1 = targetScope.getInstance(com.zalsavel.feature.contract.data.network.ContractApi.class);
    com.zalsavel.feature.data.storage.contract.ContractStorage param2 = targetScope.getInstance(com.zalsavel.feature.data.storage.contract.ContractStorage.class);
    com.zalsavel.feature.data.storage.contract.ContractListStorage param3 = targetScope.getInstance(com.zalsavel.feature.data.storage.contract.ContractListStorage.class);
    return new ContractDataRepository(param1, param2, param3);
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
