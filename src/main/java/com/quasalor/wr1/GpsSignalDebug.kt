/*
 * Asks the camera kit for its GPS signal reading and passes the response's string to the Callback.
 * start() sends the request with this object as the receiver; onError is empty, so a failed
 * request never reaches the Callback.
 */
package com.quasalor.wr1

import android.os.Handler
import com.quasalor.camkit.callback.CommandCallBack
import com.quasalor.camkit.command.QuasalorCameraKit
import com.quasalor.camkit.data.CommonResponse

class GpsSignalDebug(private val callback: Callback) : CommandCallBack<CommonResponse> {

    private val dispatcher = Handler()
    fun start() {
        QuasalorCameraKit.getGPSSignal(this)
    }

    override fun onSuccess(response: CommonResponse, commandId: Int) {
        callback.onGpsSignalData(response.string)
    }

    override fun onError(e: Exception, commandId: Int) {

    }


    interface Callback {
        fun onGpsSignalData(data: String)
    }
}
