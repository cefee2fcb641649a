/*
 * Exposes the NotificationDao from the injected CommonDatabase, so consumers depend on the DAO
 * alone; each get call asks the database again.
 */
package com.zalsavel.app.di.provider

import com.zalsavel.legacy.data.storage.source.database.CommonDatabase
import com.zalsavel.legacy.data.storage.source.database.dao.NotificationDao
import javax.inject.Inject
import javax.inject.Provider

class NotificationDaoProvider @Inject constructor(
    private val database: CommonDatabase
) : Provider<NotificationDao> {

    override fun get(): NotificationDao =
        database.notificationDao()
}
