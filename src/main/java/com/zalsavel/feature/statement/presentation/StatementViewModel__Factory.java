package com.zalsavel.feature.statement.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of StatementViewModel: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementViewModel__Factory implements Factory<StatementViewModel> {
  @Override
  public StatementViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.statement.presentation.StatementFragmentArgs param1 = targetScope.getInstance(com.zalsavel.feature.statement.presentation.StatementFragmentArgs.class);
    com.zalsavel.feature.statement.domain.GetStatementByAccountNumberInteractor param2 = targetScope.getInstance(com.zalsavel.feature.statement.domain.GetStatementByAccountNumberInteractor.class);
    com.zalsavel.feature.statement.domain.GetStatementByContractNameInteractor param3 = targetScope.getInstance(com.zalsavel.feature.statement.domain.GetStatementByContractNameInteractor.class);
    com.zalsavel.library.resources.ResourceReader param4 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.feature.statement.LocalStatementNavigator param5 = targetScope.getInstance(com.zalsavel.feature.statement.LocalStatementNavigator.class);
    return new StatementViewModel(param1, param2, param3, param4, param5);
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
  public boolean hasSingletonAnnotation() {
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
}
