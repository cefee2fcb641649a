package com.zalsavel.library.concurrent

/**
 * All inheritors of this interface should be able to perform delegation to the [TaskRunnerDelegate] and also should be able to set it.
 */
interface TaskRunnerContract : TaskRunnerDelegate {

    /**
     * Set [TaskRunnerDelegate] for a runner.
     *
     * @param delegate [TaskRunnerDelegate] to be used from this point as delegation object
     */
    fun setDelegate(delegate: TaskRunnerDelegate?)
}
