package com.zalsavel.base.domain.concurrent

import androidx.annotation.VisibleForTesting
import com.zalsavel.library.concurrent.TaskRunner
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import kotlin.annotation.AnnotationTarget

/**
 * A JUnit test rule that swaps the delegate of [TaskRunner] with one which executes each task synchronously.
 */
class InstantTaskRunnerRule : TestWatcher() {

    /**
     * Put Toggle(false) on a test class or method to keep this rule from swapping the delegate for
     * it.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    @Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
    annotation class Toggle(val enabled: Boolean)

    private val Description.classToggle: Boolean?
        get() = testClass.getAnnotation(Toggle::class.java)?.enabled

    private val Description.methodToggle: Boolean?
        get() = getAnnotation(Toggle::class.java)?.enabled

    // A toggle on the test method wins over one on the test class; without any the rule is enabled.
    private val Description.enabled: Boolean
        get() = methodToggle ?: classToggle ?: true

    override fun starting(description: Description) {
        if (description.enabled) {
            // From here on every task, delayed or not, runs synchronously on the calling thread.
            TaskRunner.setDelegate(delegate)
        }
    }

    override fun finished(description: Description) {
        if (description.enabled) {
            // Set back to null, not to any earlier delegate; skipped for disabled tests, which
            // never swapped it.
            TaskRunner.setDelegate(null)
        }
    }
}
