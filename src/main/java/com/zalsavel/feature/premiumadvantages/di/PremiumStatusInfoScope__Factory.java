/*
 * Lets Toothpick build PremiumStatusInfoScope by resolving the Scope type from the requesting
 * scope and passing the result to the constructor.
 */
package com.zalsavel.feature.premiumadvantages.di;

import toothpick.Factory;
import toothpick.Scope;

public final class PremiumStatusInfoScope__Factory implements Factory<PremiumStatusInfoScope> {
    @Override // toothpick.Factory
    public PremiumStatusInfoScope createInstance(Scope scope) {
        // The target scope is the argument itself, so the lookup runs in the calling scope rather
        // than a parent.
        Scope parentScope = getTargetScope(scope);
        return new PremiumStatusInfoScope((Scope) parentScope.getInstance(Scope.class));
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override // toothpick.Factory
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    /**
     * Every flag is false, so Toothpick neither binds the instance to a scope nor reuses it as a
     * singleton.
     */
    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }
}
