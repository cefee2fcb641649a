/*
 * Creates TransactionsPaginationHandlerImpl for Toothpick by pulling its TransactionsSource from
 * the scope it is asked with and passing that to the constructor.
 */
package com.zalsavel.feature.transaction.presentation;

import com.zalsavel.feature.transaction.domain.TransactionsSource;

import toothpick.Factory;
import toothpick.Scope;

public final class TransactionsPaginationHandlerImpl__Factory implements Factory<TransactionsPaginationHandlerImpl> {
  @Override
  public TransactionsPaginationHandlerImpl createInstance(Scope scope) {
    TransactionsSource transactionsSource = getTargetScope(scope).getInstance(TransactionsSource.class);
    return new TransactionsPaginationHandlerImpl(transactionsSource);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means the dependency is resolved in the scope where the request is
    // made.
    return scope;
  }
  /**
   * With every annotation flag false, each request builds a new instance rather than reusing a
   * cached one.
   */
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
}
