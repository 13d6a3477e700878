package analytics.event

import android.os.Build

// Device facts for the request header: the Android emulator runs on the goldfish or ranchu virtual hardware.
class DeviceInfo {
    fun isEmulator(): Boolean = Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu"

    companion object {
        val instance = DeviceInfo()
    }
}
