/*
 * Supplies Toothpick with StatementEmailDataSuggestionRepository instances, each built from the
 * Api resolved in the requesting scope; no other dependency is needed.
 */
package com.zalsavel.feature.statement.data;

import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

public final class StatementEmailDataSuggestionRepository__Factory implements Factory<StatementEmailDataSuggestionRepository> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public StatementEmailDataSuggestionRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Api api = targetScope.getInstance(Api.class);
    return new StatementEmailDataSuggestionRepository(api);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, telling Toothpick the class carries no singleton, releasable or
   * scope annotation and no provider-level ones either.
   */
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
