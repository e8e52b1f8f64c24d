/*
 * Declares the closed base for main-thread coroutine dispatchers that also implement delay
 * scheduling.
 */
package app.util.main

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
internal sealed class HandlerDispatcher : MainCoroutineDispatcher(), Delay
