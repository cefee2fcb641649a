/*
 * Extension functions that turn one LiveData into another by placing a MediatorLiveData in
 * between: buffering recent values, combining two sources, debouncing, filtering, running side
 * effects and suppressing repeats. Each operator keeps its state in locals captured by the
 * mediator's source callbacks, so each returned LiveData has its own state. A mediator only
 * observes its sources while it has active observers, so no operator does any work until the
 * result is observed. Observation helpers bind blocks to a lifecycle, and EventsQueue emissions
 * are drained one event at a time.
 */
package com.zalsavel.base.presentation.extensions

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.base.presentation.viewmodel.EventsQueue
import com.zalsavel.library.concurrent.Action
import com.zalsavel.library.concurrent.TaskRunner
import io.reactivex.functions.BiFunction
import java.util.LinkedList
import java.util.Queue

/**
Emits sequential buffers of size <size> of the values emitted from this LiveData.
*/
fun <T> LiveData<T>.buffer(size: Int): LiveData<List<T?>> {
    // The result holds at most size values, newest first; for size 2 the inputs a, b, c emit [a],
    // [b, a], [c, b].
    val mediator = MediatorLiveData<List<T?>>()
    val queue = LinkedList<T?>()

    mediator.addSource(this) { nextValue ->
        queue.addToBuffer(size, mediator, nextValue)
    }

    return mediator
}

private fun <T> LinkedList<T?>.addToBuffer(
    size: Int,
    outputLiveData: MediatorLiveData<List<T?>>,
    nextValue: T?
) {
    val queue = this
    if (queue.size == size) {
        // When full, the oldest value (the tail) is dropped before the new value is added at the
        // head.
        queue.removeLast()
    }
    queue.addFirst(nextValue)

    // A copy is emitted, so later changes to the shared queue do not alter lists already
    // delivered.
    outputLiveData.onNext(queue.toList())
}

/**
Emits sequential pairs of buffers of size 2 of the values emitted from this LiveData.
*/
fun <T> LiveData<T>.bufferPair(): LiveData<Pair<T, T?>> {
    val initialValue = this
    val mediator = MediatorLiveData<Pair<T, T?>>()

    // Each pair is (latest, previous); the first emission has null as its previous value.
    val bufferLiveData = initialValue.buffer(2)
    mediator.addSource(bufferLiveData) { list ->
        mediator.emitPair(list)
    }

    return mediator
}

@Suppress("UNCHECKED_CAST")
private fun <T> MediatorLiveData<Pair<T, T?>>.emitPair(list: List<T?>) {
    val outputLiveData = this
    when (list.size) {
        1 -> {
            // The cast is unchecked, so a null upstream value still reaches the first slot.
            outputLiveData.onNext(list[0] as T to null)
        }
        2 -> {
            outputLiveData.onNext(list[0] as T to list[1])
        }
    }
}

/**
Emits sequential triples of buffers of size 3 of the values emitted from this LiveData.
*/
fun <T> LiveData<T>.bufferTriple(): LiveData<Triple<T, T?, T?>> {
    val initialValue = this
    val mediator = MediatorLiveData<Triple<T, T?, T?>>()

    // Slots are ordered newest to oldest, and any slot not yet filled is null.
    val bufferLiveData = initialValue.buffer(3)
    mediator.addSource(bufferLiveData) { list ->
        mediator.emitTriple(list)
    }

    return mediator
}

@Suppress("UNCHECKED_CAST")
private fun <T> MediatorLiveData<Triple<T, T?, T?>>.emitTriple(list: List<T?>) {
    val outputLiveData = this
    when (list.size) {
        1 -> {
            outputLiveData.onNext(Triple(list[0] as T, null, null))
        }
        2 -> {
            outputLiveData.onNext(Triple(list[0] as T, list[1], null))
        }
        3 -> {
            outputLiveData.onNext(Triple(list[0] as T, list[1], list[2]))
        }
    }
}

/**
Combines latest values emitted from this LiveData and another along with a combine function.
*/
fun <T1, T2, R> LiveData<T1>.combineLatest(
    other: LiveData<T2>,
    combiner: BiFunction<T1, T2, R>
): LiveData<R> {
    val first = this
    return combineLatestLiveData(first, other, combiner)
}

