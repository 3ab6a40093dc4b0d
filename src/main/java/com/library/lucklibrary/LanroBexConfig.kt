/*
 * Settings the host app supplies: server address, debug flag, application, login redirect and
 * application id.
 */
package com.library.lucklibrary

import android.app.Application

abstract class LanroBexConfig {

    abstract fun baseUrl(): String

    abstract val isDebug: Boolean

    abstract val application: Application

    abstract fun jumpLoginActivity()

    abstract val applicationId: String

}
