package com.cynemex.ai49_version2.ext

import android.content.Context
import app.image.ToastUtils2

/**
 * Shows msg as a short toast. Call on the main thread.
 */
fun toast(context: Context, msg: String?) {
    ToastUtils2.showShortToast(context, msg)
}

@JvmName("toastSelf")
fun Context.toast(msg: String?) {
    toast(this, msg)
}
