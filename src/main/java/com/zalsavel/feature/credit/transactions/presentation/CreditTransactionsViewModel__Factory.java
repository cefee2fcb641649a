/*
 * Constructs CreditTransactionsViewModel from five values fetched from the given scope: a credit
 * interactor, an account String, a ResourceReader, a LocalCreditTransactionNavigator and the fetch
 * interactor. All five are resolved first and then handed to the constructor in that same order.
 * All flag methods return false, so each request builds a separate view model rather than reusing
 * one.
 */
package com.zalsavel.feature.credit.transactions.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class CreditTransactionsViewModel__Factory implements Factory<CreditTransactionsViewModel> {
  @Override
  @SuppressWarnings({"unchecked", "ReplaceLambdaWithMethodReference", "TypeParameterUnusedInFormals", "deprecation"})
  public CreditTransactionsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credit.domain.GetCreditInteractor getCreditInteractor = targetScope.getInstance(com.zalsavel.feature.credit.domain.GetCreditInteractor.class);
    // The account is looked up as a plain, unnamed String binding, so whichever unnamed String
    // binding is nearest in the scope chain becomes the account. The scope or one of its parents
    // must bind String directly for this lookup to succeed.
    java.lang.String account = targetScope.getInstance(java.lang.String.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.feature.credit.transactions.LocalCreditTransactionNavigator navigator = targetScope.getInstance(com.zalsavel.feature.credit.transactions.LocalCreditTransactionNavigator.class);
    com.zalsavel.feature.credit.transactions.domain.FetchCreditTransactionsInteractor interactor = targetScope.getInstance(com.zalsavel.feature.credit.transactions.domain.FetchCreditTransactionsInteractor.class);
    return new CreditTransactionsViewModel(getCreditInteractor, account, resourceReader, navigator, interactor);        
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
