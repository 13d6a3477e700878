/*
 * Finds the compiled top-level classes under target/classes in folders named databinding and keeps
 * those implementing ViewBinding. Each class's static inflate(LayoutInflater, ViewGroup, Boolean)
 * is called with an AppCompat-themed context. Exceptions thrown inside inflate are gathered as one
 * line per class, so one run reports every layout that fails instead of stopping at the first.
 */
package databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every view-binding class in the build inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // A relative path resolves against the working directory, so the classes are found only
        // when the test runs from the module folder with its output in target/classes.
        val root = File("target/classes")
        // Nested classes (a '$' in the file name) are skipped, and a path such as
        // a/databinding/FooBinding.class relative to root becomes the class name
        // a.databinding.FooBinding.
        val names = root.walk()
            .filter { it.extension == "class" && it.parentFile.name == "databinding" && '$' !in it.name }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .toList()
        // As at the app's start: the settings some views read come through AdConfigProvider.
        config.AdConfigProvider.application = ApplicationProvider.getApplicationContext()
        // An AppCompat theme is wrapped around the application context so the layouts can resolve
        // AppCompat theme attributes.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
        )
        // The size check fails the test when 50 or fewer binding classes are found, so a wrong or
        // empty class folder cannot pass with nothing inflated.
        val failures = names.map { Class.forName(it) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
            .also { assertTrue(it.size > 50) }
            .mapNotNull { cls ->
                try {
                    // A parent is passed with attach set to false, so layout params come from the
                    // parent while the view stays detached. Only InvocationTargetException is
                    // caught, so a missing inflate method fails the test outright.
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        .invoke(null, LayoutInflater.from(context), FrameLayout(context), false)
                    null
                } catch (e: InvocationTargetException) {
                    "${cls.name}: ${e.targetException}"
                }
            }
        // Comparing with the empty string puts every failure line into the assertion message.
        assertEquals("", failures.joinToString("\n"))
    }
}
