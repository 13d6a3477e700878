/*
 * Keeps withdraw amount targets in an MMKV store. loadTargets fetches withdraw configs and saves
 * their amounts sorted. nextTarget reads them back to find the next amount above a coin value, and
 * it returns 0 until targets have been saved.
 */
package app.withdraw3

import config.AdConfigProvider
import app.net.request.ApiRequests
import com.tencent.mmkv.MMKV

object WithdrawPopManager {
    
    val storage: MMKV by lazy {
        // MMKV is initialised with the application on first access, before the store is opened.
        MMKV.initialize(AdConfigProvider.application)
        MMKV.mmkvWithID("qz2_withdraw_pop_manager")
    }
    
    // Returns the first stored target above the given value, or the largest one
    fun nextTarget(coins: Float): Float {
        val configStr = storage.getString("target", "")?.split("_") ?: emptyList()
        val targets = configStr.mapNotNull { it.toDoubleOrNull() }
        
        if (targets.isEmpty()) return 0f
        
        // Relies on the ascending order from saveTargets. With targets 1, 5 and 10, coins 5 give
        // 10 and coins 12 also give 10.
        for (target in targets) {
            if (coins < target) {
                return target.toFloat()
            }
        }
        
        return targets.last().toFloat()
    }
    
    suspend fun loadTargets() {
        val response = ApiRequests.executeWithTokenRefresh {
            ApiRequests.api.getWithDrawConfig()
        }
        val configs = response?.data?.withDrawConfigs ?: emptyList()
        // An empty or failed response leaves the stored targets unchanged.
        if (configs.isNotEmpty()) {
            // Null configs and null amounts are dropped.
            val targets = configs.mapNotNull { it?.amount }
            saveTargets(targets)
        }
    }
    
    // Targets are stored sorted and joined by "_"
    fun saveTargets(targets: List<Double>) {
        val configStr = targets.sorted().joinToString("_")
        storage.putString("target", configStr)
    }
}
