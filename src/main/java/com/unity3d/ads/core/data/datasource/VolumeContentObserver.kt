/*
 * Turns each settings-change callback into volume and mute events on a producer channel, sending a
 * value only when it differs from the last one held in the refs the caller passes in.
 */
package com.unity3d.ads.core.data.datasource

import android.database.ContentObserver
import android.media.AudioManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlin.jvm.internal.Ref

internal class VolumeContentObserver(
    private val dataSource: AndroidDynamicDeviceInfoDataSource,
    private val currentVolume: Ref.DoubleRef,
    private val producerScope: ProducerScope<VolumeSettingsChange>,
    private val currentRingerMode: Ref.IntRef,
) : ContentObserver(null) {
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)

        val volume = dataSource.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Comparing with the last sent volume keeps repeated callbacks from emitting duplicates.
        if (volume != currentVolume.element) {
            currentVolume.element = volume
            // trySendBlocking waits for buffer space rather than dropping the change.
            producerScope.trySendBlocking(VolumeSettingsChange.VolumeChange(volume))
        }

        // A silent ringer is reported as muted
        val ringerMode = dataSource.getRingerMode()
        if (ringerMode != currentRingerMode.element) {
            currentRingerMode.element = ringerMode
            // Vibrate and normal modes both send false.
            producerScope.trySendBlocking(VolumeSettingsChange.MuteChange(ringerMode == AudioManager.RINGER_MODE_SILENT))
        }
    }
}
