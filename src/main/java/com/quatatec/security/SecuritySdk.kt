/*
 * Runs a fixed set of device environment checks, each returning an Int where a positive value
 * marks a hit. check runs them on one background thread, passes each result to a callback and
 * reports whether none were positive. checkAll runs them on the caller's thread and packs the
 * positive ones into a string. checkAll calls fewer checkers than check does.
 */
package com.quatatec.security

import android.content.Context
import app.env.CertificateChecker
import app.env.DebuggerChecker
import app.env.EnvironmentChecker
import app.env.HookDetector
import app.env.LocationChecker
import app.env.NetworkInterfaceChecker
import app.env.PackageChecker
import app.env.RootChecker
import app.env.SimStateChecker
import app.env.SuBinaryChecker
import app.env.SystemPropertyChecker
import Strings.StringDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object SecuritySdk {

    /**
     * With a single thread, concurrent check calls run one after another, never in parallel.
     */
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Calls each checker in this order and hands every result to callback synchronously, so
     * callback runs on whatever thread calls this method.
     */
    private fun checkInternal(context: Context, callback: (Int) -> Unit) {
        callback(SuBinaryChecker.detectRoot(context))
        callback(LocationChecker.checkMockLocation(context))
        callback(EnvironmentChecker.instance.checkEnvironment(context))
        callback(EnvironmentChecker.instance.checkSystemFeature(context))
        callback(SimStateChecker.checkSimState(context))
        callback(NetworkInterfaceChecker.checkInterfaceNames())
        callback(SystemPropertyChecker.checkDebugProperty())
        callback(HookDetector.checkXposed())
        callback(HookDetector.checkFrida())
        callback(RootChecker.getInstance().checkRoot(context))
        callback(CertificateChecker.checkCertificates())
        callback(DebuggerChecker.checkDebugState(context))
        callback(PackageChecker.checkMissingPackage(context))
    }

    // Keeps only positive results, shifted down by 1000, joined into one string.
    private fun covertListToString(input: List<Int>): String {
        // For example, results 1003, 0 and 1012 become 3 and 12, joined by the decoded separator.
        return input.filter { it > 0 }
            .map { it - 1_000 }
            .joinToString(
                separator = StringDecoder.decode(
                    key = byteArrayOf(),
                    encoded = byteArrayOf()
                )
            ) { it.toString() }
    }

    /**
     * Runs synchronously on the caller's thread. Any Throwable from a checker is printed and the
     * result becomes an empty string, the same as when no check is positive.
     */
    fun checkAll(context: Context): String {
        try {
            val suRoot = SuBinaryChecker.detectRoot(context)
            val mockLocation = LocationChecker.checkMockLocation(context)
            val rootExp = EnvironmentChecker.instance.checkEnvironment(context)
            val systemFeature = EnvironmentChecker.instance.checkSystemFeature(context)
            val simState = SimStateChecker.checkSimState(context)
            val netInterface = NetworkInterfaceChecker.checkInterfaceNames()
            val debugProperty = SystemPropertyChecker.checkDebugProperty()
            val xposedHook = HookDetector.checkXposed()
            val rootFile = RootChecker.getInstance().checkRoot(context)
            val missingPackage = PackageChecker.checkMissingPackage(context)
            val checkFrida = HookDetector.checkFrida()

            return covertListToString(
                input = listOf(
                    suRoot,
                    mockLocation,
                    rootExp,
                    systemFeature,
                    simState,
                    netInterface,
                    debugProperty,
                    xposedHook,
                    rootFile,
                    0,
                    missingPackage,
                    checkFrida
                )
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Returns at once. callback gets each raw result, and finishCallback gets true only if no
     * result was positive; both run on the executor thread. A throw from any checker or from
     * callback stops the remaining checks and reports false.
     */
    fun check(
        context: Context,
        callback: (Int) -> Unit,
        finishCallback: (Boolean) -> Unit
    ) {
        executorService.execute {
            try {
                var mustPass: Boolean = true
                checkInternal(
                    context = context,
                    callback = {
                        callback(it)
                        if (it > 0) mustPass = false
                    }
                )

                finishCallback(mustPass)
            } catch (e: Throwable) {
                e.printStackTrace()
                finishCallback(false)
            }
        }
    }
}
