/*
 * Implements the app update feature by resolving its two interactors and its slider widget from
 * the feature scope on first use, then passing every call on to them. Fetching update info and its
 * live stream go through one interactor. The shown-notification flags go through the other. Each
 * dependency is obtained inside a scope.install block, so nothing is resolved until a member is
 * first touched.
 */
package com.zalsavel.feature.appupdate

import com.zalsavel.domain.entity.appupdate.NotificationType
import com.zalsavel.domain.entity.appupdate.UpdateInfo
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.appupdate.AppUpdateFeature
import com.zalsavel.feature.appupdate.common.di.AppUpdateFeatureScope
import com.zalsavel.feature.appupdate.common.domain.UpdateInfoInteractor
import com.zalsavel.feature.appupdate.common.domain.UpdateNotificationsInteractor
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.library.extensions.androidLazy
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import toothpick.ktp.extension.getInstance

class AppUpdateFeatureImpl @Inject constructor(
	private val scope: AppUpdateFeatureScope
) : AppUpdateFeature {

	/**
	 * Resolved once, on first access. The lateinit local is assigned inside the install block and
	 * then returned, so reading it throws UninitializedPropertyAccessException if that block has
	 * not run by the time install returns.
	 */
	private val updateInfoInteractor by lazy {
		lateinit var interactor: UpdateInfoInteractor
		scope.install { interactor = getInstance() }
		interactor
	}

	private val updateNotificationsInteractor by lazy {
		lateinit var interactor: UpdateNotificationsInteractor
		scope.install { interactor = getInstance() }
		interactor
	}

	/**
	 * Resolved the same way as the interactors, typed as the concrete SliderWidget but exposed as
	 * Widget<out Any>.
	 */
	override val appUpdateWidget: Widget<out Any> by androidLazy<SliderWidget> {
		lateinit var widget: SliderWidget
		scope.install { widget = getInstance() }
		widget
	}

	override fun fetchUpdateInfo(): Completable = updateInfoInteractor.fetch()

	/**
	 * This is a getter, so each read goes to the interactor's live property and nothing is cached
	 * here.
	 */
	override val updateInfoLive: Observable<UpdateInfo> get() = updateInfoInteractor.live

	override fun isNotificationShowed(notificationType: NotificationType): Boolean {
		return updateNotificationsInteractor.isNotificationWasShowed(notificationType)
	}

	override fun markNotificationAsShowed(notificationType: NotificationType) {
		updateNotificationsInteractor.setNotificationWasShowed(notificationType)
	}
}
