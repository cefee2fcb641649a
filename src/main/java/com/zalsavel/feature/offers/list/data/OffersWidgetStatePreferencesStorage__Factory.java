/*
 * Creates an OffersWidgetStatePreferencesStorage from the SharedPreferences bound under the name
 * user_preferences in the requesting scope. All scope and singleton flags are false, so each
 * storage is built from whatever that scope resolves when it is requested.
 */
package com.zalsavel.feature.offers.list.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.offers.list.data.OffersWidgetStatePreferencesStorage}.
 */
public final class OffersWidgetStatePreferencesStorage__Factory implements Factory<OffersWidgetStatePreferencesStorage> {
    public OffersWidgetStatePreferencesStorage__Factory() {
    }

    @Override
    public boolean hasScopeAnnotation() {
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
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public OffersWidgetStatePreferencesStorage createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // The named lookup matches only a binding registered under this exact name. An unnamed
        // SharedPreferences binding is not used, so renaming either side breaks resolution.
        SharedPreferences preferences = targetScope.getInstance(SharedPreferences.class, "user_preferences");
        OffersWidgetStatePreferencesStorage offersWidgetStatePreferencesStorage = new OffersWidgetStatePreferencesStorage(preferences);
        return offersWidgetStatePreferencesStorage;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
