/*
 * Builds a LocalCardTransactionNavigatorImpl for Toothpick. createInstance pulls a
 * ProductOperationDetailsNavigator out of the scope it is given and passes it to the constructor.
 * Every flag method answers false, so the binding is unscoped and a fresh navigator is made on
 * every request.
 */
package com.zalsavel.feature.credit.transactions;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class LocalCardTransactionNavigatorImpl__Factory implements Factory<LocalCardTransactionNavigatorImpl> {
  @Override
  @SuppressWarnings({"unchecked", "ReplaceLambdaWithMethodReference", "TypeParameterUnusedInFormals", "deprecation"})
  public LocalCardTransactionNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator productOperationDetailsNavigator = targetScope.getInstance(com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator.class);
    return new LocalCardTransactionNavigatorImpl(productOperationDetailsNavigator);        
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
   * Returns the caller's scope unchanged, so the navigator dependency is looked up in that scope
   * and, through Toothpick, in its parent scopes.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
