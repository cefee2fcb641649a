/*
 * Supplies Toothpick with StatementExportDataRepository instances, resolving a StatementApi from
 * the requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.statement.data;

import com.zalsavel.feature.statement.data.network.StatementApi;

import toothpick.Factory;
import toothpick.Scope;

public final class StatementExportDataRepository__Factory implements Factory<StatementExportDataRepository> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public StatementExportDataRepository createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the StatementApi is looked up in, or
    // through the parents of, the scope the caller passed.
    Scope targetScope = getTargetScope(scope);
    StatementApi statementApi = targetScope.getInstance(StatementApi.class);
    return new StatementExportDataRepository(statementApi);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
