/*
 * Builds OnLoginInteractor from five dependencies resolved in the requesting scope: session
 * storage, the notification feature, the anti-fraud component, a geolocation alert model and a
 * thread scheduler.
 */
package com.zalsavel.feature.root.domain;

import com.zalsavel.feature.api.notifications.NotificationFeature;
import com.zalsavel.feature.data.storage.session.SessionStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.model.GeolocationAlertModel;
import com.zalsavel.library.security.GibAntiFraud;

import toothpick.Factory;
import toothpick.Scope;

public final class OnLoginInteractor__Factory implements Factory<OnLoginInteractor> {

	@Override
	public OnLoginInteractor createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// This SessionStorage comes from the feature data package. It is a different type from the
		// InMemorySessionStorage that ClearSessionDataInteractor's factory asks for, so the two
		// lookups go to separate bindings.
		SessionStorage storage = targetScope.getInstance(SessionStorage.class);
		NotificationFeature notificationFeature = targetScope.getInstance(NotificationFeature.class);
		GibAntiFraud gibAntiFraud = targetScope.getInstance(GibAntiFraud.class);
		GeolocationAlertModel geolocationAlertModel = targetScope.getInstance(GeolocationAlertModel.class);
		// ThreadScheduler is requested by type, as in LoginAnalyticsInteractor's factory. Whether
		// both interactors share one scheduler depends on how the scope binds it, because the
		// factory keeps no reference of its own.
		ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
		return new OnLoginInteractor(
				storage,
				notificationFeature,
				gibAntiFraud,
				geolocationAlertModel,
				threadScheduler);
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
