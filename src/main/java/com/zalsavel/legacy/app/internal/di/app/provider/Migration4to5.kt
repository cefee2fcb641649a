/*
 * Creates credit_form_data in the step from version 4 to 5, holding one nullable value per offer,
 * page, tab and field.
 */
package com.zalsavel.legacy.app.internal.di.app.provider

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration4to5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `credit_form_data` (\n" +
                    "   `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                    "   `offer_id` TEXT NOT NULL, \n" +
                    "   `page_num` INTEGER NOT NULL, \n" +
                    "   `tab_num` INTEGER NOT NULL, \n" +
                    "   `field_id` INTEGER NOT NULL, \n" +
                    "   `value` TEXT\n" +
                    ")"
        )
    }
}
