package com.zalsavel.design.kit.components.recycler

import android.view.View

/**
 * An implementation of [KeyedListener]. The type is specialised to [View.OnClickListener].
 */
class KeyedClickListener(key: Any, listener: View.OnClickListener) :
    KeyedListener<View.OnClickListener>(key, listener),
    View.OnClickListener by listener {

    /**
     * Adapts a no-argument lambda, so the clicked View is ignored.
     */
    constructor(key: Any, listener: () -> Unit) : this(key, View.OnClickListener { listener() })

}
