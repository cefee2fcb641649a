package com.zalsavel.library.concurrent

/**
 * Class serves as a representative of any computation which can be deferred and scheduled for running at some point.
 */
fun interface Action : Runnable {

    /**
     * The main way to describe [Action] to perform action.
     */
    operator fun invoke()

    /**
     * Lets an Action go to Handler APIs that take a Runnable; they run it through invoke.
     */
    override fun run() = invoke()
}
