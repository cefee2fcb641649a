/*
 * Creates MyFamilyApiProvider instances for Toothpick by taking an ApiFactory from the requesting
 * scope and passing it to the constructor. No annotation flag is set, so the factory adds no
 * scoping, singleton or release behaviour, and each createInstance call returns a new provider.
 */
package com.zalsavel.feature.myfamily.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class MyFamilyApiProvider__Factory implements Factory<MyFamilyApiProvider> {
  @Override
  public MyFamilyApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new MyFamilyApiProvider(apiFactory);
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
  public boolean hasProvidesReleasableAnnotation() {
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
}
