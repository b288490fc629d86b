/*
 * Checks under Robolectric that a VolumeContentObserver watching Settings.System sends a
 * VolumeSettingsChange only when the music volume or the ringer mode has changed. A callbackFlow
 * owns the observer. It registers the observer when collection starts and unregisters it in
 * awaitClose when collection stops, while the test body makes the changes and posts the
 * notifications.
 */
package com.unity3d.ads.core.data.datasource

import android.media.AudioManager
import android.provider.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class VolumeContentObserverTest {

    @Test
    fun sendsVolumeAndMuteChangesOnlyWhenChanged() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val audio = context.getSystemService(AudioManager::class.java)!!
        val source = AndroidDynamicDeviceInfoDataSource(context)
        val changes = callbackFlow {
            val volume = Ref.DoubleRef().apply { element = source.getStreamVolume(AudioManager.STREAM_MUSIC) }
            val ringer = Ref.IntRef().apply { element = source.getRingerMode() }
            val observer = VolumeContentObserver(source, volume, this, ringer)
            context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer)
            awaitClose { context.contentResolver.unregisterContentObserver(observer) }
        }
        // Unconfined starts the collection on this thread at once, so the observer is registered
        // before the changes below. take(2) then ends the collection after two items, which
        // unregisters the observer.
        val collected = async(Dispatchers.Unconfined) { changes.take(2).toList() }
        // The system writes each change into Settings.System, which notifies the observer.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
        context.contentResolver.notifyChange(Settings.System.CONTENT_URI, null)
        // A repeat notification with nothing changed must send nothing, or its VolumeChange would
        // take the second slot and fail the assert.
        context.contentResolver.notifyChange(Settings.System.CONTENT_URI, null)
        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        context.contentResolver.notifyChange(Settings.System.CONTENT_URI, null)
        assertEquals(listOf(VolumeSettingsChange.VolumeChange(3.0), VolumeSettingsChange.MuteChange(true)), collected.await())
    }
}
