package com.zalsavel.feature.rtm.presentation.intro;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of RtmIntroViewModel: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RtmIntroViewModel__Factory implements Factory<RtmIntroViewModel> {
  @Override
  public RtmIntroViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.rtm.domain.SetRtmIntroShownInteractor param1 = targetScope.getInstance(com.zalsavel.feature.rtm.domain.SetRtmIntroShownInteractor.class);
    com.zalsavel.feature.rtm.presentation.intro.RtmIntroNavigator param2 = targetScope.getInstance(com.zalsavel.feature.rtm.presentation.intro.RtmIntroNavigator.class);
    com.zalsavel.feature.api.deeplink.DeeplinkFeature param3 = targetScope.getInstance(com.zalsavel.feature.api.deeplink.DeeplinkFeature.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param4 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.rtm.domain.GetRtmOffersInteractor param5 = targetScope.getInstance(com.zalsavel.feature.rtm.domain.GetRtmOffersInteractor.class);
    com.zalsavel.feature.rtm.domain.feedback.SendFeedbackInteractor param6 = targetScope.getInstance(com.zalsavel.feature.rtm.domain.feedback.SendFeedbackInteractor.class);
    com.zalsavel.feature.rtm.domain.analytics.RtmOffersAnalyticsHandler param7 = targetScope.getInstance(com.zalsavel.feature.rtm.domain.analytics.RtmOffersAnalyticsHandler.class);
    return new RtmIntroViewModel(param1, param2, param3, param4, param5, param6, param7);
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
  public boolean hasScopeAnnotation() {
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
}
