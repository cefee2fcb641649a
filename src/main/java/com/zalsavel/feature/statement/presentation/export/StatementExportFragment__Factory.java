package com.zalsavel.feature.statement.presentation.export;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of StatementExportFragment: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementExportFragment__Factory implements Factory<StatementExportFragment> {
  @Override
  public StatementExportFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.statement.di.StatementExportScope param1 = targetScope.getInstance(com.zalsavel.feature.statement.di.StatementExportScope.class);
    com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig param2 = targetScope.getInstance(com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig.class);
    return new StatementExportFragment(param1, param2);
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
