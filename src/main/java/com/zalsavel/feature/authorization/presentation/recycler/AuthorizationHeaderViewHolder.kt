/*
 * Item view for the authorization list's header; it only inflates its layout and has no binding or
 * click handling.
 */
package com.zalsavel.feature.authorization.presentation.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.feature.authorization.R
import com.zalsavel.library.presentation.extensions.inflate

class AuthorizationHeaderViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_authorization_header))
