/*
 * Creates CreditTransactionsFragment with its CreditTransactionsScope dependency and passes that
 * dependency to the constructor. Toothpick resolves the dependency from the scope's binding for
 * that type. When no binding exists, Toothpick builds it through CreditTransactionsScope__Factory.
 * The false flags mean a new fragment is built on each request.
 */
package com.zalsavel.feature.credit.transactions.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class CreditTransactionsFragment__Factory implements Factory<CreditTransactionsFragment> {
  @Override
  @SuppressWarnings({"unchecked", "ReplaceLambdaWithMethodReference", "TypeParameterUnusedInFormals", "deprecation"})
  public CreditTransactionsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credit.transactions.di.CreditTransactionsScope creditTransactionsScope = targetScope.getInstance(com.zalsavel.feature.credit.transactions.di.CreditTransactionsScope.class);
    return new CreditTransactionsFragment(creditTransactionsScope);        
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
   * Because resolution starts at the incoming scope, the CreditTransactionsScope wrapper ends up
   * holding the Scope binding that this same scope exposes.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
