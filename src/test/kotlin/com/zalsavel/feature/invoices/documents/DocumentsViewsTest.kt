/*
 * Inflates the three documents fragment layouts and a category header under the app theme, then
 * fills a document row twice and checks which texts it shows. texts walks the view tree and
 * collects the text of every visible TextView, skipping any view or subtree that is not visible.
 * So the checks cover what the row displays, not every label it holds.
 */
package com.zalsavel.feature.invoices.documents

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.databinding.FragmentAddDocumentBinding
import com.zalsavel.feature.invoices.databinding.FragmentDocumentDetailsBinding
import com.zalsavel.feature.invoices.databinding.FragmentDocumentsBinding
import com.zalsavel.feature.invoices.documents.list.presentation.entity.DocumentUi
import com.zalsavel.feature.invoices.documents.list.presentation.view.DocumentCategoryHeaderView
import com.zalsavel.feature.invoices.documents.list.presentation.view.DocumentItemView
import com.zalsavel.library.presentation.extensions.inflate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The screens of documents for fines: the documents list, its rows and the add and details forms inflate with their layouts. */
@RunWith(RobolectricTestRunner::class)
class DocumentsViewsTest {

    /**
     * Wraps the application in the app theme so the layouts and views resolve their themed
     * attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun `the documents screens inflate, and a document row shows its name, number and unpaid fines`() {
        val inflater = LayoutInflater.from(context)
        // Each binding class is inflated into a throwaway FrameLayout parent without being
        // attached to it.
        listOf(FragmentDocumentsBinding::class, FragmentAddDocumentBinding::class, FragmentDocumentDetailsBinding::class)
            .forEach { it.inflate(inflater, FrameLayout(context), false) }
        DocumentCategoryHeaderView(context)

        val row = DocumentItemView(context).apply {
            // The row shows the name, the description and the fine count 2. The type name and the
            // last, single-name text are not among its visible texts.
            setDocument(DocumentUi(7001, 501, "Мои права", "DRIVER_LICENSE", "Водительское удостоверение", "Иванов 7700123456", null, "Иванов", 2))
        }
        assertEquals(setOf("Мои права", "Иванов 7700123456", "2"), texts(row).toSet())
        // Reusing the same row with a count of 0 and nulls leaves only the name and number
        // visible, so setDocument must hide what the previous document showed.
        row.setDocument(DocumentUi(7002, null, "СТС", "VEHICLE_REGISTRATION", "СТС", "7700", null, null, 0))
        assertEquals(setOf("СТС", "7700"), texts(row).toSet())
    }

    private fun texts(view: View): List<String> = when {
        // Visibility is checked first, so a hidden group drops all its children and a hidden
        // TextView is skipped even when it holds text.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
