/*
 * Builds a new Handler on the calling thread's Looper at each call.
 */
package com.spring.sunflower.anchor

import android.os.Handler
import android.os.Looper

object PersonalDetailActivityClosure : () -> Handler {
    override fun invoke(): Handler {
        // The non-null assertion throws NullPointerException when called from a thread with no
        // Looper.
        return Handler(Looper.myLooper()!!)
    }
}
