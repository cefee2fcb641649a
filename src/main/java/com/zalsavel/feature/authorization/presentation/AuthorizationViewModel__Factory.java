/*
 * Wires AuthorizationViewModel with twenty-three dependencies: navigation arguments, the
 * authorization repository, registration storage and PIN hashing, greeting and exchange-rate
 * interactors, a beta feature flipper config, login, user-info and intro interactors, the
 * navigator, feature entry points for background, registration, fingerprint, notifications,
 * avatar, deeplink and splash, plus analytics, resources and a thread scheduler. Each is fetched
 * from the requesting scope one after another, and the results are passed to the constructor
 * positionally.
 */
package com.zalsavel.feature.authorization.presentation;

import com.zalsavel.feature.api.avatar.AvatarFeature;
import com.zalsavel.feature.api.background.BackgroundFeature;
import com.zalsavel.feature.api.deeplink.DeeplinkFeature;
import com.zalsavel.feature.api.fingerprint.FingerprintFeature;
import com.zalsavel.feature.api.notifications.NotificationFeature;
import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.api.splash.SplashFeature;
import com.zalsavel.feature.authorization.analytics.AuthorizationAnalyticsHandler;
import com.zalsavel.feature.authorization.domain.AuthorizationAnalytics;
import com.zalsavel.feature.authorization.domain.AuthorizationRepository;
import com.zalsavel.feature.authorization.domain.GetExchangeRatesInteractor;
import com.zalsavel.feature.authorization.domain.GetGreetingTextInteractor;
import com.zalsavel.feature.betafeatures.flipper.BetaFeatureFlipperConfig;
import com.zalsavel.feature.intro.domain.IsShowRootIntroInteractor;
import com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor;
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage;
import com.zalsavel.feature.root.analytics.LoginAnalyticsHandler;
import com.zalsavel.feature.root.domain.OnLoginInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.interactor.user.StoreUserInfoInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthorizationViewModel__Factory implements Factory<AuthorizationViewModel> {
	@Override
	public AuthorizationViewModel createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// AuthorizationFragmentArgs is taken from the scope rather than read here from the
		// fragment, so the arguments have to be resolvable in this scope before the view model is
		// requested.
		AuthorizationFragmentArgs authorizationFragmentArgs = targetScope
			.getInstance(AuthorizationFragmentArgs.class);
		AuthorizationRepository authorizationRepository = targetScope
			.getInstance(AuthorizationRepository.class);
		BackgroundFeature backgroundFeature = targetScope
			.getInstance(BackgroundFeature.class);
		RegistrationStorage registrationStorage = targetScope
			.getInstance(RegistrationStorage.class);
		GeneratePinHashInteractor generatePinHashInteractor = targetScope
			.getInstance(GeneratePinHashInteractor.class);
		RegistrationFeature registrationFeature = targetScope
			.getInstance(RegistrationFeature.class);
		// If unbound, the greeting and exchange-rate interactors come from their factories in the
		// domain package, which need a ResourceReader, and an ExchangeRatesFeature with a
		// ThreadScheduler, from this same scope.
		GetGreetingTextInteractor getGreetingTextInteractor = targetScope
			.getInstance(GetGreetingTextInteractor.class);
		GetExchangeRatesInteractor getExchangeRatesInteractor = targetScope
			.getInstance(GetExchangeRatesInteractor.class);
		BetaFeatureFlipperConfig betaFeatureFlipperConfig = targetScope
			.getInstance(BetaFeatureFlipperConfig.class);
		OnLoginInteractor onLoginInteractor = targetScope
			.getInstance(OnLoginInteractor.class);
		StoreUserInfoInteractor storeUserInfoInteractor = targetScope
			.getInstance(StoreUserInfoInteractor.class);
		IsShowRootIntroInteractor isShowRootIntroInteractor = targetScope
			.getInstance(IsShowRootIntroInteractor.class);
		// The navigator is requested by its interface type; AuthorizationNavigatorImpl__Factory
		// builds the implementation in this package, but this lookup gets that class only if the
		// scope binds the interface to it.
		AuthorizationNavigator authorizationNavigator = targetScope
			.getInstance(AuthorizationNavigator.class);
		FingerprintFeature fingerprintFeature = targetScope
			.getInstance(FingerprintFeature.class);
		NotificationFeature notificationFeature = targetScope
			.getInstance(NotificationFeature.class);
		AvatarFeature avatarFeature = targetScope.getInstance(AvatarFeature.class);
		DeeplinkFeature deeplinkFeature = targetScope
			.getInstance(DeeplinkFeature.class);
		ResourceReader resourceReader = targetScope
			.getInstance(ResourceReader.class);
		// Three analytics objects are injected side by side: the domain AuthorizationAnalytics
		// interface plus two handlers from the authorization and root analytics packages.
		AuthorizationAnalytics authorizationAnalytics = targetScope
			.getInstance(AuthorizationAnalytics.class);
		AuthorizationAnalyticsHandler authorizationAnalyticsHandler = targetScope
			.getInstance(AuthorizationAnalyticsHandler.class);
		LoginAnalyticsHandler loginAnalyticsHandler = targetScope
			.getInstance(LoginAnalyticsHandler.class);
		ThreadScheduler threadScheduler = targetScope
			.getInstance(ThreadScheduler.class);
		SplashFeature splashFeature = targetScope.getInstance(SplashFeature.class);
		// The argument list mirrors the lookups one to one; any change to the constructor's
		// parameters must be repeated here in the same position.
		AuthorizationViewModel authorizationViewModel = new AuthorizationViewModel(authorizationFragmentArgs,
			authorizationRepository, backgroundFeature, registrationStorage, generatePinHashInteractor,
			registrationFeature, getGreetingTextInteractor, getExchangeRatesInteractor, betaFeatureFlipperConfig,
			onLoginInteractor, storeUserInfoInteractor, isShowRootIntroInteractor, authorizationNavigator,
			fingerprintFeature, notificationFeature, avatarFeature, deeplinkFeature, resourceReader,
			authorizationAnalytics, authorizationAnalyticsHandler, loginAnalyticsHandler, threadScheduler,
			splashFeature);
		return authorizationViewModel;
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

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		// As in the other factories in this package, every flag is false, so each request builds a
		// new view model rather than returning a cached one.
		return false;
	}
}
