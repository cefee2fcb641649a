/*
 * Lets Toothpick build a SendToFriendApiProvider: createInstance fetches an ApiFactory from the
 * scope it is handed and passes it to the constructor. Every call creates a new provider.
 */
package com.zalsavel.feature.transferbyphone.di;

import toothpick.Factory;
import toothpick.Scope;

public final class SendToFriendApiProvider__Factory implements Factory<com.zalsavel.feature.transferbyphone.di.SendToFriendApiProvider> {
  @Override
  public com.zalsavel.feature.transferbyphone.di.SendToFriendApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.network.ApiFactory apiFactory = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new com.zalsavel.feature.transferbyphone.di.SendToFriendApiProvider(apiFactory);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Every flag returns false, so the type is tied to no scope and getTargetScope returns the
   * caller's scope unchanged. The factory marks nothing as cached or releasable.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
