package flows

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** Produces the values off the main thread (a countdown, a timer); collectors stay where they are. */
fun <T> Flow<T>.prepareFlow(): Flow<T> = flowOn(Dispatchers.Default)

/** Loads the values (files, decoded skins) on the io dispatcher. */
fun <T> Flow<T>.wrapFlow(): Flow<T> = flowOn(Dispatchers.IO)
