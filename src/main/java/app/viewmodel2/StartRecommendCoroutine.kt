/*
 * Ignores its scope and calls toCheckRecommendRoom on the view model's view when that view is
 * non-null.
 */
package app.viewmodel2

import kotlinx.coroutines.CoroutineScope

class StartRecommendCoroutine(
    private val viewModel: MainViewModel
) : (CoroutineScope) -> Unit {
    override infix fun invoke(scope: CoroutineScope) {
        viewModel.view?.toCheckRecommendRoom()
    }

}
