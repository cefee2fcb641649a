/*
 * Adds the log_event table when moving from version 3 to 4, with an integer key and non-null text
 * date, text and type columns.
 */
package com.zalsavel.legacy.app.internal.di.app.provider

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration3to4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // As an INTEGER PRIMARY KEY, id aliases the SQLite rowid and is assigned when an insert
        // leaves it null.
        database.execSQL(
            "CREATE TABLE `log_event` (\n" +
                "    `id` INTEGER NOT NULL, \n" +
                "    `date` TEXT NOT NULL, \n" +
                "    `text` TEXT NOT NULL, \n" +
                "    `type` TEXT NOT NULL, \n" +
                "    PRIMARY KEY(`id`)\n" +
                ")"
        )
    }
}
