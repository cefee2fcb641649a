package com.zalsavel.domain.entity.lcen

/**
 * The state of one load: Loading, Content, Error or None (nothing asked for yet).
 * An error carries what went wrong: a Throwable or a message.
 */
sealed class LcenState<out T> {

    object Loading : LcenState<Nothing>()

    object None : LcenState<Nothing>()

    data class Content<out T>(val value: T) : LcenState<T>()

    data class Error(val value: Any) : LcenState<Nothing>()

    val isLoading: Boolean get() = this is Loading
    val isNone: Boolean get() = this is None
    val isContent: Boolean get() = this is Content
    val isError: Boolean get() = this is Error

    /** The content's value; only for a state that is known to be Content. */
    @Suppress("UNCHECKED_CAST")
    fun asContent(): T = (this as Content<T>).value

    /** The content's value, or null for any other state. */
    @Suppress("UNCHECKED_CAST")
    fun asContentOrNull(): T? = (this as? Content<T>)?.value

    /** The error's throwable; only for a state that is known to be an Error holding one. */
    fun asError(): Throwable = (this as Error).value as Throwable

    /** The error's throwable, or null for any other state or an error that holds a message. */
    fun asErrorOrNull(): Throwable? = (this as? Error)?.value as? Throwable
}

fun LcenState<*>.isLoading(): Boolean = isLoading

fun LcenState<*>.isNone(): Boolean = isNone

fun LcenState<*>.isContent(): Boolean = isContent

fun LcenState<*>.isError(): Boolean = isError

/** The content's value; only for a state that is known to be Content. */
fun <T> LcenState<T>.asContent(): T = (this as LcenState.Content<T>).value

fun <T> LcenState<T>.asContentOrNull(): T? = (this as? LcenState.Content<T>)?.value

/** The error's Throwable; only for a state that is known to be an Error of a Throwable. */
fun LcenState<*>.asError(): Throwable = (this as LcenState.Error).value as Throwable

/** Null unless the state is an Error of a Throwable. */
fun LcenState<*>.asErrorOrNull(): Throwable? = (this as? LcenState.Error)?.value as? Throwable

fun LcenState<*>.mapContentUnit(): LcenState<Unit> = if (this is LcenState.Content) LcenState.Content(Unit) else this as LcenState<Unit>

/** An error shown elsewhere: the state goes on as content. */
fun LcenState<Unit>.onErrorMapToContent(): LcenState<Unit> = if (this is LcenState.Error) LcenState.Content(Unit) else this

/** Both loads as one: an error first, then loading, then nothing yet; content only when both have it. */
fun LcenState<*>.mergeWith(other: LcenState<*>): LcenState<Unit> = when {
    this is LcenState.Error -> this
    other is LcenState.Error -> other
    isLoading || other.isLoading -> LcenState.Loading
    isNone || other.isNone -> LcenState.None
    else -> LcenState.Content(Unit)
}

/** As mergeWith, with the two contents combined into one when both have it. */
@Suppress("UNCHECKED_CAST")
fun <A, B, R> LcenState<A>.mergeWith(other: LcenState<B>, combine: (A, B) -> R): LcenState<R> =
    if (this is LcenState.Content && other is LcenState.Content) LcenState.Content(combine(value, other.value))
    else mergeWith(other) as LcenState<R>
