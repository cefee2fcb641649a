/*
 * Assembles a RemoteRegistrationStepsViewModel from twelve dependencies resolved from one scope:
 * eight web-socket interactors covering connect, disconnect, lifecycle, messages, errors,
 * subscribe, send and send-waiting-response, plus the ESIA client-info saver, the registration
 * navigator, the steps analytics handler and a resource reader. Lookups run one after another in
 * constructor order, and the view model is created only if all twelve resolve. Every annotation
 * flag is false, so Toothpick is not asked to cache or scope the result, and the caller's scope is
 * used throughout.
 */
package com.zalsavel.feature.registration.remote.steps.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoteRegistrationStepsViewModel__Factory implements Factory<com.zalsavel.feature.registration.remote.steps.presentation.RemoteRegistrationStepsViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.remote.steps.presentation.RemoteRegistrationStepsViewModel createInstance(
      Scope scope) {
    // Resolving the target scope once keeps all twelve lookups on the same scope; since
    // getTargetScope is the identity, that is the scope passed in.
    Scope targetScope = getTargetScope(scope);
    // The eight web-socket interactors are distinct types, so each needs its own binding or
    // factory; whether they share one connection depends on how the scope provides them, not on
    // this factory.
    com.zalsavel.feature.domain.websocket.ConnectWebSocketInteractor connectWebSocketInteractor = (com.zalsavel.feature.domain.websocket.ConnectWebSocketInteractor) targetScope.getInstance(com.zalsavel.feature.domain.websocket.ConnectWebSocketInteractor.class);
    com.zalsavel.feature.domain.websocket.DisconnectWebSocketInteractor disconnectWebSocketInteractor = (com.zalsavel.feature.domain.websocket.DisconnectWebSocketInteractor) targetScope.getInstance(com.zalsavel.feature.domain.websocket.DisconnectWebSocketInteractor.class);
    com.zalsavel.feature.domain.websocket.GetWebSocketLifecycleInteractor getWebSocketLifecycleInteractor = (com.zalsavel.feature.domain.websocket.GetWebSocketLifecycleInteractor) targetScope.getInstance(com.zalsavel.feature.domain.websocket.GetWebSocketLifecycleInteractor.class);
    com.zalsavel.feature.domain.websocket.GetWebSocketMessagesInteractor getWebSocketMessagesInteractor = (com.zalsavel.feature.domain.websocket.GetWebSocketMessagesInteractor) targetScope.getInstance(com.zalsavel.feature.domain.websocket.GetWebSocketMessagesInteractor.class);
    com.zalsavel.feature.domain.websocket.GetWebSocketErrorsInteractor getWebSocketErrorsInteractor = (com.zalsavel.feature.domain.websocket.GetWebSocketErrorsInteractor) targetScope.getInstance(com.zalsavel.feature.domain.websocket.GetWebSocketErrorsInteractor.class);
    com.zalsavel.feature.domain.websocket.SubscribeWebSocketInteractor subscribeWebSocketInteractor = (com.zalsavel.feature.domain.websocket.SubscribeWebSocketInteractor) targetScope.getInstance(com.zalsavel.feature.domain.websocket.SubscribeWebSocketInteractor.class);
    com.zalsavel.feature.domain.websocket.SendWebSocketMessageInteractor sendWebSocketMessageInteractor = (com.zalsavel.feature.domain.websocket.SendWebSocketMessageInteractor) targetScope.getInstance(com.zalsavel.feature.domain.websocket.SendWebSocketMessageInteractor.class);
    com.zalsavel.feature.domain.websocket.SendWebSocketMessageWaitingResponseInteractor sendWebSocketMessageWaitingResponseInteractor = (com.zalsavel.feature.domain.websocket.SendWebSocketMessageWaitingResponseInteractor) targetScope.getInstance(com.zalsavel.feature.domain.websocket.SendWebSocketMessageWaitingResponseInteractor.class);
    // When resolved through its own factory, SaveEsiaClientInfoInteractor in turn pulls
    // EsiaClientInfoStorage from this same scope.
    com.zalsavel.feature.registration.remote.steps.domain.SaveEsiaClientInfoInteractor saveEsiaClientInfoInteractor = (com.zalsavel.feature.registration.remote.steps.domain.SaveEsiaClientInfoInteractor) targetScope.getInstance(com.zalsavel.feature.registration.remote.steps.domain.SaveEsiaClientInfoInteractor.class);
    // RegistrationNavigator is the same type the RegistrationRemoteViewModel factory requests, so
    // both view models receive whatever this scope provides for it.
    com.zalsavel.feature.registration.common.presentation.RegistrationNavigator registrationNavigator = (com.zalsavel.feature.registration.common.presentation.RegistrationNavigator) targetScope.getInstance(com.zalsavel.feature.registration.common.presentation.RegistrationNavigator.class);
    com.zalsavel.feature.registration.remote.steps.analytics.RemoteRegistrationStepsAnalyticsHandler remoteRegistrationStepsAnalyticsHandler = (com.zalsavel.feature.registration.remote.steps.analytics.RemoteRegistrationStepsAnalyticsHandler) targetScope.getInstance(com.zalsavel.feature.registration.remote.steps.analytics.RemoteRegistrationStepsAnalyticsHandler.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = (com.zalsavel.library.resources.ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // Each argument is matched by type to its constructor parameter; adding or removing a
    // dependency means changing both the lookups above and this call.
    return new com.zalsavel.feature.registration.remote.steps.presentation.RemoteRegistrationStepsViewModel(connectWebSocketInteractor, disconnectWebSocketInteractor, getWebSocketLifecycleInteractor, getWebSocketMessagesInteractor, getWebSocketErrorsInteractor, subscribeWebSocketInteractor, sendWebSocketMessageInteractor, sendWebSocketMessageWaitingResponseInteractor, saveEsiaClientInfoInteractor, registrationNavigator, remoteRegistrationStepsAnalyticsHandler, resourceReader);
  }

  /**
   * Returning the given scope unchanged fits hasScopeAnnotation being false: no annotation names
   * another scope to create the view model in.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * With no singleton annotation reported, Toothpick does not keep the created view model as the
   * one instance for later requests.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
