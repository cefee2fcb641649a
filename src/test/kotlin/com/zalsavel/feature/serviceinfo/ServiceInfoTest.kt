/*
 * Checks, for every ServiceInfoType, that the info built for it has two blocks titled limits then
 * commission, that it comes back equal after a round trip through the sheet's navigation arguments
 * bundle, and that the title and any text of each entry are real string resources.
 */
package com.zalsavel.feature.serviceinfo

import android.content.Context
import com.zalsavel.domain.entity.serviceinfo.ServiceInfoType
import com.zalsavel.feature.serviceinfo.data.getServiceInfoByType
import com.zalsavel.feature.serviceinfo.presentation.ServiceInfoBottomSheetFragmentArgs
import com.zalsavel.uicomponent.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The fees and limits sheet of a transfer: what it is handed and the texts it shows. */
@RunWith(RobolectricTestRunner::class)
class ServiceInfoTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `each transfer's sheet lists limits, then commission, and reaches the sheet whole`() {
        ServiceInfoType.values().forEach { type ->
            val info = getServiceInfoByType(type)
            assertEquals(
                listOf(context.getString(R.string.common_limits), context.getString(R.string.common_commission)),
                info.blocks.map { context.getString(it.titleRes!!) },
            )
            // Going through toBundle and then fromBundle does what navigation does when it hands
            // the args to the sheet. The equality check below therefore fails if any field is lost
            // in the bundle.
            val shown = ServiceInfoBottomSheetFragmentArgs.fromBundle(ServiceInfoBottomSheetFragmentArgs(info).toBundle()).serviceInfo
            assertEquals(info, shown)
            // every entry names itself; the texts that it carries resolve
            shown.blocks.flatMap { it.subBlocks }.forEach { entry ->
                context.getString(entry.titleRes!!)
                // Calling getString throws for an unknown resource id, so the call alone checks
                // the id. A null textRes is skipped.
                entry.textRes?.let(context::getString)
            }
        }
    }
}
