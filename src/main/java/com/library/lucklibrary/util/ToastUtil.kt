package com.library.lucklibrary.util

import android.content.Context
import android.widget.Toast

/**
 * Shows a short toast. Call it from a thread with a Looper.
 */
fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
/**
 * Same short toast, with the context passed in. Its JVM name differs so it does not clash with
 * the extension above.
 */
@JvmName("toastWith")
fun toast(context: Context, msg: String?) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
fun Context.toastLong(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}
