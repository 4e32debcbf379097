/*
 * Data class pairing a status and message with a nested single-string payload.
 */
package com.spring.sunflower.bean

data class LiveAcceptChatBean(
    val datas: Datas,
    val message: String,
    val status: String
) {
    data class Datas(
        val data: String
    )
}
