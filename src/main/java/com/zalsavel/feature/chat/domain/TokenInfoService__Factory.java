/*
 * Builds a TokenInfoService for the Toothpick injector: createInstance takes a TokenInfoApi from
 * the scope it is called with and passes it to the constructor. Every annotation flag returns
 * false, so the instance is neither a singleton nor bound to a particular scope.
 */
package com.zalsavel.feature.chat.domain;

import com.zalsavel.feature.chat.data.network.TokenInfoApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class TokenInfoService__Factory implements Factory<TokenInfoService> {

@Override
  public TokenInfoService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TokenInfoApi tokenInfoApi = targetScope.getInstance(TokenInfoApi.class);
    return new TokenInfoService(tokenInfoApi);
  }

@Override
  public Scope getTargetScope(Scope scope) {
    // Lookup stays in the scope that made the request.
    return scope;
  }

@Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

@Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

@Override
  public boolean hasScopeAnnotation() {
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
}
