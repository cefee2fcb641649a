/*
 * Builds AuthorizationNavigatorImpl from the hosting FragmentActivity, a lazily resolved
 * NavController, seven navigators for other screens and a notification-history analytics sender.
 * All are pulled from the requesting scope in the order listed and handed to the constructor in
 * that same order.
 */
package com.zalsavel.feature.authorization.presentation;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class AuthorizationNavigatorImpl__Factory implements Factory<AuthorizationNavigatorImpl> {
	@Override
	public AuthorizationNavigatorImpl createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// The activity is resolved eagerly, so it has to be available in the scope when the
		// navigator is created.
		androidx.fragment.app.FragmentActivity fragmentActivity = targetScope
			.getInstance(androidx.fragment.app.FragmentActivity.class);
		// getLazy returns a Lazy wrapper, and the NavController is looked up only on its first get
		// call, so the navigator can be created even while the controller cannot yet be resolved.
		Lazy<androidx.navigation.NavController> navController = targetScope
			.getLazy(androidx.navigation.NavController.class);
		com.zalsavel.app.fingerprint.FingerprintNavigator fingerprintNavigator = targetScope
			.getInstance(com.zalsavel.app.fingerprint.FingerprintNavigator.class);
		com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator atmsAndOfficesNavigator = targetScope
			.getInstance(com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator.class);
		com.zalsavel.app.notifications.NotificationsHistoryNavigator notificationsHistoryNavigator = targetScope
			.getInstance(com.zalsavel.app.notifications.NotificationsHistoryNavigator.class);
		com.zalsavel.app.call.OnlineCallNavigator onlineCallNavigator = targetScope
			.getInstance(com.zalsavel.app.call.OnlineCallNavigator.class);
		com.zalsavel.app.registration.RegistrationNavigator registrationNavigator = targetScope
			.getInstance(com.zalsavel.app.registration.RegistrationNavigator.class);
		com.zalsavel.app.exchangerates.ExchangeRatesNavigator exchangeRatesNavigator = targetScope
			.getInstance(com.zalsavel.app.exchangerates.ExchangeRatesNavigator.class);
		// This analytics sender sits among the navigators in the parameter list; the constructor
		// call keeps it in ninth position, just before IntroNavigator.
		com.zalsavel.legacy.app.analytics.notification.NotificationHistoryAnalyticsEventSender notificationHistoryAnalyticsEventSender = targetScope
			.getInstance(com.zalsavel.legacy.app.analytics.notification.NotificationHistoryAnalyticsEventSender.class);
		com.zalsavel.app.intro.IntroNavigator introNavigator = targetScope
			.getInstance(com.zalsavel.app.intro.IntroNavigator.class);
		// Ten arguments in total; the lookups could run in another order, but the argument order
		// must match the constructor's parameters.
		AuthorizationNavigatorImpl authorizationNavigatorImpl = new AuthorizationNavigatorImpl(fragmentActivity,
			navController, fingerprintNavigator, atmsAndOfficesNavigator, notificationsHistoryNavigator, onlineCallNavigator,
			registrationNavigator, exchangeRatesNavigator, notificationHistoryAnalyticsEventSender, introNavigator);
		return authorizationNavigatorImpl;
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
		return false;
	}
}
