/*
 * Moves each versioned feature from its saved version to its current one, one step at a time. For
 * each feature it reads the saved version and validates the migration list. It then runs the
 * first-run hook when nothing is saved, or invokes each single-step migration in order, and
 * finally stores the current version. Validation failures throw only in debug builds.
 */
package com.zalsavel.feature.migration.domain

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.feature.migration.VersionedFeature
import com.zalsavel.feature.migration.data.FeaturesVersionsStorage
import com.zalsavel.library.extensions.contains
import javax.inject.Inject

class RunMigrationsInteractor @Inject constructor(
    private val featuresVersionsStorage: FeaturesVersionsStorage,
    private val globalBuildConfig: GlobalBuildConfig
) {

    private fun validateFeature(feature: VersionedFeature, savedVersion: Int) {
        // A negative version is reported, but the checks go on. Version 0 returns early and skips
        // every remaining check, so a feature at 0 needs no migrations.
        if (feature.currentFeatureVersion < 0) {
            reportError("Feature '${feature.uniqueFeatureKey}' have wrong version ${feature.currentFeatureVersion}. Version should be positive")
        } else if (feature.currentFeatureVersion == 0) {
            return
        }

        // Example: saved 3 with current 2 fails in debug. In release no step runs, because the
        // range 3 until 2 is empty, and 2 is then saved.
        if (savedVersion > feature.currentFeatureVersion) {
            reportError(
                "Downgrade for feature '${feature.uniqueFeatureKey}' is not allowed. " +
                        "Current version is '${feature.currentFeatureVersion}' but saved version is '$savedVersion'"
            )
        }

        // Some migration must end exactly at the current version.
        if (!feature.getMigrations().contains { it.toVersion == feature.currentFeatureVersion }) {
            reportError(
                "Feature '${feature.uniqueFeatureKey}' migration to current version ${feature.currentFeatureVersion} not found"
            )
        }

        // Each fromVersion and each toVersion may appear in at most one migration.
        val haveDuplicatedFromVersion = feature.getMigrations().groupBy { it.fromVersion }.any { it.value.size > 1 }
        val haveDuplicatedToVersions = feature.getMigrations().groupBy { it.toVersion }.any { it.value.size > 1 }
        if (haveDuplicatedFromVersion || haveDuplicatedToVersions) {
            reportError("Feature '${feature.uniqueFeatureKey}' migrations contains duplicated versions")
        }

        // Requires a complete chain starting at 0. For current 3, it checks 0 to 1, 1 to 2 and 2
        // to 3, even when the saved version is already higher.
        forEachVersionStep(0, feature.currentFeatureVersion) { (from, to) ->
            if (!feature.getMigrations().contains { it.fromVersion == from && it.toVersion == to }) {
                reportError("Feature '${feature.uniqueFeatureKey}' migration from $from to $to not found")
            }
        }
    }

    /**
     * Builds the pairs (step, step+1) for each step from from up to to minus one, then calls block
     * on each. For example, 1 and 4 give (1,2), (2,3), (3,4), and from >= to gives none.
     */
    private fun forEachVersionStep(from: Int, to: Int, block: (Pair<Int, Int>) -> Unit) {
        val steps = mutableListOf<Pair<Int, Int>>()
        for (step in from until to) {
            steps.add(step to step + 1)
        }
        for (step in steps) {
            block(step)
        }
    }

    /**
     * error throws IllegalStateException in debug builds. In release the message is dropped and
     * the caller continues.
     */
    private fun reportError(message: String) {
        when (globalBuildConfig.isDebug) {
            true -> error(message)
            false -> Unit
        }
    }

    /**
     * Terminology:
     * - Migration = jump to specific version
     * - Version = current feature version state
     * - Step = jump to +1 version
     */
    fun migrateFeatures(versionedFeatures: List<VersionedFeature>) {
        // Features are handled in list order. A throw from any of them stops the features after
        // it.
        for (feature in versionedFeatures) {
            val currentFeatureVersion = feature.currentFeatureVersion
            // A result of -1 means no version is stored for this key.
            val savedVersion = featuresVersionsStorage[feature.uniqueFeatureKey]

            // Validation runs before the first-run branch, so a debug build also fails for
            // features that have never run.
            validateFeature(feature, savedVersion)

            // On a first run, only doOnFirstRun runs and no migration is invoked. The current
            // version is then saved directly.
            if (savedVersion == -1) {
                // If version not saved, do initialisation
                feature.doOnFirstRun()
            } else {
                // Calculate all migration steps and run
                if (currentFeatureVersion != 0) {
                    // Example: saved 1 and current 3 invokes 1 to 2, then 2 to 3. If a step is
                    // missing, first throws NoSuchElementException, including in release, where
                    // validation does not stop.
                    forEachVersionStep(savedVersion, currentFeatureVersion) { (from, to) ->
                        val migration = feature.getMigrations()
                            .first { it.fromVersion == from && it.toVersion == to }
                        // If a migration throws, the loop ends before the version is saved, so the
                        // old saved version remains.
                        migration.invoke()
                    }
                }
            }
            // Update feature version
            featuresVersionsStorage[feature.uniqueFeatureKey] = feature.currentFeatureVersion
        }
    }
}
