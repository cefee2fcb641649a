/*
 * Builds a DepositsWidgetStatePreferencesStorage for the Toothpick injector by fetching the
 * SharedPreferences bound under the name "user_preferences" and passing it to the constructor.
 * Every annotation query returns false, so no instance is cached and each request yields a new
 * storage.
 */
package com.zalsavel.feature.deposits.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositsWidgetStatePreferencesStorage__Factory implements Factory<DepositsWidgetStatePreferencesStorage> {
    @Override
    public DepositsWidgetStatePreferencesStorage createInstance(Scope scope) {
        // The lookup runs in whatever scope getTargetScope returns, which here is the caller's own
        // scope.
        SharedPreferences targetSharedPreferences = getTargetScope(scope).getInstance(SharedPreferences.class, "user_preferences");
        return new DepositsWidgetStatePreferencesStorage(
                targetSharedPreferences);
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
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
