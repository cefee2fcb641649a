/*
 * Assembles DeeplinkFeatureImpl for Toothpick by resolving nine collaborators from the given scope
 * and passing them to its constructor in the order they were fetched. Seven are deep-link
 * interactors; the other two are the AppsFlyer DeepLinkListener and the AppsFlyerController. Each
 * getInstance call may run the factory for that dependency, so building this one object can build
 * a whole graph, such as DeepLinkListenerImpl wrapping its own SaveDeeplinkInteractor. Every flag
 * method answers false, so this factory asks for no scope, singleton or release handling.
 */
package com.zalsavel.feature.deeplink;

import com.appsflyer.deeplink.DeepLinkListener;
import com.zalsavel.feature.appsflyer.api.AppsFlyerController;
import com.zalsavel.feature.deeplink.domain.ClearDeeplinkInteractor;
import com.zalsavel.feature.deeplink.domain.CreateDeeplinkUrlFromPushBundleInteractor;
import com.zalsavel.feature.deeplink.domain.HandleDeeplinkLiveInteractor;
import com.zalsavel.feature.deeplink.domain.IsDeeplinkAuthorizedZoneLiveInteractor;
import com.zalsavel.feature.deeplink.domain.SaveDeeplinkInteractor;
import com.zalsavel.feature.deeplink.domain.SaveLocalDeeplinkInteractor;
import com.zalsavel.feature.deeplink.domain.SetDeeplinkAuthorizedZoneInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class DeeplinkFeatureImpl__Factory implements Factory<DeeplinkFeatureImpl> {
  @Override
  public DeeplinkFeatureImpl createInstance(Scope scope) {
    // getTargetScope returns its argument, so every lookup below runs against the caller's scope
    // and the scopes above it.
    Scope scope1 = getTargetScope(scope);
    SetDeeplinkAuthorizedZoneInteractor setDeeplinkAuthorizedZoneInteractor = scope1.getInstance(SetDeeplinkAuthorizedZoneInteractor.class);
    IsDeeplinkAuthorizedZoneLiveInteractor isDeeplinkAuthorizedZoneLiveInteractor = scope1.getInstance(IsDeeplinkAuthorizedZoneLiveInteractor.class);
    ClearDeeplinkInteractor clearDeeplinkInteractor = scope1.getInstance(ClearDeeplinkInteractor.class);
    HandleDeeplinkLiveInteractor handleDeeplinkLiveInteractor = scope1.getInstance(HandleDeeplinkLiveInteractor.class);
    SaveDeeplinkInteractor saveDeeplinkInteractor = scope1.getInstance(SaveDeeplinkInteractor.class);
    SaveLocalDeeplinkInteractor saveLocalDeeplinkInteractor = scope1.getInstance(SaveLocalDeeplinkInteractor.class);
    CreateDeeplinkUrlFromPushBundleInteractor createDeeplinkUrlFromPushBundleInteractor = scope1.getInstance(CreateDeeplinkUrlFromPushBundleInteractor.class);
    // DeepLinkListener is an AppsFlyer interface, so resolving it depends on a binding in the
    // scope that names an implementation such as DeepLinkListenerImpl.
    DeepLinkListener deepLinkListener = scope1.getInstance(DeepLinkListener.class);
    AppsFlyerController appsFlyerController = scope1.getInstance(AppsFlyerController.class);
    // All lookups finish before construction, so a missing binding fails before any
    // DeeplinkFeatureImpl exists.
    return new DeeplinkFeatureImpl(setDeeplinkAuthorizedZoneInteractor, isDeeplinkAuthorizedZoneLiveInteractor, clearDeeplinkInteractor, handleDeeplinkLiveInteractor, saveDeeplinkInteractor, saveLocalDeeplinkInteractor, createDeeplinkUrlFromPushBundleInteractor, deepLinkListener, appsFlyerController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
