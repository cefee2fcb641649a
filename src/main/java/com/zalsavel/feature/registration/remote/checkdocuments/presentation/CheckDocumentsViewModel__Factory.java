/*
 * Assembles a CheckDocumentsViewModel from thirteen values resolved in the requesting Toothpick
 * scope. These are a String, eight web-socket interactors, a navigator, a resource reader, a
 * thread scheduler and an analytics handler. The lookups run one after another and their results
 * go straight into the constructor without any adaptation. No annotation flag is set, so each call
 * yields a separate view model.
 */
package com.zalsavel.feature.registration.remote.checkdocuments.presentation;

import com.zalsavel.feature.domain.websocket.ConnectWebSocketInteractor;
import com.zalsavel.feature.domain.websocket.DisconnectWebSocketInteractor;
import com.zalsavel.feature.domain.websocket.GetWebSocketErrorsInteractor;
import com.zalsavel.feature.domain.websocket.GetWebSocketLifecycleInteractor;
import com.zalsavel.feature.domain.websocket.GetWebSocketMessagesInteractor;
import com.zalsavel.feature.domain.websocket.SendWebSocketMessageInteractor;
import com.zalsavel.feature.domain.websocket.SendWebSocketMessageWaitingResponseInteractor;
import com.zalsavel.feature.domain.websocket.SubscribeWebSocketInteractor;
import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator;
import com.zalsavel.feature.registration.remote.checkdocuments.analytics.CheckDocumentsAnalyticsHandler;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckDocumentsViewModel__Factory implements Factory<CheckDocumentsViewModel> {
  @Override
  public CheckDocumentsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The String is requested by its bare type with no name qualifier. Whatever the scope binds to
    // String.class therefore becomes the first constructor argument.
    String string = targetScope.getInstance(String.class);
    // Each interactor is fetched separately. If the scope cannot supply one, the exception leaves
    // the method before any later lookup or the constructor runs.
    ConnectWebSocketInteractor connectWebSocketInteractor = targetScope.getInstance(ConnectWebSocketInteractor.class);
    DisconnectWebSocketInteractor disconnectWebSocketInteractor = targetScope.getInstance(DisconnectWebSocketInteractor.class);
    GetWebSocketLifecycleInteractor getWebSocketLifecycleInteractor = targetScope.getInstance(GetWebSocketLifecycleInteractor.class);
    GetWebSocketMessagesInteractor getWebSocketMessagesInteractor = targetScope.getInstance(GetWebSocketMessagesInteractor.class);
    GetWebSocketErrorsInteractor getWebSocketErrorsInteractor = targetScope.getInstance(GetWebSocketErrorsInteractor.class);
    SubscribeWebSocketInteractor subscribeWebSocketInteractor = targetScope.getInstance(SubscribeWebSocketInteractor.class);
    SendWebSocketMessageInteractor sendWebSocketMessageInteractor = targetScope.getInstance(SendWebSocketMessageInteractor.class);
    SendWebSocketMessageWaitingResponseInteractor sendWebSocketMessageWaitingResponseInteractor = targetScope.getInstance(SendWebSocketMessageWaitingResponseInteractor.class);
    RegistrationNavigator registrationNavigator = targetScope.getInstance(RegistrationNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    CheckDocumentsAnalyticsHandler checkDocumentsAnalyticsHandler = targetScope.getInstance(CheckDocumentsAnalyticsHandler.class);
    // All thirteen values are passed positionally, in the same order in which they were looked up
    // above.
    return new CheckDocumentsViewModel(string, connectWebSocketInteractor, disconnectWebSocketInteractor, getWebSocketLifecycleInteractor, getWebSocketMessagesInteractor, getWebSocketErrorsInteractor, subscribeWebSocketInteractor, sendWebSocketMessageInteractor, sendWebSocketMessageWaitingResponseInteractor, registrationNavigator, resourceReader, threadScheduler, checkDocumentsAnalyticsHandler);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning the scope unchanged means all thirteen lookups run in the scope that requested the
   * view model, not in some other scope chosen by an annotation.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
