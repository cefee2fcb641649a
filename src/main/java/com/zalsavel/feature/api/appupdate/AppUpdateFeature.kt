package com.zalsavel.feature.api.appupdate

import com.zalsavel.domain.entity.appupdate.NotificationType
import com.zalsavel.domain.entity.appupdate.UpdateInfo
import com.zalsavel.domain.entity.products.Widget
import io.reactivex.Completable
import io.reactivex.Observable

interface AppUpdateFeature {

    /**
     * Signals only completion or failure; the update info itself is exposed through
     * updateInfoLive.
     */
    fun fetchUpdateInfo(): Completable

    /** Live info about update for current version. */
    val updateInfoLive: Observable<UpdateInfo>

    /** Returns true, if notification is already showed to user; otherwise false. */
    fun isNotificationShowed(notificationType: NotificationType): Boolean

    /** Marks, that notification is already showed to user. */
    fun markNotificationAsShowed(notificationType: NotificationType)

    val appUpdateWidget: Widget<*>
}
