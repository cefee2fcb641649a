/*
 * Adds the fines_and_taxes_document table in the step from schema version 2 to 3, holding rows
 * with a provider id and paired code/value fields for id and name, all non-null text.
 */
package com.zalsavel.legacy.app.internal.di.app.provider

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration2to3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `fines_and_taxes_document` (\n" +
                    "    `id` TEXT NOT NULL, \n" +
                    "    `provider_id` TEXT NOT NULL, \n" +
                    "    `id_code` TEXT NOT NULL, \n" +
                    "    `id_value` TEXT NOT NULL, \n" +
                    "    `name_code` TEXT NOT NULL, \n" +
                    "    `name_value` TEXT NOT NULL, \n" +
                    "    PRIMARY KEY(`id`)\n" +
                    ")"
        )
    }
}
