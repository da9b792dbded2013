/*
 * Display helpers. One builds a ScaledDisplay from a Context's display density and configuration
 * font scale; the other unwraps a component holder to a requested type.
 */
package app.scale;

import android.content.Context;

import density.DefaultFontScale;
import density.ScaledDisplay;

import fontscale.FontScaleCache;
import fontscale.FontScaleEntry;

import components.ComponentHolder;
import components.ComponentHolderProvider;

public final class DisplayScales {

    /**
     * The font-scale entry comes from FontScaleCache for the exact fontScale value. For example, a
     * scale of 1.3 with no cached entry gets new DefaultFontScale(1.3).
     */
    public static ScaledDisplay createDisplayScale(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleEntry entry;
        // fall back to a default scale when no cached entry exists for this font scale
        return new ScaledDisplay(context.getResources().getDisplayMetrics().density, fontScale,
                (entry = FontScaleCache.get(fontScale)) == null ? new DefaultFontScale(fontScale) : entry);

    }

    /**
     * A ComponentHolder is cast straight to target, and the cast throws if it is not of that type.
     * A ComponentHolderProvider is replaced by its getComponentHolder() result and tried again, so
     * chains of providers are followed. Anything else, including a null returned by a provider,
     * ends at o.getClass(), which throws IllegalStateException or, for null, NullPointerException.
     */
    public static <T> T castComponent(Class<T> target, Object o) {
        if (o instanceof ComponentHolder) {
            return target.cast(o);
        }

        if (o instanceof ComponentHolderProvider) {
            return castComponent(target, ((ComponentHolderProvider) o).getComponentHolder());
        }

        throw new IllegalStateException("Given component holder " + o.getClass() + " does not implement " + ComponentHolder.class + " or " + ComponentHolderProvider.class);
    }
}
