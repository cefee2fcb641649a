/*
 * Assembles FetchCreditTransactionsInteractor from four collaborators pulled out of one scope: a
 * transactions repository, a paginator, a product-operations storage and a ThreadScheduler.
 * createInstance resolves them in constructor-argument order and calls the constructor only after
 * all four are in hand, so a lookup that throws stops construction before the interactor exists.
 * Because every flag method answers false, Toothpick creates a new interactor per injection. The
 * collaborators follow their own bindings and may be shared.
 */
package com.zalsavel.feature.credit.transactions.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class FetchCreditTransactionsInteractor__Factory implements Factory<FetchCreditTransactionsInteractor> {
  @Override
  @SuppressWarnings({"unchecked", "ReplaceLambdaWithMethodReference", "TypeParameterUnusedInFormals", "deprecation"})
  public FetchCreditTransactionsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup goes by type alone, with no name qualifier, so only the unnamed binding for that
    // type is used.
    com.zalsavel.feature.credit.transactions.domain.CreditTransactionsRepository creditTransactionsRepository = targetScope.getInstance(com.zalsavel.feature.credit.transactions.domain.CreditTransactionsRepository.class);
    com.zalsavel.feature.credit.transactions.domain.CreditTransactionsPaginator creditTransactionsPaginator = targetScope.getInstance(com.zalsavel.feature.credit.transactions.domain.CreditTransactionsPaginator.class);
    com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage productOperationsStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new FetchCreditTransactionsInteractor(creditTransactionsRepository, creditTransactionsPaginator, productOperationsStorage, threadScheduler);        
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
