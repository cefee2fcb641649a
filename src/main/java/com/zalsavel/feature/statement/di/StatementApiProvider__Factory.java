/*
 * A Toothpick factory that builds a StatementApiProvider by resolving an ApiFactory from the given
 * scope and passing it to the constructor. All five annotation flags return false, and
 * createInstance constructs a new provider on each call.
 */
package com.zalsavel.feature.statement.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class StatementApiProvider__Factory implements Factory<StatementApiProvider> {
  @Override
  public com.zalsavel.feature.statement.di.StatementApiProvider createInstance(Scope scope) {
    ApiFactory param1 = getTargetScope(scope).getInstance(ApiFactory.class);
    return new com.zalsavel.feature.statement.di.StatementApiProvider(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies are resolved in the scope passed in, not in a parent or named scope.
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
