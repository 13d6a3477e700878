package com.obrato.quiz2.ui.pk

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import config.AdConfigProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Energy: PK and endless mode spend it, it refills one point per ten minutes up to 10, a reward video adds 5. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuestionEnergyManagerTest {
    private fun waitMinutes(minutes: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))

    @Test
    fun spentEnergyRefillsOnePointEveryTenMinutesUpToTen() {
        AdConfigProvider.application = ApplicationProvider.getApplicationContext()
        QuestionEnergyManager.energyTotal = 10
        QuestionEnergyManager.consumeEnergy()
        QuestionEnergyManager.consumeEnergy()
        // The home tab schedules the refill again each time its view is created.
        QuestionEnergyManager.scheduleRefill()
        assertEquals(8L, QuestionEnergyManager.getEnergy())
        waitMinutes(10)
        assertEquals(9L, QuestionEnergyManager.getEnergy())
        waitMinutes(10)
        assertEquals(10L, QuestionEnergyManager.getEnergy())
        waitMinutes(30)
        assertEquals(10L, QuestionEnergyManager.getEnergy())
    }

    @Test
    fun videoRewardGoesAboveTheCapAndSpendingStopsAtZero() {
        AdConfigProvider.application = ApplicationProvider.getApplicationContext()
        var refreshed = 0
        val listener = object : RefreshListener {
            override fun refresh() {
                refreshed++
            }
        }
        QuestionEnergyManager.backListeners.add(listener)
        QuestionEnergyManager.energyTotal = 10
        QuestionEnergyManager.addEnergy(5)
        assertEquals(15L, QuestionEnergyManager.getEnergy())
        assertEquals(1, refreshed)
        // a reward that lifts a refilling total to the cap also ends the refill
        QuestionEnergyManager.energyTotal = 8
        QuestionEnergyManager.consumeEnergy()
        QuestionEnergyManager.addEnergy(5)
        waitMinutes(10)
        assertEquals(12L, QuestionEnergyManager.getEnergy())
        QuestionEnergyManager.energyTotal = 0
        QuestionEnergyManager.consumeEnergy()
        assertEquals(0L, QuestionEnergyManager.getEnergy())
        QuestionEnergyManager.removeBackListener(listener)
    }
}
