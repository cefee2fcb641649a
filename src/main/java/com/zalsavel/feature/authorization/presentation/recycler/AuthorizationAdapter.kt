/*
 * Shows a fixed three-row list of header, PIN and additional widgets, where each row's position is
 * also its view type. When a row binds, its holder is cached and the matching callback tells the
 * owner that it can push state. After that, setPinViewState, setUsefulViewState and onScroll
 * forward straight to the cached holders. Calls made before binding do nothing.
 */
package com.zalsavel.feature.authorization.presentation.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.library.presentation.system.entity.ScreenSize

const val ITEM_DUMMY_HEADER = 0

private const val ITEM_PIN = 1

const val ITEM_USEFUL = 2

internal class AuthorizationAdapter(
    private val screenSize: ScreenSize,
    private val onPinViewBind: () -> Unit,
    private val onUsefulViewBind: () -> Unit,
    private val authorizationPinViewListener: AuthorizationPinViewListener,
    private val authorizationAdditionalViewListener: AuthorizationAdditionalViewListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until the first bind, so the setters silently drop state sent earlier.
     */
    private var pinViewHolder: AuthorizationPinViewHolder? = null
    private var additionalViewHolder: AuthorizationAdditionalViewHolder? = null

    fun onScroll(toBottom: Boolean) {
        additionalViewHolder?.onScroll(toBottom)
    }

    fun setPinViewState(state: AuthorizationPinViewState) {
        pinViewHolder?.setState(state)
    }

    fun setUsefulViewState(state: AuthorizationAdditionalViewState) {
        additionalViewHolder?.setState(state)
    }

    override fun getItemCount(): Int {
        // Must match the number of view type constants, because each position maps to one type.
        return 3
    }

    override fun getItemViewType(position: Int): Int {
        // Position doubles as view type, e.g. position 2 gives ITEM_USEFUL and creates the
        // additional holder.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ITEM_DUMMY_HEADER -> AuthorizationHeaderViewHolder(parent)
            ITEM_PIN -> AuthorizationPinViewHolder(parent, authorizationPinViewListener)
            ITEM_USEFUL -> AuthorizationAdditionalViewHolder(
                parent,
                screenSize,
                authorizationAdditionalViewListener
            )
            else -> throw IllegalArgumentException("Unknown item type")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A later bind with a new holder replaces the cached one, and the owner is told again so
        // it can resend state.
        if (holder is AuthorizationPinViewHolder) {
            pinViewHolder = holder
            onPinViewBind()
        } else if (holder is AuthorizationAdditionalViewHolder) {
            additionalViewHolder = holder
            onUsefulViewBind()
        }
    }
}
