/*
 * Builds a TokenInfoInteractor for Toothpick from the chat configuration, a TokenInfoService, the
 * SSO authenticator facade and session storage. All of them are resolved from the requesting scope
 * and passed in that order.
 */
package com.zalsavel.feature.chat.domain;

import com.zalsavel.feature.authorization.data.SsoAuthenticatorFacade;
import com.zalsavel.feature.data.storage.session.SessionStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class TokenInfoInteractor__Factory implements Factory<TokenInfoInteractor> {
  @Override
  public TokenInfoInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ChatConfiguration chatConfiguration = targetScope.getInstance(ChatConfiguration.class);
    TokenInfoService tokenInfoService = targetScope.getInstance(TokenInfoService.class);
    // SsoAuthenticatorFacade is the one dependency taken from the authorization package; if the
    // scope cannot supply it, the failure leaves createInstance uncaught and no interactor is
    // built.
    SsoAuthenticatorFacade ssoAuthenticatorFacade = targetScope.getInstance(SsoAuthenticatorFacade.class);
    SessionStorage sessionStorage = targetScope.getInstance(SessionStorage.class);
    return new TokenInfoInteractor(chatConfiguration, tokenInfoService, ssoAuthenticatorFacade, sessionStorage);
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
