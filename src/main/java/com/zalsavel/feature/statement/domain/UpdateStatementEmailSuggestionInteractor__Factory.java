/*
 * A Toothpick factory that builds an UpdateStatementEmailSuggestionInteractor. createInstance
 * resolves a StatementEmailSuggestionRepository and then a ThreadScheduler from the target scope
 * and hands both to the constructor. All five annotation flags return false, and every call
 * constructs a new interactor.
 */
package com.zalsavel.feature.statement.domain;

import com.zalsavel.feature.statement.domain.data.StatementEmailSuggestionRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateStatementEmailSuggestionInteractor__Factory implements Factory<UpdateStatementEmailSuggestionInteractor> {
  @Override
  public com.zalsavel.feature.statement.domain.UpdateStatementEmailSuggestionInteractor createInstance(
      Scope scope) {
    Scope scope1 = getTargetScope(scope);
    StatementEmailSuggestionRepository param1 = scope1.getInstance(StatementEmailSuggestionRepository.class);
    ThreadScheduler param2 = scope1.getInstance(ThreadScheduler.class);
    // The repository is the first argument and the scheduler the second, which is the reverse of
    // the order used by the statement and PDF interactor factories.
    return new com.zalsavel.feature.statement.domain.UpdateStatementEmailSuggestionInteractor(param1, param2);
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
