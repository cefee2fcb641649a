/*
 * Builds a DepositDataRepository for the Toothpick injector: createInstance looks up five
 * dependencies in the scope it is handed and passes them straight to the constructor. All five
 * has...Annotation methods report false, so the factory declares no singleton, scope or releasable
 * marking. getTargetScope returns its argument unchanged, so every lookup happens in the scope the
 * repository was requested from.
 */
package com.zalsavel.feature.deposit.data;

import com.zalsavel.feature.data.storage.deposit.DepositsStorage;
import com.zalsavel.feature.deposit.data.network.DepositApi;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.data.storage.InMemorySessionStorage;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositDataRepository__Factory implements Factory<DepositDataRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public DepositDataRepository createInstance(Scope scope) {
    // Since getTargetScope returns its argument, all five lookups below use the caller's scope
    // tree.
    Scope targetScope = (Scope) getTargetScope(scope);

    InMemorySessionStorage param0 = (InMemorySessionStorage) targetScope.getInstance(InMemorySessionStorage.class);
    DepositsStorage param1 = (DepositsStorage) targetScope.getInstance(DepositsStorage.class);
    Api param2 = (Api) targetScope.getInstance(Api.class);
    DepositApi param3 = (DepositApi) targetScope.getInstance(DepositApi.class);
    ResourceReader param4 = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    // Arguments are passed by position; the five types are distinct, so a reordered constructor
    // shows up here as a compile error rather than as swapped values.
    return new DepositDataRepository(param0, param1, param2, param3, param4);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
