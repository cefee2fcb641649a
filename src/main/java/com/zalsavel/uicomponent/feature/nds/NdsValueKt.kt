/*
 * Label for a rate: UNTAXED gets its own fixed string, and every other rate formats its percent
 * into nds_value.
 */
package com.zalsavel.uicomponent.feature.nds

import android.content.Context
import com.zalsavel.domain.entity.transfers.nds.NdsRate
import com.zalsavel.uicomponent.R

fun NdsRate.getStringValue(context: Context): String =
    when (this) {
        NdsRate.UNTAXED -> context.getString(R.string.nds_0)
        else -> context.getString(R.string.nds_value, this.percent)
    }
