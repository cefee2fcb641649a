/*
 * Supplies AreNotificationsEnabledInteractor with the NotificationManagerCompat that the
 * requesting scope provides.
 */
package com.zalsavel.feature.root.domain;

import androidx.core.app.NotificationManagerCompat;

import toothpick.Factory;
import toothpick.Scope;

public final class AreNotificationsEnabledInteractor__Factory implements Factory<AreNotificationsEnabledInteractor> {

	@Override
	public AreNotificationsEnabledInteractor createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// The factory only asks the scope for this object and never builds one itself, so the
		// scope must be able to supply a NotificationManagerCompat or creation fails here.
		NotificationManagerCompat notificationManagerCompat = targetScope.getInstance(NotificationManagerCompat.class);
		return new AreNotificationsEnabledInteractor(
				notificationManagerCompat);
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
		// The caller's scope is used as is, because no scope annotation redirects the lookup.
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
