/*
 * Assembles LoginAnalyticsInteractor from nine dependencies, each resolved by type in the
 * requesting scope. They include the notification check interactor, the balance, registration and
 * beta feature entry points, an investments repository and a bank products repository, the login
 * analytics handler, a configuration wrapper and a thread scheduler. The lookups run in
 * declaration order, and their results are passed on positionally.
 */
package com.zalsavel.feature.root.domain;

import com.zalsavel.feature.api.balance.BalanceFeature;
import com.zalsavel.feature.api.betafeatures.BetaFeaturesFeature;
import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository;
import com.zalsavel.feature.root.analytics.LoginAnalyticsHandler;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;
import com.zalsavel.library.configuration.ConfigurationWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginAnalyticsInteractor__Factory implements Factory<LoginAnalyticsInteractor> {

	@Override
	public LoginAnalyticsInteractor createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// The notification check interactor is itself requested from the scope. When it has no
		// other binding, the AreNotificationsEnabledInteractor factory can build it from the
		// scope's NotificationManagerCompat.
		AreNotificationsEnabledInteractor areNotificationsEnabledInteractor = targetScope.getInstance(AreNotificationsEnabledInteractor.class);
		BalanceFeature balanceFeature = targetScope.getInstance(BalanceFeature.class);
		BankProductsRepository bankProductsRepository = targetScope.getInstance(BankProductsRepository.class);
		RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
		InvestmentsRepository investmentsRepository = targetScope.getInstance(InvestmentsRepository.class);
		// Only the LoginAnalyticsHandler interface is requested here, so the scope needs a binding
		// from that interface to a concrete class such as LoginAnalyticsHandlerImpl.
		LoginAnalyticsHandler loginAnalyticsHandler = targetScope.getInstance(LoginAnalyticsHandler.class);
		BetaFeaturesFeature betaFeaturesFeature = targetScope.getInstance(BetaFeaturesFeature.class);
		ConfigurationWrapper configurationWrapper = targetScope.getInstance(ConfigurationWrapper.class);
		ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
		// The nine arguments follow the lookup order exactly. Because every argument has a
		// distinct type, a swap would not type-check, but adding a parameter means adding both a
		// lookup and an argument.
		return new LoginAnalyticsInteractor(
				areNotificationsEnabledInteractor,
				balanceFeature,
				bankProductsRepository,
				registrationFeature,
				investmentsRepository,
				loginAnalyticsHandler,
				betaFeaturesFeature,
				configurationWrapper,
				threadScheduler);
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

	@Override
	public boolean hasSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasReleasableAnnotation() {
		return false;
	}
}
