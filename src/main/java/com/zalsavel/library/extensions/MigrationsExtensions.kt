/*
 * Builds a FeatureMigration for the given from and to values, whose invoke simply runs the
 * onMigrate lambda.
 */
package com.zalsavel.library.extensions

import com.zalsavel.domain.entity.migration.FeatureMigration

inline fun featureMigration(from: Int, to: Int, crossinline onMigrate: () -> Unit): FeatureMigration {
  return object : FeatureMigration(from, to) {
    override fun invoke() = onMigrate()
  }
}
