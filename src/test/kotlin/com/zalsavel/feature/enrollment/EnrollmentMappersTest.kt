/*
 * Checks that categoriesToUiEntities orders categories, and the operations inside each category,
 * by ascending priority. Only the operation whose id equals selectedOperationId is marked as
 * selected.
 */
package com.zalsavel.feature.enrollment

import com.zalsavel.domain.entity.enrollment.EnrollmentOperation
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentCategory
import com.zalsavel.feature.enrollment.presentation.categoriesToUiEntities
import org.junit.Assert.assertEquals
import org.junit.Test

/** The reasons of a visit are listed by priority, with the chosen one marked. */
class EnrollmentMappersTest {

    @Test
    fun `categories and operations are sorted by priority and the selected operation is marked`() {
        // The inputs are given out of priority order, so any sorting shows in the result.
        val categories = listOf(
            EnrollmentCategory("Cards", 2, listOf(EnrollmentOperation("c2", 2, "Reissue"), EnrollmentOperation("c1", 1, "Block"))),
            EnrollmentCategory("Deposits", 1, listOf(EnrollmentOperation("d1", 1, "Open")))
        )

        val ui = categories.categoriesToUiEntities(selectedOperationId = "c2")

        assertEquals(listOf("Deposits", "Cards"), ui.map { it.name })
        // After sorting, ui[1] is Cards. c1 (priority 1) precedes c2 (priority 2), and only c2 is
        // selected.
        assertEquals(listOf("Block" to false, "Reissue" to true), ui[1].operations.map { it.name to it.isSelected })
    }
}
