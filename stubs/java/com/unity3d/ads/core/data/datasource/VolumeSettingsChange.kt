// Stand-in for the ad SDK's volume change model (the SDK is not part of this app).
package com.unity3d.ads.core.data.datasource

sealed class VolumeSettingsChange {
    data class VolumeChange(val volume: Double) : VolumeSettingsChange()
    data class MuteChange(val muted: Boolean) : VolumeSettingsChange()
}
