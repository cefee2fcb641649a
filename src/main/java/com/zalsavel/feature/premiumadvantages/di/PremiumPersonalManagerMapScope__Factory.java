/*
 * Lets Toothpick build PremiumPersonalManagerMapScope by resolving the Scope type from the scope
 * it is given and passing that value to the constructor.
 */
package com.zalsavel.feature.premiumadvantages.di;

import toothpick.Factory;
import toothpick.Scope;

public final class PremiumPersonalManagerMapScope__Factory implements Factory<PremiumPersonalManagerMapScope> {
    @Override // toothpick.Factory
    public PremiumPersonalManagerMapScope createInstance(Scope scope) {
        // getTargetScope returns its argument, so the variable named parentScope is the calling
        // scope itself, not its parent.
        Scope parentScope = getTargetScope(scope);
        return new PremiumPersonalManagerMapScope((Scope) parentScope.getInstance(Scope.class));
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
     * All flags are false, so Toothpick treats the type as unscoped and does not cache the
     * instance.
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
