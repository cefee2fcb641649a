/*
 * Creates TransferUnauthDataRepository for Toothpick by collecting five collaborators from one
 * scope: the network API, the transfer storage, the card-bank tie storage, a resource reader and
 * the money operation results storage. getTargetScope returns the scope it receives, so
 * createInstance reads all five from the scope that requested the repository. Every annotation
 * flag method returns false, declaring the repository neither scoped nor a singleton.
 */
package com.zalsavel.feature.transferunauth.data;

import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage;
import com.zalsavel.feature.transferunauth.data.network.TransferUnauthApi;
import com.zalsavel.feature.transferunauth.data.storage.CardBankTieStorage;
import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferUnauthDataRepository__Factory implements Factory<TransferUnauthDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public TransferUnauthDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups follow the constructor's parameter order, and the five values are passed
    // positionally at the return, so a reordered constructor needs matching changes here.
    TransferUnauthApi transferUnauthApi = (com.zalsavel.feature.transferunauth.data.network.TransferUnauthApi) targetScope.getInstance(com.zalsavel.feature.transferunauth.data.network.TransferUnauthApi.class);
    // Whether this is the same storage object the domain interactors receive depends on how
    // TransferUnauthStorage is bound in the scope, not on this factory.
    TransferUnauthStorage transferUnauthStorage = (com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage) targetScope.getInstance(com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage.class);
    CardBankTieStorage cardBankTieStorage = (com.zalsavel.feature.transferunauth.data.storage.CardBankTieStorage) targetScope.getInstance(com.zalsavel.feature.transferunauth.data.storage.CardBankTieStorage.class);
    ResourceReader resourceReader = (com.zalsavel.library.resources.ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    MoneyOperationResultsStorage moneyOperationResultsStorage = (com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage) targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage.class);
    // Any lookup that throws aborts before this constructor call, so a partly wired repository is
    // never returned.
    return new TransferUnauthDataRepository(transferUnauthApi, transferUnauthStorage, cardBankTieStorage, resourceReader, moneyOperationResultsStorage);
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
