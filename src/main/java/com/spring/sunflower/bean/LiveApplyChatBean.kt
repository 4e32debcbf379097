/*
 * Data class holding a status, a message and a payload of profile, price and tip fields.
 */
package com.spring.sunflower.bean

data class LiveApplyChatBean(
    val datas: Datas,
    val message: String,
    val status: String
) {
    /**
     * Every field here is a String except screenshotInterval, which is an Int.
     */
    data class Datas(
        val isVip: String,
        val nickname: String,
        val photo: String,
        val price: String,
        val sex: String,
        val signature: String,
        val tips: String,
        val sender: String,
        val screenshotInterval: Int
    )
}