fun <T1, T2, R> combineLatestLiveData(
    first: LiveData<T1>,
    second: LiveData<T2>,
    combiner: BiFunction<T1, T2, R>
): LiveData<R> {
    val result = MediatorLiveData<R>()

    // These two captured variables are shared by both callbacks and hold each source's latest
    // value.
    var firstLastValue: T1? = null
    var secondLastValue: T2? = null

    result.addSource(first) { nextFirst ->
        firstLastValue = nextFirst
        // Nothing is emitted until both sources have delivered a non-null value; after that, a
        // change in either source recombines it with the other's latest value.
        result.combineFirst(secondLastValue, combiner, nextFirst)
    }
    result.addSource(second) { nextSecond ->
        secondLastValue = nextSecond
        result.combineSecond(firstLastValue, combiner, nextSecond)
    }

    return result
}

private fun <T1, T2, R> MediatorLiveData<R>.combineSecond(
    firstLastValue: T1?,
    combiner: BiFunction<T1, T2, R>,
    nextSecond: T2?
) {
    this.applyCombiner(combiner, firstLastValue, nextSecond)
}

private fun <T1, T2, R> MediatorLiveData<R>.combineFirst(
    secondLastValue: T2?,
    combiner: BiFunction<T1, T2, R>,
    nextFirst: T1?
) {
    this.applyCombiner(combiner, nextFirst, secondLastValue)
}

/**
Utility method to apply a combine function to the values if they are not null.
*/
private fun <T1, T2, R> MediatorLiveData<R>.applyCombiner(
    combiner: BiFunction<T1, T2, R>,
    newFirstValue: T1?,
    newSecondValue: T2?
) {
    val data = this
    // A null from either source suppresses output until that source emits a non-null value again.
    if (newFirstValue != null && newSecondValue != null) {
        data.onNext(combiner.apply(newFirstValue, newSecondValue))
    }
}

/**
Ignores values that are emitted within the given timeoutMillis.
*/
fun <T> LiveData<T>.debounce(timeoutMillis: Long): LiveData<T> {
    val initialValue = this
    val mediator = MediatorLiveData<T>()

    // The action reads the upstream value when it runs, not the value at the time of the change
    // that scheduled it.
    val runnable = object : Action {
        override fun invoke() {
            mediator.onNext(initialValue.value)
        }
    }
    mediator.addSource(initialValue) {
        // Every upstream change cancels the pending emission and schedules it again with the same
        // object, so only a gap of timeoutMillis without changes lets a value through.
        TaskRunner.cancel(runnable)
        TaskRunner.runDelayed(timeoutMillis, action = runnable)
    }

    return mediator
}

/**
Allows filtering out values according to a condition.
*/
fun <T> LiveData<T>.filter(condition: (T) -> Boolean): LiveData<T> {
    val initialValue = this
    val mediator = MediatorLiveData<T>()

    mediator.addSource(initialValue) { value ->
        if (value != null && condition.invoke(value)) {
            initialValue.let { mediator.onNext(value) }
        }
    }

    return mediator
}

/**
Emit only if the value is not null
*/
fun <T> LiveData<T>.filterNotNull(): LiveData<T> {
    val initialValue = this
    val mediator = MediatorLiveData<T>()

    mediator.addSource(initialValue) { nextValue ->
        if (nextValue != null)
            mediator.onNext(nextValue)
    }

    return mediator
}

@JvmName("filterNotNullPair")
fun <T1, T2> LiveData<Pair<T1, T2>>.filterAllNotNull(): LiveData<Pair<T1, T2>> {
    val initialValue = this
    val mediator = MediatorLiveData<Pair<T1, T2>>()

    mediator.addSource(initialValue) { nextValue ->
        val first = nextValue.first
        val second = nextValue.second
        if (first != null && second != null)
            mediator.onNext(first to second)
    }

    return mediator
}

@JvmName("filterNotNullTriple")
fun <T1, T2, T3> LiveData<Triple<T1, T2, T3>>.filterAllNotNull(): LiveData<Triple<T1, T2, T3>> {
    val initialValue = this
    val mediator = MediatorLiveData<Triple<T1, T2, T3>>()

    mediator.addSource(initialValue) { nextValue ->
        val first = nextValue.first
        val second = nextValue.second
        val third = nextValue.third
        if (first != null && second != null && third != null)
            mediator.onNext(Triple(first, second, third))
    }

    return mediator
}

