package com.zalsavel.design.kit.components.recycler

/**
 * An implementation of [KeyedListener]. The type is specialised to [(String) -> Unit].
 */
class KeyedLinkClickListener(key: Any, listener: (String) -> Unit) :
    KeyedListener<(String) -> Unit>(key, listener), (String) -> Unit by listener
