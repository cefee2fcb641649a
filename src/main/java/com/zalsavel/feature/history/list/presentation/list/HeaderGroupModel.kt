/*
 * Abstract Epoxy group model whose views come from container_history_transactions_hint; Epoxy
 * generates the concrete HeaderGroupModel_ from it.
 */
package com.zalsavel.feature.history.list.presentation.list

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.GroupModel
import com.zalsavel.feature.history.R

@EpoxyModelClass
internal abstract class HeaderGroupModel : GroupModel(R.layout.container_history_transactions_hint)
