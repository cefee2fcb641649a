/*
 * Toothpick factory that builds an InvestmentShowCaseFragment by fetching its one
 * InvestmentShowCaseScope dependency from the scope handed in; getTargetScope returns that scope
 * unchanged.
 */
package com.zalsavel.feature.investment.openaccount.showcase.presentation;

import com.zalsavel.feature.investment.openaccount.showcase.di.InvestmentShowCaseScope;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentShowCaseFragment__Factory implements Factory<InvestmentShowCaseFragment> {
	@Override
	public InvestmentShowCaseFragment createInstance(Scope scope) {
		// The lookup below uses the scope getTargetScope picks; all five annotation flags return
		// false, reporting none of those annotations.
		scope = getTargetScope(scope);
		InvestmentShowCaseScope param1 = scope
				.getInstance(InvestmentShowCaseScope.class);
		return new InvestmentShowCaseFragment(param1);
	}

	@Override
	public Scope getTargetScope(Scope scope){
		return scope;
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
