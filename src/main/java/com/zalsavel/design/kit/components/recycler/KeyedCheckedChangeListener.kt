package com.zalsavel.design.kit.components.recycler

/**
 * An implementation of [KeyedListener]. The type is specialised to [(Boolean) -> Unit].
 */
class KeyedCheckedChangeListener(key: Any, listener: (Boolean) -> Unit) :
    KeyedListener<(Boolean) -> Unit>(key, listener), (Boolean) -> Unit by listener
