package app.draw

import com.bytedance.sdk.dp.DrawFeedWidget
import com.bytedance.sdk.dp.IDPWidget

/** Creates the content SDK's short-video feed, whose events go to [DrawWidgetCallback]; null when it cannot be created. */
object DrawWidgetLoader {
    fun createWidget(callback: DrawWidgetCallback): IDPWidget? = DrawFeedWidget(callback::onPageSelected, callback::onAnswer)
}
