/*
 * Creates the WorldwideTransferCoordinator for the Toothpick dependency-injection container and
 * gives it a lazily resolved NavController from the requesting scope instead of an already
 * resolved one. Each of the five annotation queries answers false, so no scoping, singleton or
 * releasable rule applies to the coordinator.
 */
package com.zalsavel.routing.westernunion;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class WorldwideTransferCoordinator__Factory implements Factory<com.zalsavel.routing.westernunion.WorldwideTransferCoordinator> {
    @Override
    public com.zalsavel.routing.westernunion.WorldwideTransferCoordinator createInstance(Scope scope) {
        // The NavController is not looked up here; the lookup happens on the coordinator's first
        // get() on this Lazy.
        Lazy<NavController> navControllerProvider = getTargetScope(scope).getLazy(NavController.class);
        return new com.zalsavel.routing.westernunion.WorldwideTransferCoordinator(navControllerProvider);
    }

    @Override
    public Scope getTargetScope(final Scope scope) {
        // No narrower or wider scope is chosen, so the dependency is looked up where the request
        // was made.
        return scope;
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
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
}
