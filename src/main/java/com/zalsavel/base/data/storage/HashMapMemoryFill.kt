package com.zalsavel.base.data.storage

/**
 * Copies every entry of [source] into this memory and returns it, so a nested scope starts from
 * the values of the scope above and its own changes stay its own.
 */
fun <M : HashMapMemory> M.fillFrom(source: HashMapMemory): M = apply { putAll(source) }
