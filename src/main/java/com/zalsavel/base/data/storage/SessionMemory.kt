/*
 * HashMapMemory subclass that the injector builds through its no-argument constructor.
 */
package com.zalsavel.base.data.storage

import javax.inject.Inject

class SessionMemory @Inject constructor(): HashMapMemory()
