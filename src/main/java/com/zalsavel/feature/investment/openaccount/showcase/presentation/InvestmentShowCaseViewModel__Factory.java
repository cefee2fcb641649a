/*
 * Toothpick factory that builds an InvestmentShowCaseViewModel from eight dependencies, each
 * looked up by class in the scope returned by getTargetScope, which is the incoming scope itself.
 * The catalog and availability interactors, both navigators, the resource reader and the analytics
 * sender all reach the view model only through createInstance.
 */
package com.zalsavel.feature.investment.openaccount.showcase.presentation;

import com.zalsavel.app.broker.OpenBrokerAccountNavigator;
import com.zalsavel.app.uk.OpenUkAccountNavigator;
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundProductCatalogInteractor;
import com.zalsavel.feature.investment.openaccount.showcase.domain.GetBrokerInvestmentAvailableInteractor;
import com.zalsavel.feature.investment.openaccount.showcase.domain.GetBrokerProductCatalogInteractor;
import com.zalsavel.feature.investment.openaccount.uk.domain.product.GetUkProductCatalogInteractor;
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentShowCaseViewModel__Factory implements Factory<InvestmentShowCaseViewModel> {
	@Override
	public InvestmentShowCaseViewModel createInstance(Scope scope) {
		// All eight lookups below use this reassigned scope, so they follow whatever
		// getTargetScope returns.
		scope = getTargetScope(scope);
		GetUkProductCatalogInteractor param1 = scope.getInstance(GetUkProductCatalogInteractor.class);
		GetBrokerInvestmentAvailableInteractor param2 = scope.getInstance(GetBrokerInvestmentAvailableInteractor.class);
		GetFundProductCatalogInteractor param3 = scope.getInstance(GetFundProductCatalogInteractor.class);
		OpenBrokerAccountNavigator param4 = scope.getInstance(OpenBrokerAccountNavigator.class);
		OpenUkAccountNavigator param5 = scope.getInstance(OpenUkAccountNavigator.class);
		GetBrokerProductCatalogInteractor param6 = scope.getInstance(GetBrokerProductCatalogInteractor.class);
		ResourceReader param7 = scope.getInstance(ResourceReader.class);
		InvestmentsAnalyticsSender param8 = scope.getInstance(InvestmentsAnalyticsSender.class);
		// Each object is fetched before the constructor runs, then passed positionally in the
		// order fetched.
		return new InvestmentShowCaseViewModel(param1, param2, param3, param4, param5, param6, param7, param8);
	}

	@Override
	public Scope getTargetScope(Scope scope){
		return scope;
	}

	/**
	 * This and the four flags after it all return false, reporting that the view model class
	 * carries no singleton, releasable, provides or scope annotation.
	 */
	@Override
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}
}
