/*
 * Assembles a RequisitesTransferDataRepository for Toothpick by fetching each of its fourteen
 * constructor dependencies from the requesting scope and passing them straight to the constructor.
 * Those dependencies cover bank products, device info, stored money-operation results,
 * restrictions, six storages from this feature's data package, payment scheme params, the transfer
 * API, a products invalidator and the money-operations feature. Every annotation flag returns
 * false, and getTargetScope hands back its argument, so no scope redirection or reuse is requested
 * here.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data;

import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature;
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator;
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage;
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage;
import com.zalsavel.feature.transfers.requisitestransfer.data.network.RequisitesTransferApi;
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository;
import com.zalsavel.legacy.domain.repository.RestrictionsRepository;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RequisitesTransferDataRepository__Factory implements Factory<RequisitesTransferDataRepository> {
  @Override
  public RequisitesTransferDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup is keyed by a class or interface type, so the repository receives whatever
    // implementation the scope has bound for that type rather than a concrete class chosen here.
    BankProductsRepository bankProductsRepository = (BankProductsRepository) targetScope.getInstance(BankProductsRepository.class);
    DeviceInfoRepository deviceInfoRepository = (DeviceInfoRepository) targetScope.getInstance(DeviceInfoRepository.class);
    MoneyOperationResultsStorage moneyOperationResultsStorage = (MoneyOperationResultsStorage) targetScope.getInstance(MoneyOperationResultsStorage.class);
    RestrictionsRepository restrictionsRepository = (RestrictionsRepository) targetScope.getInstance(RestrictionsRepository.class);
    // These six lookups name types from this same package, so they need no import, unlike the
    // shared app types fetched above and below.
    RequisitesTransferProductsStorage productsStorage = (RequisitesTransferProductsStorage) targetScope.getInstance(RequisitesTransferProductsStorage.class);
    RequisitesTransferLimitsStorage limitsStorage = (RequisitesTransferLimitsStorage) targetScope.getInstance(RequisitesTransferLimitsStorage.class);
    RequisitesTransferOrganizationsStorage organizationsStorage = (RequisitesTransferOrganizationsStorage) targetScope.getInstance(RequisitesTransferOrganizationsStorage.class);
    RequisitesTransferDocumentTypesStorage documentTypesStorage = (RequisitesTransferDocumentTypesStorage) targetScope.getInstance(RequisitesTransferDocumentTypesStorage.class);
    RequisitesTransferPaymentReasonsStorage paymentReasonsStorage = (RequisitesTransferPaymentReasonsStorage) targetScope.getInstance(RequisitesTransferPaymentReasonsStorage.class);
    RequisitesTransferInnTypeStorage innTypeStorage = (RequisitesTransferInnTypeStorage) targetScope.getInstance(RequisitesTransferInnTypeStorage.class);
    // PaymentSchemeParamsStorage, by contrast, is a shared storage type imported from outside this
    // feature.
    PaymentSchemeParamsStorage paymentSchemeParamsStorage = (PaymentSchemeParamsStorage) targetScope.getInstance(PaymentSchemeParamsStorage.class);
    RequisitesTransferApi requisitesTransferApi = (RequisitesTransferApi) targetScope.getInstance(RequisitesTransferApi.class);
    ProductsInvalidator productsInvalidator = (ProductsInvalidator) targetScope.getInstance(ProductsInvalidator.class);
    MoneyOperationsFeature moneyOperationsFeature = (MoneyOperationsFeature) targetScope.getInstance(MoneyOperationsFeature.class);
    // Arguments follow the constructor's parameter order, so adding, removing or reordering a
    // repository parameter means editing both the lookups above and this call to match.
    return new RequisitesTransferDataRepository(bankProductsRepository, deviceInfoRepository, moneyOperationResultsStorage, restrictionsRepository, productsStorage, limitsStorage, organizationsStorage, documentTypesStorage, paymentReasonsStorage, innTypeStorage, paymentSchemeParamsStorage, requisitesTransferApi, productsInvalidator, moneyOperationsFeature);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  // Returning the scope unchanged means every lookup above runs in the scope that requested the
  // repository.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
