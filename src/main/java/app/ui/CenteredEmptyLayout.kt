/*
 * Wraps a caller's view in the base layout and stores the given position.
 */
package app.ui

import android.content.Context
import android.view.View

class CenteredEmptyLayout(child: View, context: Context, position: EmptyPosition = EmptyPosition.RIGHT) : BaseEmptyLayout(child, context) {
    init {
        inCenter = position
    }
}
