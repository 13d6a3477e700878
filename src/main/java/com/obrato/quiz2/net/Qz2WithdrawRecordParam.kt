/*
 * Pairs a nullable currency type with a payment method, and the companion predefines four such
 * combinations.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2WithdrawRecordParam(val currencyType: Int?, val paymentMethod: Int?) {
    companion object {
        /**
         * Typed Nothing?, so null is its only value; weChat and alipay therefore leave
         * currencyType null.
         */
        val typeAll: Nothing? = null
        //1=金币,4=红包
        const val typeCoin = 1
        const val typeHB = 4

        //1=微信，2=支付宝
        val hb = Qz2WithdrawRecordParam(typeHB, 1)
        val coin = Qz2WithdrawRecordParam(typeCoin, 2)
        val weChat = Qz2WithdrawRecordParam(typeAll, 1)
        val alipay = Qz2WithdrawRecordParam(typeAll, 2)
    }
}
