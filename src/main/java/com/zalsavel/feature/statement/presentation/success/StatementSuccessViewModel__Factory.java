package com.zalsavel.feature.statement.presentation.success;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of StatementSuccessViewModel: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementSuccessViewModel__Factory implements Factory<StatementSuccessViewModel> {
  @Override
  public StatementSuccessViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.statement.LocalStatementNavigator param1 = targetScope.getInstance(com.zalsavel.feature.statement.LocalStatementNavigator.class);
    return new StatementSuccessViewModel(param1);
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
