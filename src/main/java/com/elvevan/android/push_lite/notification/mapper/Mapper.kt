package com.elvevan.android.push_lite.notification.mapper

/** Turns one form of a value into another. */
interface Mapper<I, O> {
    fun map(input: I): O
}
