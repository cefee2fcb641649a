/*
 * Lets the Toothpick injector build a ChangeBackgroundViewModel: createInstance resolves all eight
 * constructor arguments from one target scope and passes them straight through in constructor
 * order. Two of them are plain platform types, a String and a File, so those are fetched by name
 * to pick the right binding.
 */
package com.zalsavel.feature.changebackground.presentation;

import com.zalsavel.feature.api.background.BackgroundFeature;
import com.zalsavel.feature.changebackground.analytics.ChangeBackgroundAnalyticsHandler;
import com.zalsavel.feature.changebackground.domain.ClearCachedBackgroundsInteractor;
import com.zalsavel.feature.changebackground.domain.FetchBackgroundsInteractor;
import com.zalsavel.feature.changebackground.domain.UpdateCurrentBackgroundInteractor;
import com.zalsavel.library.resources.ResourceReader;

import java.io.File;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangeBackgroundViewModel__Factory implements Factory<ChangeBackgroundViewModel> {
  @Override
  public ChangeBackgroundViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A bare String binding would be ambiguous, so the value must be registered under exactly the
    // name ANALYTICS_TAG; any other spelling selects a different binding or none.
    String analyticsTag = targetScope.getInstance(String.class, "ANALYTICS_TAG");
    FetchBackgroundsInteractor fetchBackgroundsInteractor = targetScope.getInstance(FetchBackgroundsInteractor.class);
    BackgroundFeature backgroundFeature = targetScope.getInstance(BackgroundFeature.class);
    UpdateCurrentBackgroundInteractor updateCurrentBackgroundInteractor = targetScope.getInstance(UpdateCurrentBackgroundInteractor.class);
    ChangeBackgroundAnalyticsHandler analyticsHandler = targetScope.getInstance(ChangeBackgroundAnalyticsHandler.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // Likewise the File is looked up by the name FILES_DIR rather than by type alone.
    File filesDir = targetScope.getInstance(File.class, "FILES_DIR");
    ClearCachedBackgroundsInteractor clearCachedBackgroundsInteractor = targetScope.getInstance(ClearCachedBackgroundsInteractor.class);
    // Arguments are positional, so this list must stay matched to the constructor; reordering
    // values of the same type would still compile but feed the wrong dependency.
    return new ChangeBackgroundViewModel(analyticsTag, fetchBackgroundsInteractor, backgroundFeature, updateCurrentBackgroundInteractor, analyticsHandler, resourceReader, filesDir, clearCachedBackgroundsInteractor);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
