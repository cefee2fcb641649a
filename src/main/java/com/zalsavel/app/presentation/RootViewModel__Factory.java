/*
 * Builds a RootViewModel for the Toothpick dependency-injection library. createInstance resolves
 * each of the view model's collaborators from the scope chosen by getTargetScope, then passes them
 * to a new RootViewModel in constructor order. Every annotation flag reports false, so no
 * singleton or scope is declared, and each createInstance call returns a fresh view model.
 */
package com.zalsavel.app.presentation;

import android.content.Context;

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;
import com.zalsavel.feature.api.authorization.AuthorizationFeature;
import com.zalsavel.feature.api.avatar.AvatarFeature;
import com.zalsavel.feature.api.chat.ChatFeature;
import com.zalsavel.feature.api.debugpanel.DebugPanelFeature;
import com.zalsavel.feature.api.deeplink.DeeplinkFeature;
import com.zalsavel.feature.api.enrollment.EnrollmentFeature;
import com.zalsavel.feature.api.migration.MigrationFeature;
import com.zalsavel.feature.api.notifications.NotificationFeature;
import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.api.splash.SplashFeature;
import com.zalsavel.feature.data.storage.bottomnavigation.BottomNavigationStateStorage;
import com.zalsavel.feature.domain.theme.AppThemeModel;
import com.zalsavel.feature.history.analytics.UnitedHistoryAnalyticsHandler;
import com.zalsavel.feature.root.analytics.RootAnalyticsHandler;
import com.zalsavel.feature.rootalert.domain.IsShowRootAlertInteractor;
import com.zalsavel.feature.startbanner.domain.IsShowStartBannerInteractor;
import com.zalsavel.library.call.domain.OnlineSupportCallModel;
import com.zalsavel.library.security.GibAntiFraud;

import java.util.List;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class RootViewModel__Factory implements Factory<RootViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public RootViewModel createInstance(Scope scope) {
    // getTargetScope hands back the scope it is given, so every binding below has to be reachable
    // from the scope that asked for the view model, either directly or through its parent scopes.
    Scope targetScope = getTargetScope(scope);
    // All lookups finish before the constructor runs, so if any one of them throws, no
    // RootViewModel is created at all.
    Context context = targetScope.getInstance(Context.class);
    GibAntiFraud gibAntiFraud = targetScope.getInstance(GibAntiFraud.class);
    MigrationFeature migrationFeature = targetScope.getInstance(MigrationFeature.class);
    GlobalBuildConfig globalBuildConfig = targetScope.getInstance(GlobalBuildConfig.class);
    ChatFeature chatFeature = targetScope.getInstance(ChatFeature.class);
    AvatarFeature avatarFeature = targetScope.getInstance(AvatarFeature.class);
    SplashFeature splashFeature = targetScope.getInstance(SplashFeature.class);
    AppThemeModel appThemeModel = targetScope.getInstance(AppThemeModel.class);
    DeeplinkHandler deeplinkHandler = targetScope.getInstance(DeeplinkHandler.class);
    DeeplinkFeature deeplinkFeature = targetScope.getInstance(DeeplinkFeature.class);
    DebugPanelFeature debugPanelFeature = targetScope.getInstance(DebugPanelFeature.class);
    EnrollmentFeature enrollmentFeature = targetScope.getInstance(EnrollmentFeature.class);
    RootAnalyticsHandler rootAnalyticsHandler = targetScope.getInstance(RootAnalyticsHandler.class);
    NotificationFeature notificationFeature = targetScope.getInstance(NotificationFeature.class);
    RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
    // This is the only named lookup. The List must be bound under exactly this string, because a
    // lookup by type alone would not pick it up. The raw List type is why createInstance carries
    // the unchecked suppression.
    List versionedFeatures = targetScope.getInstance(List.class, "com.zalsavel.app.presentation.VersionedFeatures");
    AuthorizationFeature authorizationFeature = targetScope.getInstance(AuthorizationFeature.class);
    IsShowRootAlertInteractor isShowRootAlertInteractor = targetScope.getInstance(IsShowRootAlertInteractor.class);
    RootInternalNavigator rootInternalNavigator = targetScope.getInstance(RootInternalNavigator.class);
    IsShowStartBannerInteractor isShowStartBannerInteractor = targetScope.getInstance(IsShowStartBannerInteractor.class);
    OnlineSupportCallModel onlineSupportCallModel = targetScope.getInstance(OnlineSupportCallModel.class);
    BottomNavigationStateStorage bottomNavigationStateStorage = targetScope.getInstance(BottomNavigationStateStorage.class);
    UnitedHistoryAnalyticsHandler unitedHistoryAnalyticsHandler = targetScope.getInstance(UnitedHistoryAnalyticsHandler.class);
    // Arguments must follow the RootViewModel constructor's parameter order, so that each resolved
    // collaborator, including the named list, reaches the parameter meant for it.
    return new RootViewModel(context, gibAntiFraud, migrationFeature, globalBuildConfig, chatFeature, avatarFeature, splashFeature, appThemeModel, deeplinkHandler, deeplinkFeature, debugPanelFeature, enrollmentFeature, rootAnalyticsHandler, notificationFeature, registrationFeature, versionedFeatures, authorizationFeature, isShowRootAlertInteractor, rootInternalNavigator, isShowStartBannerInteractor, onlineSupportCallModel, bottomNavigationStateStorage, unitedHistoryAnalyticsHandler);
  }

  /**
   * Returning the argument unchanged means the view model is built in, and its dependencies are
   * looked up from, whichever scope requests it.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the four below all return false. With no releasable, scope or singleton marking,
   * Toothpick has no reason from this factory to keep one view model for reuse.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
