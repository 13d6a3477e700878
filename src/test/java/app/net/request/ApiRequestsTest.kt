package app.net.request

import analytics.event.AppConfig2
import android.app.Application
import app.profile.UserRepository
import app.quiz.BalanceRepository
import app.quiz.CoinCache
import config.AdConfigProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's client (ApiRequests, UserRepository, the repositories) against the server stand-in over HTTP. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiRequestsTest {
    companion object {
        // ApiRequests builds its client once, so one server serves every test of the run.
        val server get() = com.obrato.common_app.AppStarter.server

        /** Points the app's client at the stand-in, with no token yet, as on a first start. */
        fun connect() {
            AdConfigProvider.application = RuntimeEnvironment.getApplication()
            AdConfigProvider.config.baseUrl = "http://127.0.0.1:${server.port}/"
            AppConfig2.deviceId = "test-device"
            UserRepository.accessToken = ""
        }
    }

    @Before
    fun setUp() = connect()

    @Test
    fun registersThenShowsTheUser() = runBlocking {
        val user = UserRepository.fetchFullUser()!!
        assertNotEquals("", UserRepository.accessToken)
        assertEquals(UserRepository.userId, user.userId)
    }

    @Test
    fun refusedTokenIsRenewedAndTheCallRetriedOnce() = runBlocking {
        val userId = UserRepository.fetchFullUser()!!.userId
        val oldToken = UserRepository.accessToken
        server.expireTokens()
        assertEquals(userId, UserRepository.fetchFullUser()?.userId)
        assertNotEquals(oldToken, UserRepository.accessToken)
    }

    @Test
    fun receivedGiftShowsInTheNextUserInfo() = runBlocking {
        val before = UserRepository.fetchFullUser()!!.availableGold!!
        assertEquals(0.3f, CoinCache.receiveGiftYuan(999997, 0, null))
        assertEquals(before + 9900, UserRepository.fetchFullUser()!!.availableGold) // 33000 coins a yuan
        // The same path answers a list where the caller reads a pair of red-packet (yuan) and coin gifts.
        assertEquals(Pair(0.05, 3300.0), BalanceRepository.fetchGiftValuePair(null, 999998, 0))
        assertEquals(before + 13200, BalanceRepository.coin)
    }
}
