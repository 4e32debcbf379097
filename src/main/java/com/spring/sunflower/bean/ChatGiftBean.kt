/*
 * Holds a chat gift response: a status, a message and gifts with name, price, image path and
 * effects as strings.
 */
package com.spring.sunflower.bean

data class ChatGiftBean(
    val datas: List<Data>,
    val message: String,
    val status: String
) {
    data class Data(
        val effects: String,
        val id: String,
        val imagePath: String,
        val name: String,
        val price: String,
        val type: String,
        var checked: Boolean
    )
}
