/*
 * Extension properties reading captures by position; they throw when fewer values were captured.
 */
package com.nhaarman.mockitokotlin2

import org.mockito.ArgumentCaptor

val <T: Any> ArgumentCaptor<T>.firstValue
    get() = allValues[0]

val <T: Any> ArgumentCaptor<T>.secondValue
    get() = allValues[1]

val <T: Any> ArgumentCaptor<T>.thirdValue
    get() = allValues[2]

val <T: Any> ArgumentCaptor<T>.lastValue
    get() = allValues.last()
