/*
 * Supplies a ChangeEmailApiProvider to the Toothpick injector by resolving an ApiFactory from the
 * requesting scope and passing it to the constructor. Every flag method returns false, so no scope
 * binding, singleton or releasable behaviour is declared for the provider.
 */
package com.zalsavel.feature.user.change.email.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeEmailApiProvider__Factory implements Factory<ChangeEmailApiProvider> {
  @Override
  public ChangeEmailApiProvider createInstance(Scope scope) {
    // The lookup runs against the scope passed in, because getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new ChangeEmailApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
