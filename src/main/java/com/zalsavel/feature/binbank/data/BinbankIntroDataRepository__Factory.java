/*
 * Assembles BinbankIntroDataRepository for the Toothpick injector from four dependencies taken out
 * of the requesting scope: the legacy Api, an InMemorySessionStorage, BinbankIntroApi and
 * TemplatesStorage. Each is fetched by its class and cast, then all four go to the constructor
 * together. No annotation flag is set, so the repository is neither cached as a singleton nor
 * bound to a named scope.
 */
package com.zalsavel.feature.binbank.data;

import com.zalsavel.feature.binbank.data.network.BinbankIntroApi;
import com.zalsavel.feature.data.storage.templates.TemplatesStorage;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.data.storage.InMemorySessionStorage;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "UnnecessaryLocalVariable", "DuplicateThrows", "RedundantSuppression"})
public final class BinbankIntroDataRepository__Factory implements Factory<BinbankIntroDataRepository> {
  @Override
  public BinbankIntroDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Api api = (Api)targetScope.getInstance(Api.class);
    InMemorySessionStorage sessionStorage = (InMemorySessionStorage)targetScope.getInstance(InMemorySessionStorage.class);
    BinbankIntroApi binbankIntroApi = (BinbankIntroApi)targetScope.getInstance(BinbankIntroApi.class);
    TemplatesStorage templatesStorage = (TemplatesStorage)targetScope.getInstance(TemplatesStorage.class);
    // All four lookups finish before the constructor runs, so a dependency the scope cannot supply
    // stops creation before any repository exists.
    return new BinbankIntroDataRepository(api
        , sessionStorage
        , binbankIntroApi
        , templatesStorage
    );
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
