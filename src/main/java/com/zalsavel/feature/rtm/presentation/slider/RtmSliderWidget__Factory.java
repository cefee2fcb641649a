/*
 * Builds RtmSliderWidget for Toothpick by taking its six constructor dependencies from the given
 * scope, in constructor order, and casting each one to its declared type. getTargetScope returns
 * the scope unchanged, so lookups use the caller's scope. Every annotation flag returns false, so
 * each request builds a new widget and none is kept as a singleton or marked releasable.
 */
package com.zalsavel.feature.rtm.presentation.slider;

import com.zalsavel.feature.api.deeplink.DeeplinkFeature;
import com.zalsavel.feature.rtm.domain.GetRtmOffersForSliderInteractor;
import com.zalsavel.feature.rtm.domain.HideRtmOfferInteractor;
import com.zalsavel.feature.rtm.domain.analytics.RtmOffersAnalyticsHandler;
import com.zalsavel.feature.rtm.domain.feedback.SendFeedbackInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class RtmSliderWidget__Factory implements Factory<RtmSliderWidget> {
  @Override
  public RtmSliderWidget createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // param1 through param6 must stay in the same order as the RtmSliderWidget constructor
    // parameters, because each is cast and passed by position.
    Object param1 = scope.getInstance(GetRtmOffersForSliderInteractor.class);
    Object param2 = scope.getInstance(HideRtmOfferInteractor.class);
    Object param3 = scope.getInstance(DeeplinkFeature.class);
    Object param4 = scope.getInstance(SendFeedbackInteractor.class);
    Object param5 = scope.getInstance(RtmOffersAnalyticsHandler.class);
    Object param6 = scope.getInstance(ThreadScheduler.class);
    return new RtmSliderWidget((com.zalsavel.feature.rtm.domain.GetRtmOffersForSliderInteractor) param1, (com.zalsavel.feature.rtm.domain.HideRtmOfferInteractor) param2, (com.zalsavel.feature.api.deeplink.DeeplinkFeature) param3, (com.zalsavel.feature.rtm.domain.feedback.SendFeedbackInteractor) param4, (com.zalsavel.feature.rtm.domain.analytics.RtmOffersAnalyticsHandler) param5, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param6);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No other scope is chosen, so the dependencies come from whatever scope the caller passes in.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // A false flag here means no releasable or singleton handling applies to the widget.
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
