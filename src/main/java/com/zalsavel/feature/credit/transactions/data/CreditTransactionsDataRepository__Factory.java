/*
 * Supplies CreditTransactionsDataRepository instances to Toothpick by resolving a CreditAccountApi
 * from the incoming scope and wrapping it in a new repository. Every annotation query returns
 * false. That tells Toothpick not to cache the result as a singleton or tie it to a scope, so each
 * injection point gets its own repository.
 */
package com.zalsavel.feature.credit.transactions.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class CreditTransactionsDataRepository__Factory implements Factory<CreditTransactionsDataRepository> {
  @Override
  @SuppressWarnings({"unchecked", "ReplaceLambdaWithMethodReference", "TypeParameterUnusedInFormals", "deprecation"})
  public CreditTransactionsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credit.transactions.data.CreditAccountApi creditAccountApi = targetScope.getInstance(com.zalsavel.feature.credit.transactions.data.CreditAccountApi.class);
    return new CreditTransactionsDataRepository(creditAccountApi);        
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

  /**
   * No scope redirection happens here: resolution starts from the scope Toothpick passes in.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