/**
Executes the action on every new value.
*/
fun <T> LiveData<T>.doOnNext(action: (T?) -> Unit): LiveData<T> {
    val initialValue = this
    val mediator = MediatorLiveData<T>()

    mediator.addSource(initialValue) { nextValue ->
        mediator.onNext(nextValue)
        action.invoke(nextValue)
    }

    return mediator
}

/**
Emits only values resulting of transform different from the last one transform value.
*/
fun <X, Y> LiveData<X>.distinctUntilChanged(transform: (X) -> Y): LiveData<X> {
    val upstream = this
    val bridge = MediatorLiveData<X>()

    bridge.addSource(upstream, object : Observer<X> {
        // This flag lets the very first value through, even when it is null.
        var firstTime: Boolean = true

        @SuppressLint("NullSafeMutableLiveData")
        override fun onChanged(currentValue: X) {
            // The previous value is the bridge's own last output, so dropped values are never
            // compared against.
            val previousValue = bridge.value
            // A value passes if it is the first, if it replaces a null, or if its transform
            // differs from the transform of the last value let through; with transform = length,
            // "ab" then "cd" emits only "ab".
            if (firstTime || (previousValue == null && currentValue != null) || (previousValue != null && transform(
                    previousValue
                ) != transform(currentValue))
            ) {
                firstTime = false
                bridge.value = currentValue
            }
        }
    })

    return bridge
}

/**
Emits the transformed values, skipping those equal to the previous transformed value.
*/
fun <X, Y> LiveData<X>.mapDistinct(transform: (X) -> Y): LiveData<Y> {
    val mapped = map { transform.invoke(it) }
    // Repeats are judged by equals on the transformed values, not on the inputs.
    return mapped.distinctUntilChanged()
}

/**
Null-safe requieres a value or fails.
*/
fun <T> LiveData<T>.requireValue(): T {
    val value = this.value
    // Throws IllegalStateException when the LiveData currently holds no value.
    checkNotNull(value) { "Required value was null." }
    return value
}

fun <T, LD : LiveData<T>> Fragment.observe(liveData: LD, block: (T) -> Unit) {
    // Observation is bound to the view lifecycle, so it stops when the fragment's view is
    // destroyed; viewLifecycleOwner is only available while a view exists.
    liveData.observe(viewLifecycleOwner, Observer { block(it) })
}

fun <T, LD : LiveData<T>> LifecycleOwner.observe(liveData: LD, block: (T) -> Unit) {
    liveData.observe(this, Observer { block(it) })
}

fun <T : Any> LiveData<T>.observeSingle(action: (T) -> Unit) {
    val initialValue = this
    val theObserver = object : Observer<T> {
        override fun onChanged(t: T) {
            action.invoke(t)
            // The observer removes itself after the first delivery. If a value is already set,
            // that delivery happens during observeForever; if no value ever arrives, the observer
            // stays registered.
            initialValue.removeObserver(this)
        }
    }
    initialValue.observeForever(theObserver)
}

fun Fragment.observe(eventsQueue: EventsQueue, eventHandler: (event: Event) -> Unit) {
    viewLifecycleOwner.observe(eventsQueue, eventHandler)
}

/** The same, with the fragment passed first, as the screens call it. */
@JvmName("observeFragment")
fun observe(fragment: Fragment, eventsQueue: EventsQueue, eventHandler: (event: Event) -> Unit) =
    fragment.observe(eventsQueue, eventHandler)

fun LifecycleOwner.observe(eventsQueue: EventsQueue, eventHandler: (event: Event) -> Unit) {
    eventsQueue.observe(this) { queue ->
        drainQueue(queue, eventHandler)
    }
}

private fun drainQueue(
    queue: Queue<Event>?,
    eventHandler: (event: Event) -> Unit
) {
    // Events are removed from the head one by one, so each is handled once, in queue order; a null
    // queue is ignored.
    while (queue != null && !queue.isEmpty()) {
        val event = queue.remove()
        eventHandler.invoke(event)
    }
}

fun <T> MutableLiveData<T>.onNext(next: T) {
    // This is LiveData's setValue, so it must be called on the main thread and notifies active
    // observers synchronously.
    this.value = next
}

/**
 * Only the static type changes; the returned object is the same mutable instance.
 */
fun <T> MutableLiveData<T>.immutable() = this as LiveData<T>
