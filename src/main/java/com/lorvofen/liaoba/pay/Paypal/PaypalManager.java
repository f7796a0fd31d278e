package com.lorvofen.liaoba.pay.Paypal;

/**
 *
 * paypal 支付
 *
 */

public class PaypalManager {
}
