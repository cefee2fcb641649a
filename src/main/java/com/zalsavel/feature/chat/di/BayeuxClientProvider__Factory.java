/*
 * Builds a BayeuxClientProvider for the Toothpick injector from a ChatConfiguration, an
 * OkHttpClient and a Gson, all looked up in the scope it is called with. Each annotation query
 * returns false and the target scope is the caller's own, so each request makes a new provider
 * with no singleton or release handling.
 */
package com.zalsavel.feature.chat.di;

import com.google.gson.Gson;
import com.zalsavel.feature.chat.domain.ChatConfiguration;

import okhttp3.OkHttpClient;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class BayeuxClientProvider__Factory implements Factory<BayeuxClientProvider> {
  @Override public BayeuxClientProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three dependencies are resolved before the constructor runs, so a failing lookup leaves
    // no partly built provider behind.
    ChatConfiguration chatConfiguration = targetScope.getInstance(com.zalsavel.feature.chat.domain.ChatConfiguration.class);
    OkHttpClient okHttpClient = targetScope.getInstance(okhttp3.OkHttpClient.class);
    Gson gson = targetScope.getInstance(com.google.gson.Gson.class);
    return new BayeuxClientProvider(chatConfiguration, okHttpClient, gson);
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
