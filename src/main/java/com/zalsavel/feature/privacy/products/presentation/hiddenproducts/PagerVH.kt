/*
 * Plain holder for one pager page, adding nothing to its view.
 */
package com.zalsavel.feature.privacy.products.presentation.hiddenproducts

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class PagerVH(itemView: View) : RecyclerView.ViewHolder(itemView)
