/*
 * Holds a balance response: a status, a message and a list of top-up options whose amounts are all
 * strings.
 */
package com.spring.sunflower.bean

data class BalanceBean(
    val datas: List<Data>,
    val message: String,
    val status: String
) {
    data class Data(
        val applePayId: String,
        val donate: String,
        val goldCoin: String,
        val id: String,
        val money: String,
        val type: String,
        val firstValid: String,
        val vipDonate: String,
        var checked: Boolean
    )
}
