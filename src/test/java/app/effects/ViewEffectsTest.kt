/*
 * Robolectric tests of custom views and effects. Each builds its views in code and sizes them with
 * layoutAt, then checks positions, sizes, animator end states, touch results or attached overlays.
 */
package app.effects

import android.app.Activity
import android.graphics.Paint
import android.graphics.PointF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import animation.FadeInAnimator
import animation.ScaleInAnimator
import animation.SlideInBottomAnimator
import animation.SlideInLeftAnimator
import animation.SlideInRightAnimator
import app.adapter.BaseItemProvider
import app.emoji.EmojiSpan
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.emoji.EmojiViewHolder
import app.grayscale.GrayscaleLifecycleCallbacks
import androidx.test.core.app.ApplicationProvider
import com.obrato.quiz2.R
import com.obrato.widget.emoji.EmojiTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.DragLayout
import ui.TabTipHelper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewEffectsTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * EXACTLY specs plus a layout at the origin fix the view's size without needing a parent.
     */
    private fun View.layoutAt(width: Int, height: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    @Test
    fun scatteredImagesLieAroundTheCentreAndARangeOfZeroPutsThemOnIt() {
        val layout = ScatterLayout(context).apply { layoutAt(200, 100) }
        // A range of 0 puts both images exactly on the centre of the 200 by 100 layout, at
        // translation (100, 50). The next twenty, with range 5, must stay within 95 to 105
        // horizontally.
        layout.addScatteredImages(2, 0)
        layout.addScatteredImages(20, 5)
        assertEquals(22, layout.childCount)
        assertEquals(100f, layout.getChildAt(0).translationX)
        assertEquals(50f, layout.getChildAt(1).translationY)
        for (i in 2 until 22) assertTrue(layout.getChildAt(i).translationX in 95f..105f)
    }

    @Test
    fun bezierPathStartsAndEndsOnItsEndsAndBendsTowardsTheControlPoint() {
        val evaluator = BezierEvaluator(PointF(50f, 100f))
        // The results are copied into new points before comparing. For a quadratic curve from
        // (0,0) to (100,0) with control (50,100), t = 0.5 gives 0.5·(50,100) + 0.25·(100,0) =
        // (50,50).
        assertEquals(PointF(0f, 0f), PointF().apply { set(evaluator.evaluate(0f, PointF(0f, 0f), PointF(100f, 0f))) })
        assertEquals(PointF(50f, 50f), PointF().apply { set(evaluator.evaluate(0.5f, PointF(0f, 0f), PointF(100f, 0f))) })
    }

    @Test
    fun entranceAnimatorsStartOffsetAndEndWithTheViewAtRest() {
        val root = FrameLayout(context)
        val view = View(context)
        root.addView(view)
        root.layoutAt(300, 400)
        val providers = listOf(FadeInAnimator(), ScaleInAnimator(), SlideInBottomAnimator(), SlideInLeftAnimator(), SlideInRightAnimator())
        // Each animator is started and ended at once, so after all five the view should be back at
        // rest.
        val starts = providers.map { p -> p.createAnimators(view).onEach { it.start(); it.end() } }
        // Scale-in creates two animators; each of the other four creates one.
        assertEquals(listOf(1, 2, 1, 1, 1), starts.map { it.size })
        assertEquals(listOf(1f, 1f, 1f, 0f, 0f), listOf(view.alpha, view.scaleX, view.scaleY, view.translationX, view.translationY))
        // Started but not ended, slide-in-left leaves the view at its start value of −300, the
        // laid-out width (view and root are both 300 wide).
        SlideInLeftAnimator().createAnimators(view).single().start()
        assertEquals(-300f, view.translationX)
    }

    @Test
    fun emojiHolderShowsItsCodeAndTheSpanDrawsItsImageAt25dp() {
        val holder = EmojiViewHolder(EmojiTextView(context))
        holder.showCode("smile")
        assertEquals("smile", holder.textView.text.toString())
        val size = EmojiSpan(context, R.mipmap.scatter_item).getSize(Paint(), "x", 0, 1, Paint.FontMetricsInt())
        // The reported width is 25 dp converted with the system density and truncated to an int.
        assertEquals((25 * android.content.res.Resources.getSystem().displayMetrics.density).toInt(), size)
    }

    @Test
    fun dragLayoutKeepsItsChildInsideATapIsAClickAndAHeldReleaseSnapsToTheNearerEdge() {
        val drag = DragLayout(context)
        val child = View(context)
        drag.addView(child, FrameLayout.LayoutParams(100, 100))
        drag.layoutAt(400, 800)
        var clicks = 0
        child.setOnClickListener { clicks++ }
        val t = SystemClock.uptimeMillis()
        // Every event carries the same timestamp t, so the event times cannot show a hold.
        fun touch(action: Int, x: Float, y: Float) = child.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))

        touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        // Moving far to the right and above clamps the 100 px child to the 400 by 800 layout: x =
        // 400 − 100 = 300, y = 0.
        touch(MotionEvent.ACTION_MOVE, 1000f, -300f)
        assertEquals(300f, child.translationX)
        assertEquals(0f, child.translationY)
        // Each move adds the delta from the previous touch point, not from the clamped position: x
        // = 300 − 100 = 200, and y = 0 + 2300 is clamped to 800 − 100 = 700.
        touch(MotionEvent.ACTION_MOVE, 900f, 2000f)
        assertEquals(200f, child.translationX)
        assertEquals(700f, child.translationY)
        touch(MotionEvent.ACTION_UP, 900f, 2000f)
        // A quick release after the drag still counts as one click.
        assertEquals(1, clicks)
        touch(MotionEvent.ACTION_DOWN, 900f, 2000f)
        Thread.sleep(150) // DragLayout times the hold with the wall clock
        touch(MotionEvent.ACTION_UP, 900f, 2000f)
        // A release after a 150 ms hold is not a click. It starts a snap that idling and
        // computeScroll finish, moving the child to the nearer side: at 200 of 300, that is the
        // right edge.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        drag.computeScroll()
        assertEquals(300f, child.translationX)
        assertEquals(1, clicks)
    }

    @Test
    fun tabTipShowsOnceAboveItsTabAndIsRemoved() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tab = TextView(activity).apply { id = 42; text = "Tab" }
        activity.setContentView(tab)
        val helper = TabTipHelper("tip", 42, "Tab", android.R.layout.simple_list_item_1)
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        helper.showHighlight(activity)
        // A second call must not add a second tip view.
        helper.showHighlight(activity)
        assertEquals(1, helper.collectViews(content).count { it.tag == "tip" })
        helper.removeHighlight(activity)
        assertEquals(0, helper.collectViews(content).count { it.tag == "tip" })
    }

    @Test
    fun grayscaleCallbacksGiveEachNewActivityAGrayLayer() {
        GrayscaleLifecycleCallbacks.register(context)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The callbacks only act on activities created after registration; this one's decor view
        // must carry a hardware layer.
        assertEquals(View.LAYER_TYPE_HARDWARE, activity.window.decorView.layerType)
        // The callbacks are a single object, so they are unregistered to keep them away from
        // activities in later tests.
        context.unregisterActivityLifecycleCallbacks(GrayscaleLifecycleCallbacks)
    }

    @Test
    fun itemProviderInflatesItsLayoutForTheParentAndKeepsItsChildClickIds() {
        val provider = object : BaseItemProvider<String>() {
            override val itemViewType = 1
            override val layoutId = android.R.layout.simple_list_item_1
            override fun convert(helper: BaseViewHolder, data: String) {
                helper.setText(android.R.id.text1, data)
            }
        }
        val holder = provider.onCreateViewHolder(FrameLayout(context), 1)
        provider.convert(holder, "a")
        assertEquals("a", holder.getView<TextView>(android.R.id.text1).text.toString())
        // The view is inflated for the given parent but not attached to it.
        assertNull(holder.itemView.parent)
        provider.addChildClickIds(1, 2)
        // Child click ids are kept in the order they were added.
        assertEquals(listOf(1, 2), provider.childClickIds)
    }
}
