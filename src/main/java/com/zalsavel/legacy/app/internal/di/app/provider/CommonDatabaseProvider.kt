/*
 * Builds the Room database file named common-database and registers the five step migrations
 * covering schema versions 1 through 6.
 */
package com.zalsavel.legacy.app.internal.di.app.provider

import android.content.Context

import androidx.room.Room

import com.zalsavel.legacy.data.storage.source.database.CommonDatabase

import javax.inject.Inject
import javax.inject.Provider

class CommonDatabaseProvider @Inject constructor(
    private val context: Context
) : Provider<CommonDatabase> {

    override fun get(): CommonDatabase {
        return Room.databaseBuilder(context,
            CommonDatabase::class.java,
            "common-database")
            .addMigrations(Migration1to2,
                Migration2to3,
                Migration3to4,
                Migration4to5,
                Migration5to6)
            .build()
    }
}
