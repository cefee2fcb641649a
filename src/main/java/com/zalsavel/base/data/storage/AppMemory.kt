/*
 * Concrete memory with a no-argument constructor marked for dependency injection, so it can be
 * injected directly.
 */
package com.zalsavel.base.data.storage

import javax.inject.Inject

class AppMemory @Inject constructor() : HashMapMemory()
