/*
 * Builds RubblesSliderWidget objects for the Toothpick dependency injection library. It resolves
 * the five collaborators the widget's constructor takes from the scope it is handed and passes
 * them in positionally. getTargetScope returns its argument unchanged, so that same scope answers
 * every lookup. All the annotation flags report false, so Toothpick sees the widget as carrying no
 * scope, singleton or releasable marker.
 */
package com.zalsavel.feature.rubbles.presentation.slider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents the injection metadata of the {@link com.zalsavel.feature.rubbles.presentation.slider.RubblesSliderWidget} class.
 *
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class RubblesSliderWidget__Factory implements Factory<com.zalsavel.feature.rubbles.presentation.slider.RubblesSliderWidget> {
  @Override public com.zalsavel.feature.rubbles.presentation.slider.RubblesSliderWidget createInstance(Scope scope) {
    // Going through getTargetScope keeps the choice of lookup scope in one method; here it is the
    // very scope passed in.
    Scope targetScope = getTargetScope(scope);
    // Each getInstance result is cast to the class that was requested. The five lookups run in the
    // constructor's argument order, and every one of these types must be resolvable from
    // targetScope before the widget can be built.
    com.zalsavel.feature.rubbles.domain.FetchRubblesOffersInteractor fetchRubblesOffersInteractor = (com.zalsavel.feature.rubbles.domain.FetchRubblesOffersInteractor)targetScope.getInstance(com.zalsavel.feature.rubbles.domain.FetchRubblesOffersInteractor.class);
    com.zalsavel.feature.rubbles.domain.GetRubblesOffersLiveInteractor getRubblesOffersLiveInteractor = (com.zalsavel.feature.rubbles.domain.GetRubblesOffersLiveInteractor)targetScope.getInstance(com.zalsavel.feature.rubbles.domain.GetRubblesOffersLiveInteractor.class);
    com.zalsavel.feature.rubbles.presentation.LocalRubblesNavigator localRubblesNavigator = (com.zalsavel.feature.rubbles.presentation.LocalRubblesNavigator)targetScope.getInstance(com.zalsavel.feature.rubbles.presentation.LocalRubblesNavigator.class);
    com.zalsavel.legacy.app.analytics.rubbles.RubblesAnalyticsSender rubblesAnalyticsSender = (com.zalsavel.legacy.app.analytics.rubbles.RubblesAnalyticsSender)targetScope.getInstance(com.zalsavel.legacy.app.analytics.rubbles.RubblesAnalyticsSender.class);
    com.zalsavel.feature.rubbles.domain.SendFeedbackInteractor sendFeedbackInteractor = (com.zalsavel.feature.rubbles.domain.SendFeedbackInteractor)targetScope.getInstance(com.zalsavel.feature.rubbles.domain.SendFeedbackInteractor.class);
    return new com.zalsavel.feature.rubbles.presentation.slider.RubblesSliderWidget(fetchRubblesOffersInteractor, getRubblesOffersLiveInteractor, localRubblesNavigator, rubblesAnalyticsSender, sendFeedbackInteractor);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // Every flag here and below is false, so Toothpick is asked for no singleton, releasable or
  // scoped handling of the widget.
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
