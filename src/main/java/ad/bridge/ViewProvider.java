/*
 * Contract for a component exposing a non-null name, an optional View and a readiness flag.
 */
package ad.bridge;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ViewProvider {
    @NotNull
    public String getName();

    @Nullable
    public View getView();

    public boolean isReady();
}
