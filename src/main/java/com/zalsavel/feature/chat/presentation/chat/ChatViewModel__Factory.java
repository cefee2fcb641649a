/*
 * Assembles a ChatViewModel for Toothpick by pulling eleven dependencies from one scope and
 * passing them to the constructor. These are the fragment arguments, registration and background
 * features, the chat repository and interactors, feature flags, a local navigator and a thread
 * scheduler. All annotation flags are false, so each call builds a separate view model.
 */
package com.zalsavel.feature.chat.presentation.chat;

import com.zalsavel.feature.api.background.BackgroundFeature;
import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.chat.domain.CancelChatNotificationsInteractor;
import com.zalsavel.feature.chat.domain.ChatInteractor;
import com.zalsavel.feature.chat.domain.GenesysChatRepository;
import com.zalsavel.feature.domain.reportletter.GetReportLetterInteractor;
import com.zalsavel.featuretoggle.Features;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatViewModel__Factory implements Factory<ChatViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public ChatViewModel createInstance(Scope scope) {
    // All eleven lookups go through this one scope, so ChatFragmentArgs and every other dependency
    // must be reachable from it or its parents before the view model is requested.
    Scope targetScope = getTargetScope(scope);
    ChatFragmentArgs param1 =
        targetScope.getInstance(ChatFragmentArgs.class);
    RegistrationFeature param2 =
        targetScope.getInstance(RegistrationFeature.class);
    BackgroundFeature param3 =
        targetScope.getInstance(BackgroundFeature.class);
    GenesysChatRepository param4 =
        targetScope.getInstance(GenesysChatRepository.class);
    ChatStateReducer param5 =
        targetScope.getInstance(ChatStateReducer.class);
    ChatInteractor param6 =
        targetScope.getInstance(ChatInteractor.class);
    GetReportLetterInteractor param7 =
        targetScope.getInstance(GetReportLetterInteractor.class);
    CancelChatNotificationsInteractor param8 =
        targetScope.getInstance(CancelChatNotificationsInteractor.class);
    Features param9 = targetScope.getInstance(Features.class);
    LocalChatNavigator param10 =
        targetScope.getInstance(LocalChatNavigator.class);
    ThreadScheduler param11 =
        targetScope.getInstance(ThreadScheduler.class);
    // Arguments are passed by position, so any change to the ChatViewModel constructor's parameter
    // list needs the same change here.
    return new ChatViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
