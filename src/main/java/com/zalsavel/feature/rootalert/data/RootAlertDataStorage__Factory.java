/*
 * Builds RootAlertDataStorage around a SharedPreferences instance fetched from the requesting
 * scope.
 */
package com.zalsavel.feature.rootalert.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class RootAlertDataStorage__Factory implements Factory<RootAlertDataStorage> {

	@Override
	public RootAlertDataStorage createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// The lookup is qualified by the name "app_preferences". Only a SharedPreferences binding
		// registered under that exact name satisfies it, and an unnamed SharedPreferences binding
		// is not used.
		SharedPreferences sharedPreferences = targetScope.getInstance(SharedPreferences.class, "app_preferences");
		return new RootAlertDataStorage(
				sharedPreferences);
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
