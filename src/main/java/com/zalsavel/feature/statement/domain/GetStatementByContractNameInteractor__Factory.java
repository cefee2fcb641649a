/*
 * A Toothpick factory that builds a GetStatementByContractNameInteractor. It resolves a
 * ThreadScheduler and a StatementRepository from the scope it is given and passes them to the
 * constructor, scheduler first. All five annotation flags report false, and createInstance builds
 * a fresh interactor on every call.
 */
package com.zalsavel.feature.statement.domain;

import com.zalsavel.feature.statement.domain.data.StatementRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetStatementByContractNameInteractor__Factory implements Factory<GetStatementByContractNameInteractor> {
  @Override
  public com.zalsavel.feature.statement.domain.GetStatementByContractNameInteractor createInstance(
      Scope scope) {
    // The scope is computed once so that both lookups use the same one; it is the argument itself.
    Scope scope1 = getTargetScope(scope);
    ThreadScheduler param1 = scope1.getInstance(ThreadScheduler.class);
    StatementRepository param2 = scope1.getInstance(StatementRepository.class);
    return new com.zalsavel.feature.statement.domain.GetStatementByContractNameInteractor(param1, param2);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
