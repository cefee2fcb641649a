/*
 * Wraps the single NdsRate that an NdsItemView shows and reports.
 */
package com.zalsavel.uicomponent.feature.nds

import com.zalsavel.domain.entity.transfers.nds.NdsRate

data class NdsItemViewState(val value: NdsRate)
