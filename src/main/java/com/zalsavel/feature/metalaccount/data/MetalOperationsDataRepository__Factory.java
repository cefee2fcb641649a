/*
 * Supplies MetalOperationsDataRepository instances to the Toothpick injector. createInstance
 * resolves seven dependencies from the scope it is handed and passes them positionally to the
 * constructor: the products repository, the relations and results storages, the operations API,
 * device info, the invalidator and the thread scheduler. Every has-annotation method returns
 * false, so this factory neither marks the repository as a singleton nor binds it to a particular
 * scope.
 */
package com.zalsavel.feature.metalaccount.data;

import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator;
import com.zalsavel.feature.data.storage.metal.ProductRelationsStorage;
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage;
import com.zalsavel.feature.metalaccount.data.network.MetalOperationsApi;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalOperationsDataRepository__Factory implements Factory<MetalOperationsDataRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public MetalOperationsDataRepository createInstance(Scope scope) {
    // This is an identity call, so every dependency below comes from the scope the caller passed
    // in rather than from a parent or child scope.
    scope = getTargetScope(scope);
    BankProductsRepository bankProductsRepository = (BankProductsRepository)scope.getInstance(BankProductsRepository.class);
    ProductRelationsStorage productRelationsStorage = (ProductRelationsStorage)scope.getInstance(ProductRelationsStorage.class);
    MetalOperationsApi metalOperationsApi = (MetalOperationsApi)scope.getInstance(MetalOperationsApi.class);
    DeviceInfoRepository deviceInfoRepository = (DeviceInfoRepository)scope.getInstance(DeviceInfoRepository.class);
    MoneyOperationResultsStorage moneyOperationResultsStorage = (MoneyOperationResultsStorage)scope.getInstance(MoneyOperationResultsStorage.class);
    ProductsInvalidator productsInvalidator = (ProductsInvalidator)scope.getInstance(ProductsInvalidator.class);
    ThreadScheduler threadScheduler = (ThreadScheduler)scope.getInstance(ThreadScheduler.class);
    // The seven values are passed in the order they were looked up, which is the constructor's
    // parameter order.
    return new MetalOperationsDataRepository(bankProductsRepository,productRelationsStorage,metalOperationsApi,deviceInfoRepository,moneyOperationResultsStorage,productsInvalidator,threadScheduler
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
