// Stand-in for the ad SDK's device information source (the SDK is not part of this app):
// reads the real AudioManager.
package com.unity3d.ads.core.data.datasource

import android.content.Context
import android.media.AudioManager

class AndroidDynamicDeviceInfoDataSource(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun getStreamVolume(stream: Int): Double = audioManager.getStreamVolume(stream).toDouble()

    fun getRingerMode(): Int = audioManager.ringerMode
}
