/*
 * Checks OpenIdClient in two states. With no id service installed, fetchId returns the fallback
 * provider's result. Once com.heytap.openid is installed and a Binder is registered for its
 * IdentifyService, fetchId binds to it and returns the string that Binder writes. The Binder
 * echoes the transaction code, the first string argument and the third, so the expected value
 * shows which call and arguments the client made.
 */
package openid

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenIdClientTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val fallback = object : IdProvider {
        override fun fetchId(context: Context) = IdProvider.Result().apply { id = "fallback" }
        override fun isSupported(context: Context) = false
    }

    @Test
    fun idComesFromTheInstalledServiceElseFromTheFallback() {
        assertEquals("fallback", OpenIdClient(fallback).fetchId(app).id)

        // the id service installed: the client asks it (transaction 1) for the app's id
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.heytap.openid"; versionCode = 1 })
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0a0b"))
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // enforceInterface throws unless the client wrote this interface token first, so a
                // wrongly built request fails the call.
                data.enforceInterface("com.heytap.openid.IOpenID")
                val pkg = data.readString()
                // The second string is read and ignored. The third, expected to be OUID, ends the
                // reply, for example 1:<app package>:OUID.
                data.readString()
                reply!!.writeNoException()
                reply.writeString("$code:$pkg:${data.readString()}")
                return true
            }
        }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"), service
        )
        val client = OpenIdClient(fallback)
        // the query waits for the connection, so it runs off the main thread, as the app runs it
        val id = Executors.newSingleThreadExecutor().submit<String?> { client.fetchId(app).id }
        // The test thread loops, draining the main looper, until the background fetch is done. The
        // bound-service connection the fetch waits for is delivered through that looper.
        while (!id.isDone) shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1:${app.packageName}:OUID", id.get())
        // isSupported is true once the service is installed. With a null fallback and a null
        // context it returns false instead of throwing.
        assertTrue(client.isSupported(app))
        assertFalse(OpenIdClient(null).isSupported(null))
    }
}
