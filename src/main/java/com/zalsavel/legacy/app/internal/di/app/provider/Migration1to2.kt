/*
 * Upgrades the Room schema from version 1 to 2 by creating three tables: regions, payment
 * categories and payment providers, each keyed by a text id.
 */
package com.zalsavel.legacy.app.internal.di.app.provider

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration1to2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Column names, types and nullability must match what Room expects for the version 2
        // entities, or its schema check after migration fails.
        database.execSQL(
            "CREATE TABLE `regions` (\n" +
                    "    `id` TEXT NOT NULL, \n" +
                    "    `title` TEXT NOT NULL,\n" +
                    "    PRIMARY KEY(`id`)\n" +
                    ")"
        )
        database.execSQL(
            "CREATE TABLE `payment_categories` (\n" +
                    "    `id` TEXT NOT NULL, \n" +
                    "    `title` TEXT NOT NULL, \n" +
                    "    `category_icon_url` TEXT NOT NULL, \n" +
                    "    PRIMARY KEY(`id`)\n" +
                    ")"
        )
        // Each provider's category_id must match a payment_categories id; when foreign keys are
        // enforced, ON DELETE CASCADE removes a category's providers with it, and image_url is the
        // only nullable column.
        database.execSQL(
            "CREATE TABLE `payment_providers` (\n" +
                    "    `id` TEXT NOT NULL,\n" +
                    "    `title` TEXT NOT NULL,\n" +
                    "    `image_url` TEXT,\n" +
                    "    `category_id` TEXT NOT NULL,\n" +
                    "    PRIMARY KEY(`id`),\n" +
                    "    FOREIGN KEY(`category_id`) REFERENCES payment_categories(`id`) ON DELETE " +
                    "CASCADE\n" +
                    ")"
        )
    }
}
