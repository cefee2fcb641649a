/*
 * Assembles IntroViewModel for Toothpick from seven dependencies resolved in the requesting scope.
 * They are the deeplink and registration feature APIs, the SetIntroShown, SetPremiumIntroShown and
 * SetLightPremiumIntroShown interactors, the IntroNavigator and the IntroSlidesStorage. Each is
 * resolved eagerly, one after another, before the view model is constructed, so any unresolvable
 * type aborts creation with nothing built. No flag is set, so every request yields a new view
 * model.
 */
package com.zalsavel.feature.intro.presentation;

import com.zalsavel.feature.api.deeplink.DeeplinkFeature;
import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.intro.domain.IntroSlidesStorage;
import com.zalsavel.feature.intro.domain.SetIntroShownInteractor;
import com.zalsavel.feature.intro.domain.SetLightPremiumIntroShownInteractor;
import com.zalsavel.feature.intro.domain.SetPremiumIntroShownInteractor;

import toothpick.Factory;
import toothpick.Scope;

// =====================================================================================
// Factory implementation for class com.zalsavel.feature.intro.presentation.IntroViewModel
// =====================================================================================
public final class IntroViewModel__Factory implements Factory<IntroViewModel> {
  @Override
  public IntroViewModel createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    DeeplinkFeature deeplinkFeature = targetScope.getInstance(DeeplinkFeature.class);
    RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
    SetIntroShownInteractor setIntroShownInteractor = targetScope.getInstance(SetIntroShownInteractor.class);
    // The lookup asks for the IntroNavigator interface, not IntroNavigatorImpl, so the scope must
    // bind IntroNavigator to an implementation; IntroNavigatorImpl__Factory does not supply that
    // mapping by itself.
    IntroNavigator navigator = targetScope.getInstance(IntroNavigator.class);
    SetPremiumIntroShownInteractor setPremiumIntroShownInteractor = targetScope.getInstance(SetPremiumIntroShownInteractor.class);
    SetLightPremiumIntroShownInteractor setLightPremiumIntroShownInteractor = targetScope.getInstance(SetLightPremiumIntroShownInteractor.class);
    IntroSlidesStorage introSlidesStorage = targetScope.getInstance(IntroSlidesStorage.class);
    // No member injection follows construction, so the view model gets its dependencies only
    // through this constructor call.
    IntroViewModel result = new IntroViewModel(deeplinkFeature, registrationFeature, setIntroShownInteractor, navigator, setPremiumIntroShownInteractor, setLightPremiumIntroShownInteractor, introSlidesStorage);
    return result;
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
  public boolean hasProvidesReleasableAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
