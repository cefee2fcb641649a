package com.zalsavel.base.domain.interactor

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

abstract class SerialReactiveModel<StateType, RequestType : Any, ActionType : Any> constructor(
    initialState: StateType,
    schedulers: ThreadScheduler,
) {

    /**
     * Requests sent before anything subscribes would be dropped, so the subscription in the second
     * init block must exist before any request is scheduled.
     */
    private val requests = PublishSubject.create<RequestType>()

    /**
     * Latest stored state, do not access state except of this method in your implementation
     */
    @Volatile
    private var currentState: StateType = initialState

    init {
        assertOnMainThread()
    }

    /**
     * State updates are received here with zero or more buffered events and then consumed by described consumer
     */
    protected val stateChanges: Observable<StateType> = requests.concatMap(::executeCommand).share()

    /**
     * This must come after the stateChanges initializer because init blocks and property
     * initializers run in declaration order.
     */
    init {
        stateChanges
            .observeOn(schedulers.ui())
            .subscribe(::consumeState, ::logError)
    }

    /**
     * Takes received [request] of [RequestType] and react to it by producing a sequence
     * of actions over [currentState] and reducing each of them to a new state
     */
    private fun executeCommand(request: RequestType): Observable<StateType> {
        // concatMap runs one command at a time, in request order, so the state read here is the
        // final state of the previous command.
        return createCommand(request, currentState)
            .map(::reduceAction)
            .doOnNext(::storeState)
    }

    /**
     * Log [Throwable] from [SerialReactiveModel]
     */
    private fun logError(e: Throwable) {
        // An error ends stateChanges, so any later request produces no state.
        Timber.e(e, "commands must not throw errors, rather set some error flag in state")
    }

    /**
     * Functional state reduce while keeping track of original state and previous stored state
     */
    private fun reduceAction(action: ActionType): StateType {
        Timber.d("reduce after action ${action::class.java.simpleName}")
        // Each action is reduced against the state stored after the previous action, because
        // storeState runs right after this map.
        return reduceState(previousState = currentState, action = action)
    }

    /**
     * Memorizing [newState]
     */
    private fun storeState(newState: StateType) {
        currentState = newState
    }

    /**
     * Feeds model with request that happen and resulting in an execution of [createCommand]
     */
    protected fun scheduleRequest(request: RequestType) {
        // Like the constructor, this throws IllegalStateException when called off the main thread.
        assertOnMainThread()
        Timber.d("scheduled request ${request::class.java.simpleName}")
        requests.onNext(request)
    }

    /**
     * Executes command depending on [request] and [state] from model user prospective
     *
     * NB: assemble your commands with [doOnNext] and other RxJava stuff, to execute any operations you want
     */
    abstract fun createCommand(request: RequestType, state: StateType): Observable<ActionType>

    /**
     * React to [ActionType] and returns modified [StateType] depending on [previousState]
     */
    abstract fun reduceState(previousState: StateType, action: ActionType): StateType

    /**
     * Consume resulting state from reducer in [SerialReactiveModel.executeCommand]
     */
    private fun consumeState(state: StateType) {}
}
