/*
 * Builds ClearSessionDataInteractor from two session stores found in the requesting scope: a
 * legacy InMemorySessionStorage and a SessionMemory from the base data package.
 */
package com.zalsavel.feature.root.domain;

import com.zalsavel.base.data.storage.SessionMemory;
import com.zalsavel.legacy.data.storage.InMemorySessionStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class ClearSessionDataInteractor__Factory implements Factory<ClearSessionDataInteractor> {

	@Override
	public ClearSessionDataInteractor createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// The stores are resolved by distinct types and passed to the constructor in the same
		// order. A swap would not type-check, but a new store requires both a lookup and an
		// argument here.
		InMemorySessionStorage sessionStorage = targetScope.getInstance(InMemorySessionStorage.class);
		SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
		return new ClearSessionDataInteractor(
				sessionStorage,
				sessionMemory);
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
		// Returns the caller's scope unchanged, so both stores come from where the interactor is
		// requested.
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
