/*
 * Moves the schema from version 5 to 6 by dropping five tables, emptying payment_providers and
 * adding a non-null subscription_available flag that defaults to 0.
 */
package com.zalsavel.legacy.app.internal.di.app.provider

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration5to6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.run {
            execSQL("DROP TABLE `fines_and_taxes_document`")
            execSQL("DROP TABLE `discount_periods`")
            execSQL("DROP TABLE `discount_locations`")
            execSQL("DROP TABLE `discount_partners`")
            execSQL("DROP TABLE `discount_categories`")
            // Existing provider rows are cleared before the column is added, so no old provider
            // row carries into version 6.
            execSQL("DELETE FROM `payment_providers`")
            execSQL(
                "ALTER TABLE `payment_providers` " +
                "ADD COLUMN `subscription_available` INTEGER DEFAULT 0 NOT NULL"
            )
        }
    }
}
