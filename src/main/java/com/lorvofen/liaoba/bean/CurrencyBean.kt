/*
 * Holds six Double values, credit1 to credit6, with no defaults.
 */
package com.lorvofen.liaoba.bean

data class CurrencyBean(
    var credit1: Double,
    var credit2: Double,
    var credit3: Double,
    var credit4: Double,
    var credit5: Double,
    var credit6: Double
)
