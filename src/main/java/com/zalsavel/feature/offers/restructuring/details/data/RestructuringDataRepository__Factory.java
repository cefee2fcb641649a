/*
 * Builds a RestructuringDataRepository for the Toothpick injector by resolving a RestructuringApi
 * and a RestructuringListStorage from the given scope and handing both to the constructor. No
 * annotations are reported, so each request creates a new repository unless the scope binds the
 * repository itself.
 */
package com.zalsavel.feature.offers.restructuring.details.data;

import com.zalsavel.feature.data.storage.restructuring.RestructuringListStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class RestructuringDataRepository__Factory implements Factory<RestructuringDataRepository> {
  @Override
  public RestructuringDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RestructuringApi restructuringApi = targetScope.getInstance(RestructuringApi.class);
    RestructuringListStorage restructuringListStorage =
        targetScope.getInstance(RestructuringListStorage.class);
    return new RestructuringDataRepository(restructuringApi, restructuringListStorage);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returning the argument unchanged means the dependencies come from the requesting scope and,
   * through Toothpick's lookup, from its parents.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
