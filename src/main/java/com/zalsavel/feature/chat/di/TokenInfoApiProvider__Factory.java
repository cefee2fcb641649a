/*
 * Builds a TokenInfoApiProvider for Toothpick, handing it the ChatConfiguration and
 * Retrofit.Builder found in the requesting scope. With every annotation flag false, each injection
 * makes a new provider that is neither cached nor tied to a named scope.
 */
package com.zalsavel.feature.chat.di;

import com.zalsavel.feature.chat.domain.ChatConfiguration;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class TokenInfoApiProvider__Factory implements Factory<TokenInfoApiProvider> {
  @Override public TokenInfoApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ChatConfiguration chatConfiguration = targetScope.getInstance(com.zalsavel.feature.chat.domain.ChatConfiguration.class);
    // The builder is read from the same scope as the configuration, and both lookups finish before
    // construction begins.
    Retrofit.Builder retrofitBuilder = targetScope.getInstance(retrofit2.Retrofit.Builder.class);
    return new TokenInfoApiProvider(chatConfiguration, retrofitBuilder);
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

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
