/*
 * Builds a RetrofitBuilderProvider for Toothpick from the OkHttpClient and Gson bound in the
 * calling scope. Each annotation query is false and the target scope is the one passed in, so each
 * request constructs a fresh provider.
 */
package com.zalsavel.feature.chat.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class RetrofitBuilderProvider__Factory implements Factory<RetrofitBuilderProvider> {
  @Override public RetrofitBuilderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OkHttpClient okHttpClient = targetScope.getInstance(okhttp3.OkHttpClient.class);
    // Gson is fetched after the client; both come from the same scope because getTargetScope
    // returns its argument.
    Gson gson = targetScope.getInstance(com.google.gson.Gson.class);
    return new RetrofitBuilderProvider(okHttpClient, gson);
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
