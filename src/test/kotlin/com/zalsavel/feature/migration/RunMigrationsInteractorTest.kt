/*
 * Runs RunMigrationsInteractor against a map-backed FeaturesVersionsStorage and a feature whose
 * hooks each append to a log. The tests then check the log's order and the saved version. A key
 * that was never saved reads as -1.
 */
package com.zalsavel.feature.migration

import com.zalsavel.domain.entity.buildconfig.BuildType
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.buildconfig.ProductFlavor
import com.zalsavel.domain.entity.migration.FeatureMigration
import com.zalsavel.feature.migration.data.FeaturesVersionsStorage
import com.zalsavel.feature.migration.domain.RunMigrationsInteractor
import org.junit.Assert.assertEquals
import org.junit.Test

/** Versioned features are migrated step by step from the saved version. */
class RunMigrationsInteractorTest {

    private val saved = mutableMapOf<String, Int>()
    private val storage = object : FeaturesVersionsStorage {
        // -1 marks a feature that has never run, which sends the first call of the first test down
        // the first-run path.
        override fun get(featureKey: String) = saved[featureKey] ?: -1
        override fun set(featureKey: String, version: Int) { saved[featureKey] = version }
    }
    private val log = mutableListOf<String>()

    private fun feature(version: Int, vararg steps: Pair<Int, Int>) = object : VersionedFeature {
        override val uniqueFeatureKey = "background"
        override val currentFeatureVersion = version
        override fun doOnFirstRun() { log += "first run" }
        // Each step logs "from->to", so the log shows which migrations ran and in what order.
        override fun getMigrations(): List<FeatureMigration> = steps.map { (from, to) ->
            object : FeatureMigration(from, to) { override fun invoke() { log += "$from->$to" } }
        }
    }

    /**
     * debug sets the build config's first flag, and its negation sets the second.
     */
    private fun interactor(debug: Boolean) = RunMigrationsInteractor(
        storage,
        GlobalBuildConfig(debug, !debug, "app", "1.0", 1, true, false, BuildType.DEBUG, ProductFlavor.DEVSERVER)
    )

    @Test
    fun `first run initialises, later runs apply each missing step in order`() {
        val steps = arrayOf(0 to 1, 1 to 2, 2 to 3)
        // The first call, at version 1 with nothing saved, only logs "first run" and saves 1. The
        // second, at version 3, applies 1->2 and 2->3 but not 0->1, because 1 is already saved.
        interactor(debug = true).migrateFeatures(listOf(feature(1, *steps)))
        interactor(debug = true).migrateFeatures(listOf(feature(3, *steps)))

        assertEquals(listOf("first run", "1->2", "2->3"), log)
        assertEquals(3, saved["background"])
    }

    @Test(expected = IllegalStateException::class)
    fun `a debug build refuses a downgrade`() {
        // A saved 2 against a current version of 1 is a downgrade.
        saved["background"] = 2
        interactor(debug = true).migrateFeatures(listOf(feature(1, 0 to 1)))
    }
}
