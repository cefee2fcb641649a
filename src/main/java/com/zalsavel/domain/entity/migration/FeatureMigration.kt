/*
 * Base migration step, run by invoking it and tagged with its from and to versions.
 */
package com.zalsavel.domain.entity.migration

abstract class FeatureMigration(
    val fromVersion: Int,
    val toVersion: Int
) {
    abstract operator fun invoke()
}
