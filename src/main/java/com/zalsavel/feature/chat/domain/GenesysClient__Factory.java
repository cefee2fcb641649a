/*
 * Builds a GenesysClient for Toothpick from the chat configuration, in-memory session storage, the
 * token prolonging and token info interactors, a Gson instance and a CometD BayeuxClient. All of
 * them are resolved from the requesting scope and passed in that order.
 */
package com.zalsavel.feature.chat.domain;

import com.google.gson.Gson;
import com.zalsavel.feature.chat.data.SessionInMemoryStorage;

import org.cometd.client.BayeuxClient;

import toothpick.Factory;
import toothpick.Scope;

public final class GenesysClient__Factory implements Factory<GenesysClient> {
  @Override
  public GenesysClient createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ChatConfiguration chatConfiguration = targetScope.getInstance(ChatConfiguration.class);
    SessionInMemoryStorage sessionStorage = targetScope.getInstance(SessionInMemoryStorage.class);
    ProlongTokenInteractor prolongTokenInteractor = targetScope.getInstance(ProlongTokenInteractor.class);
    TokenInfoInteractor tokenInfoInteractor = targetScope.getInstance(TokenInfoInteractor.class);
    // Gson and BayeuxClient come from the scope just like the app's own types, so the client
    // receives whatever instances the scope supplies for those library classes.
    Gson gson = targetScope.getInstance(Gson.class);
    BayeuxClient bayeuxClient = targetScope.getInstance(BayeuxClient.class);
    return new GenesysClient(chatConfiguration, sessionStorage, prolongTokenInteractor, tokenInfoInteractor, gson, bayeuxClient);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
