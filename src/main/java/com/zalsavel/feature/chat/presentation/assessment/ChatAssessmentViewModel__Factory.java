/*
 * Supplies Toothpick with ChatAssessmentViewModel instances. createInstance fetches four
 * dependencies from the requesting scope, a BackgroundFeature, a ThreadScheduler, a RateService
 * and a LocalChatNavigator, and passes them to the constructor in that order. getTargetScope hands
 * back the scope it receives. All annotation flags return false, so each request is treated as
 * unscoped.
 */
package com.zalsavel.feature.chat.presentation.assessment;

import com.zalsavel.feature.api.background.BackgroundFeature;
import com.zalsavel.feature.chat.domain.RateService;
import com.zalsavel.feature.chat.presentation.chat.LocalChatNavigator;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ChatAssessmentViewModel__Factory implements Factory<ChatAssessmentViewModel> {

@Override
  public ChatAssessmentViewModel createInstance(Scope scope) {
    // All four lookups go through this one scope, so each dependency must be bound in it or in one
    // of its parents.
    Scope targetScope = getTargetScope(scope);
    BackgroundFeature backgroundFeature = targetScope.getInstance(BackgroundFeature.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    RateService rateService = targetScope.getInstance(RateService.class);
    LocalChatNavigator localChatNavigator = targetScope.getInstance(LocalChatNavigator.class);
    return new ChatAssessmentViewModel(backgroundFeature, threadScheduler, rateService, localChatNavigator);
  }

@Override
  public Scope getTargetScope(Scope scope) {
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
