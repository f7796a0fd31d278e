/*
 * Sends credit5 to the view when the view model's type is 7, and credit1 otherwise; nothing is
 * sent when view is null.
 */
package app.chatroom.viewmodel

import com.lorvofen.liaoba.bean.CurrencyBean

suspend fun creditUpdate(viewModel: GiftViewModel, currency: CurrencyBean) {
    viewModel.view?.getCredit(
        if (viewModel.type == 7) {
            currency.credit5
        } else {
            currency.credit1
        }
    )
}
