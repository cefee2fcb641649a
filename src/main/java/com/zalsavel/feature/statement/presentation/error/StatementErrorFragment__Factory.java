package com.zalsavel.feature.statement.presentation.error;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of StatementErrorFragment: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementErrorFragment__Factory implements Factory<StatementErrorFragment> {
  @Override
  public StatementErrorFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.statement.di.StatementErrorScope param1 = targetScope.getInstance(com.zalsavel.feature.statement.di.StatementErrorScope.class);
    return new StatementErrorFragment(param1);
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
