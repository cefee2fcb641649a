package com.zalsavel.base.domain.concurrent

import androidx.annotation.VisibleForTesting
import com.zalsavel.library.concurrent.TaskRunner
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import java.util.concurrent.TimeUnit
import kotlin.annotation.AnnotationTarget

/**
 * A JUnit test rule that swaps the delegate of [TaskRunner] with one that runs each action immediately on the
 * current thread and holds delayed actions back until enough time has been passed via [advanceTimeBy].
 *
 * The rule can be switched off for a test class or a test method with the [Toggle] annotation.
 */
class TimeControlledTaskRunnerRule : TestWatcher() {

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

    /**
     * The virtual clock starts at 0 and is moved only by advanceTimeBy.
     */
    private val delegate = TimeControlledTaskRunnerDelegate()

    /**
     * Adds the converted milliseconds to the virtual clock, then runs, on this thread, every
     * held-back action whose trigger time has been reached.
     */
    fun advanceTimeBy(time: Long, timeUnit: TimeUnit) {
        delegate.advanceTime(time, timeUnit)
    }

    override fun starting(description: Description) {
        if (description.enabled) {
            // Only enabled tests get the delegate; a disabled test leaves TaskRunner as it was.
            TaskRunner.setDelegate(delegate)
        }
    }

    override fun finished(description: Description) {
        if (description.enabled) {
            // This does not clear the delegate's queue or rewind its clock.
            TaskRunner.setDelegate(null)
        }
    }
}
