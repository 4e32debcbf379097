/*
 * Holds a bill list response: a status, a message and entries with amount, gold coin and creation
 * time as strings.
 */
package com.spring.sunflower.bean

data class BillListBean(
    val datas: List<Data>,
    val message: String,
    val status: String
) {
    data class Data(
        val amount: String,
        val createTime: String,
        val goldCoin: String,
        val id: String
    )
}
