package app.state

/**
 * The scope a provided value is computed in (see ComputedValueHolder).
 */
interface ProviderScope

/**
 * Supplies a value on demand, computed in a [ProviderScope].
 */
internal interface ValueProvider<T> {
    fun provide(providerScope: ProviderScope): T
}
