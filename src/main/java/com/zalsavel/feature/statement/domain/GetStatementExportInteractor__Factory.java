package com.zalsavel.feature.statement.domain;

import com.zalsavel.feature.statement.domain.data.StatementExportRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for GetStatementExportInteractor, built from a scheduler and
 * StatementExportRepository.
 */
public final class GetStatementExportInteractor__Factory implements Factory<GetStatementExportInteractor> {
  @Override
  public com.zalsavel.feature.statement.domain.GetStatementExportInteractor createInstance(
      Scope scope) {
    // The target scope is resolved once, so both dependencies come from the same scope.
    Scope scope1 = getTargetScope(scope);
    ThreadScheduler param1 = scope1.getInstance(ThreadScheduler.class);
    StatementExportRepository param2 = scope1.getInstance(StatementExportRepository.class);
    // Argument order must match the constructor: scheduler first, repository second.
    return new com.zalsavel.feature.statement.domain.GetStatementExportInteractor(param1, param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All flags false: each request gets an unscoped, non-releasable instance.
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
