/*
 * Holds the partner cashback state. The selected partner lives only in session memory and may be
 * null. The flags for whether the indicator and the dialog were shown are kept as booleans in the
 * user preferences.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.extensions.boolean
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.CashbackFromPartnersStorage
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.entity.Partner
import javax.inject.Inject
import javax.inject.Named

class CashbackFromPartnersMemoryStorage @Inject constructor(
    @Named("user_preferences") preferences: SharedPreferences,
    memory: SessionMemory
) : CashbackFromPartnersStorage {

    override var selectedPartner by memory.nullable<Partner>()
    override var isCashbackFromPartnersIndicatorShown by preferences.boolean(IS_INDICATOR_SHOWN)
    override var isCashbackFromPartnersDialogShown by preferences.boolean(IS_DIALOG_SHOWN)

    companion object {

        // These keys name the stored flags. If they change, values saved under the old keys are no
        // longer found.
        private const val IS_INDICATOR_SHOWN = "cashback_from_partners.indicator_shown"
        private const val IS_DIALOG_SHOWN = "cashback_from_partners.dialog_shown"
    }
}
