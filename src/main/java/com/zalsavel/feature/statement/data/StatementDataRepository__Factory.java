/*
 * Supplies Toothpick with StatementDataRepository instances, each built from the StatementApi
 * found in the scope it is requested from.
 */
package com.zalsavel.feature.statement.data;

import com.zalsavel.feature.statement.data.network.StatementApi;

import toothpick.Factory;
import toothpick.Scope;

public final class StatementDataRepository__Factory implements Factory<StatementDataRepository> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public StatementDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StatementApi statementApi = targetScope.getInstance(StatementApi.class);
    return new StatementDataRepository(statementApi);
  }

  /**
   * Returning the given scope means the dependencies come from wherever the request is made;
   * together with the false flags below, no scope or singleton rule is declared for this type.
   */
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
