/*
 * Produces a ChatConfigurationProvider for Toothpick, giving it the NetworkConfigurator bound in
 * the requesting scope. The factory keeps no state and each annotation query returns false, so
 * each call to createInstance builds a separate provider.
 */
package com.zalsavel.feature.chat.di;

import com.zalsavel.base.data.network.NetworkConfigurator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class ChatConfigurationProvider__Factory implements Factory<ChatConfigurationProvider> {
  @Override public ChatConfigurationProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This lookup is the only dependency, and it must succeed before the provider can be
    // constructed.
    NetworkConfigurator networkConfigurator = targetScope.getInstance(com.zalsavel.base.data.network.NetworkConfigurator.class);
    return new ChatConfigurationProvider(networkConfigurator);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * False here tells Toothpick the provider is not pinned to a particular scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
