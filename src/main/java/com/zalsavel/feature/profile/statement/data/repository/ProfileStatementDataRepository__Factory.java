/*
 * Supplies Toothpick with a ProfileStatementDataRepository built around the StatementApi found in
 * the requesting scope. Every flag method returns false, so the injector applies no singleton,
 * scope or releasable handling to the result.
 */
package com.zalsavel.feature.profile.statement.data.repository;

import com.zalsavel.feature.profile.statement.data.network.StatementApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ProfileStatementDataRepository__Factory implements Factory<ProfileStatementDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileStatementDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The API is resolved before the constructor runs, so the repository receives it already
    // built.
    StatementApi statementApi = targetScope.getInstance(StatementApi.class);
    return new ProfileStatementDataRepository(statementApi);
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
