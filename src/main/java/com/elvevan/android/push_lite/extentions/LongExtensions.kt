package com.elvevan.android.push_lite.extentions

/**
 * A server message id as a notification id: ids past Int's range wrap around by modulo.
 */
internal fun Long.toModInt(): Int = (this % Int.MAX_VALUE).toInt()
