/*
 * A three-level Parcelable model: a response with a status, a message and a list of tagged groups,
 * each group holding items made only of strings. Every level writes its fields in a fixed order in
 * writeToParcel, and its Parcel constructor reads them back in that same order. Nested lists go
 * through the child's CREATOR.
 */
package com.spring.sunflower.bean

import android.os.Parcel
import android.os.Parcelable

data class TalkRepositoryBeanX(
    val datas: List<Data>,
    val message: String,
    val status: String
) : Parcelable {
    /**
     * Reads must follow the write order below. The !! make a null list or string in the parcel
     * throw NullPointerException rather than build the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Data.CREATOR)!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.run {
            // writeTypedList pairs with createTypedArrayList(Data.CREATOR) above, so each Data
            // serializes itself through its own writeToParcel.
            writeTypedList(datas)
            writeString(message)
            writeString(status)
        }
    }

    data class Data(
        val contentArray: List<ContentArray>,
        val tag: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(ContentArray.CREATOR)!!,
            parcel.readString()!!
        ) {
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel?.run {
                writeTypedList(contentArray)
                writeString(tag)
            }
        }

        data class ContentArray(
            val content: String,
            val id: String,
            val title: String,
            val type: String
        ) : Parcelable {
            /**
             * Fields come back as content, id, title, type. All four are strings, so a mismatched
             * order would swap values without any error.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            ) {
            }

            override fun describeContents(): Int = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel?.run {
                    writeString(content)
                    writeString(id)
                    writeString(title)
                    writeString(type)
                }
            }

            /**
             * Naming the companion CREATOR makes it the static CREATOR field that Android looks up
             * when recreating the class. newArray returns an array of nulls to be filled.
             */
            companion object CREATOR : Parcelable.Creator<ContentArray> {
                override fun createFromParcel(parcel: Parcel): ContentArray {
                    return ContentArray(parcel)
                }

                override fun newArray(size: Int): Array<ContentArray?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TalkRepositoryBeanX> {
        override fun createFromParcel(parcel: Parcel): TalkRepositoryBeanX {
            return TalkRepositoryBeanX(parcel)
        }

        override fun newArray(size: Int): Array<TalkRepositoryBeanX?> {
            return arrayOfNulls(size)
        }
    }
}
