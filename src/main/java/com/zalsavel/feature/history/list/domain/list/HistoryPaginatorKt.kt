package com.zalsavel.feature.history.list.domain.list

import com.zalsavel.domain.entity.history.HistoryTransaction

// Newest transactions first; equal dates are ordered by id, descending.
internal val transactionOrder =
	compareByDescending(HistoryTransaction::authDate)
		.thenByDescending(HistoryTransaction::id)
