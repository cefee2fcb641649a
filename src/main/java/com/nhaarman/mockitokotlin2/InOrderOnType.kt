package com.nhaarman.mockitokotlin2

import org.mockito.InOrder
import org.mockito.verification.VerificationMode

/**
 * [InOrder] created for a single mock, with a parameterless [verify] for that mock.
 */
class InOrderOnType<T>(private val subject: T): InOrder {
    /**
     * Every verify on this instance goes through this single InOrder.
     */
    private val inOrder: InOrder = inOrder(subject as Any)

    /**
     * Verifies the next expected call on subject, with the default mode.
     */
    fun verify() = verify(subject)

    override fun <V> verify(mock: V) = inOrder.verify(mock)

    override fun <V> verify(mock: V, mode: VerificationMode) = inOrder.verify(mock, mode)

    override fun verifyNoMoreInteractions() = inOrder.verifyNoMoreInteractions()
}
