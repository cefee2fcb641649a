/*
 * Builds CreditTransactionsScope by asking the incoming scope for its Scope binding and passing
 * the result to the constructor. Toothpick binds Scope.class in each scope to that scope itself,
 * so the wrapper normally receives the scope it was resolved from. The false flags keep the
 * binding unscoped, so every request yields a new wrapper.
 */
package com.zalsavel.feature.credit.transactions.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class CreditTransactionsScope__Factory implements Factory<CreditTransactionsScope> {
  @Override
  @SuppressWarnings({"unchecked", "ReplaceLambdaWithMethodReference", "TypeParameterUnusedInFormals", "deprecation"})
  public CreditTransactionsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope scopeTarget = targetScope.getInstance(Scope.class);
    return new CreditTransactionsScope(scopeTarget);        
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
