/*
 * Provides a value by running its stored lambda against the given ProviderScope on each provide
 * call.
 */
package app.state

internal data class ComputedValueHolder<T>(
    val compute: ProviderScope.() -> T
) : ValueProvider<T> {
    override fun provide(providerScope: ProviderScope): T = providerScope.compute()
}
