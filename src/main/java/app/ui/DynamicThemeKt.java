/*
 * Chooses a color scheme and hands it, with the caller's content, to A3_2.a. The dark flag is
 * normally replaced by the night bits of the current Configuration. The color source is then
 * picked by API level: API 34 and later read each system color resource one by one, API 31 to 33
 * read fields of the palette from R2_2.a, and older devices use the fixed DarkThemeColors or
 * LightThemeColors tables. Dark schemes are built by V.J0_2.c and light ones by V.J0_2.f.
 * Afterwards a DynamicThemeWrapper is stored in the scope from composerImpl.b0() so the same call
 * can be made again.
 */
package app.ui;

import android.R;
import V.A3_2;
import V.G6_2;
import V.R2_2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class DynamicThemeKt {
    /**
     * $changed carries two bits per parameter: bits 1-2 (mask 6) for isDarkTheme and bits 4-5
     * (mask 0x30) for content, with bit 0 checked on its own further down.
     */
    public static final void DynamicTheme(boolean isDarkTheme, g0.a_2 content, Composer $composer, int $changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = $composer.p(-1975410955);
        int dirty;
        // When the caller gives no bits for isDarkTheme, value 2 is set for it without asking the
        // composer, unlike content below.
        if (($changed & 6) == 0) {
            dirty = $changed | 2;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // 32 is recorded when composerImpl.l(content) returns true and 16 otherwise, so
            // exactly one of bits 4 and 5 ends up set.
            dirty |= composerImpl.l(content) ? 32 : 16;
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and the result is 18 only with bit 0 clear and bits 1
        // and 4 set. Example: $changed 0 gives dirty 2; if l(content) is false dirty becomes 18,
        // so when composerImpl.s() is true the body is skipped via y(). If l(content) is true
        // dirty is 34, 34 & 0x13 is 2, and the scheme is rebuilt.
        if ((dirty & 0x13) == 18 && composerImpl.s()) {
            composerImpl.y();
        } else {
            composerImpl.v0();
            int themeDirty;
            // The isDarkTheme argument survives only when bit 0 of $changed is set and
            // composerImpl.g0() is false; in every other case it is overwritten from the
            // configuration, so a caller passing flags 0 cannot force a theme.
            if (($changed & 1) != 0 && !composerImpl.g0()) {
                composerImpl.y();
                // Clearing bits 1-3 drops the isDarkTheme flags but keeps content's bits 4-6 for
                // the call at the end.
                themeDirty = dirty & ~0xe;
            } else {
                // Night mode is read from the current configuration's uiMode.
                isDarkTheme = (((Configuration) composerImpl.z(AndroidCompositionLocals_androidKt.a_5)).uiMode
                        & 0x30) == 32;
                // Both branches apply the same mask, so the flags passed on do not depend on which
                // branch ran.
                themeDirty = dirty & ~0xe;
            }
            composerImpl.Y();
            // The Context is needed both by the colorHelper reads and by R2_2.a in the API 31-33
            // branches.
            Context context = (Context) composerImpl.z(AndroidCompositionLocals_androidKt.b_4);
            // Each colorHelper.a call turns one android.R.color id into the long color value that
            // the scheme builders take.
            V.H0_2 colorHelper = V.H0_2.a;
            int sdk;
            V.I0_2 colorScheme;
            // Android 12+ takes its colors from the system; older versions use the bundled palettes.
            if (isDarkTheme && (sdk = Build.VERSION.SDK_INT) >= 31) {
                // On API 34 and later every role is read from its own system resource; the inverse
                // roles (inversePrimary, inverseSurface, inverseOnSurface) deliberately use the
                // _light resources, the opposite of their neighbors.
                if (sdk >= 34) {
                    long primary = colorHelper.a(context, android.R.color.system_primary_dark);
                    long onPrimary = colorHelper.a(context, android.R.color.system_on_primary_dark);
                    long primaryContainer = colorHelper.a(context, android.R.color.system_primary_container_dark);
                    long onPrimaryContainer = colorHelper.a(context,
                            android.R.color.system_on_primary_container_dark);
                    long inversePrimary = colorHelper.a(context, android.R.color.system_primary_light);
                    long secondary = colorHelper.a(context, android.R.color.system_secondary_dark);
                    long onSecondary = colorHelper.a(context, android.R.color.system_on_secondary_dark);
                    long secondaryContainer = colorHelper.a(context, android.R.color.system_secondary_container_dark);
                    long onSecondaryContainer = colorHelper.a(context,
                            android.R.color.system_on_secondary_container_dark);
                    long tertiary = colorHelper.a(context, android.R.color.system_tertiary_dark);
                    long onTertiary = colorHelper.a(context, android.R.color.system_on_tertiary_dark);
                    long tertiaryContainer = colorHelper.a(context, android.R.color.system_tertiary_container_dark);
                    long onTertiaryContainer = colorHelper.a(context,
                            android.R.color.system_on_tertiary_container_dark);
                    long background = colorHelper.a(context, android.R.color.system_background_dark);
                    long onBackground = colorHelper.a(context, android.R.color.system_on_background_dark);
                    long surface = colorHelper.a(context, android.R.color.system_surface_dark);
                    long onSurface = colorHelper.a(context, android.R.color.system_on_surface_dark);
                    long surfaceVariant = colorHelper.a(context, android.R.color.system_surface_variant_dark);
                    long onSurfaceVariant = colorHelper.a(context, android.R.color.system_on_surface_variant_dark);
                    long inverseSurface = colorHelper.a(context, android.R.color.system_surface_light);
                    long inverseOnSurface = colorHelper.a(context, android.R.color.system_on_surface_light);
                    long outline = colorHelper.a(context, android.R.color.system_outline_dark);
                    long outlineVariant = colorHelper.a(context, android.R.color.system_outline_variant_dark);
                    long surfaceBright = colorHelper.a(context, android.R.color.system_surface_bright_dark);
                    long surfaceDim = colorHelper.a(context, android.R.color.system_surface_dim_dark);
                    long surfaceContainer = colorHelper.a(context, android.R.color.system_surface_container_dark);
                    long surfaceContainerHigh = colorHelper.a(context,
                            android.R.color.system_surface_container_high_dark);
                    long surfaceContainerHighest = colorHelper.a(context,
                            android.R.color.system_surface_container_highest_dark);
                    long surfaceContainerLow = colorHelper.a(context,
                            android.R.color.system_surface_container_low_dark);
                    long surfaceContainerLowest = colorHelper.a(context,
                            android.R.color.system_surface_container_lowest_dark);
                    // The twentieth argument is system_primary_dark read a second time, matching
                    // the slot the API 31-33 branch fills with primary. 0L goes into the four
                    // slots that the pre-31 branch fills with error colors, and into the slot
                    // after outlineVariant.
                    colorScheme = V.J0_2.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                            secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                            tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                            surfaceVariant, onSurfaceVariant,
                            colorHelper.a(context, android.R.color.system_primary_dark), inverseSurface,
                            inverseOnSurface, 0L, 0L, 0L, 0L, outline, outlineVariant, 0L, surfaceBright,
                            surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                            surfaceContainerLowest, surfaceDim, 331350016, 0);
                } else {
                    // On API 31-33 all colors come field by field from the G6_2 palette returned
                    // by R2_2.a(context).
                    G6_2 palette = R2_2.a(context);
                    long surfaceContainerLowest = palette.t;
                    long primary;
                    // primary is also kept as surfaceTint, which goes into the twentieth slot.
                    long surfaceTint = primary = palette.x;
                    long onPrimary = palette.A;
                    long primaryContainer = palette.z;
                    long onPrimaryContainer = palette.w;
                    long inversePrimary = palette.y;
                    long secondary = palette.E;
                    long onSecondary = palette.H;
                    long secondaryContainer = palette.G;
                    long onSecondaryContainer = palette.D;
                    long tertiary = palette.L;
                    long onTertiary = palette.O;
                    long tertiaryContainer = palette.N;
                    long onTertiaryContainer = palette.K;
                    long background = palette.s;
                    long onBackground = palette.g;
                    long surfaceVariant;
                    long outlineVariant = surfaceVariant = palette.l;
                    // background and onBackground fill both the background pair and the surface
                    // pair, and onBackground also takes the slot the API 34 branch gives
                    // inverseSurface. palette.l serves as both surfaceVariant and outlineVariant.
                    // The value named surfaceContainerLowest goes into the thirty-fifth slot, and
                    // background goes again into the last color slot.
                    colorScheme = V.J0_2.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                            secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                            tertiaryContainer, onTertiaryContainer, background, onBackground, background,
                            onBackground, surfaceVariant, palette.i, surfaceTint, onBackground, palette.o, 0L, 0L, 0L,
                            0L, palette.j, outlineVariant, palette.u, palette.m, palette.q, palette.p, palette.n,
                            palette.r, surfaceContainerLowest, background, 62914560, 0);
                }
            } else {
                // Reached when the theme is light or the API level is below 31; the level is read
                // again because sdk above is only assigned when isDarkTheme is true.
                int sdkVersion = Build.VERSION.SDK_INT;
                // API 31 or later here always means a light theme, since a dark theme on API 31 or
                // later took the first branch.
                if (sdkVersion >= 31) {
                    if (sdkVersion >= 34) {
                        // Same layout as the dark API 34 branch with _light and _dark swapped, so
                        // inversePrimary and the inverse surfaces now read the _dark resources.
                        long primary = colorHelper.a(context, android.R.color.system_primary_light);
                        long onPrimary = colorHelper.a(context, android.R.color.system_on_primary_light);
                        long primaryContainer = colorHelper.a(context,
                                android.R.color.system_primary_container_light);
                        long onPrimaryContainer = colorHelper.a(context,
                                android.R.color.system_on_primary_container_light);
                        long inversePrimary = colorHelper.a(context, android.R.color.system_primary_dark);
                        long secondary = colorHelper.a(context, android.R.color.system_secondary_light);
                        long onSecondary = colorHelper.a(context, android.R.color.system_on_secondary_light);
                        long secondaryContainer = colorHelper.a(context,
                                android.R.color.system_secondary_container_light);
                        long onSecondaryContainer = colorHelper.a(context,
                                android.R.color.system_on_secondary_container_light);
                        long tertiary = colorHelper.a(context, android.R.color.system_tertiary_light);
                        long onTertiary = colorHelper.a(context, android.R.color.system_on_tertiary_light);
                        long tertiaryContainer = colorHelper.a(context,
                                android.R.color.system_tertiary_container_light);
                        long onTertiaryContainer = colorHelper.a(context,
                                android.R.color.system_on_tertiary_container_light);
                        long background = colorHelper.a(context, android.R.color.system_background_light);
                        long onBackground = colorHelper.a(context, android.R.color.system_on_background_light);
                        long surface = colorHelper.a(context, android.R.color.system_surface_light);
                        long onSurface = colorHelper.a(context, android.R.color.system_on_surface_light);
                        long surfaceVariant = colorHelper.a(context, android.R.color.system_surface_variant_light);
                        long onSurfaceVariant = colorHelper.a(context,
                                android.R.color.system_on_surface_variant_light);
                        long inverseSurface = colorHelper.a(context, android.R.color.system_surface_dark);
                        long inverseOnSurface = colorHelper.a(context, android.R.color.system_on_surface_dark);
                        long outline = colorHelper.a(context, android.R.color.system_outline_light);
                        long outlineVariant = colorHelper.a(context, android.R.color.system_outline_variant_light);
                        long surfaceBright = colorHelper.a(context, android.R.color.system_surface_bright_light);
                        long surfaceDim = colorHelper.a(context, android.R.color.system_surface_dim_light);
                        long surfaceContainer = colorHelper.a(context,
                                android.R.color.system_surface_container_light);
                        long surfaceContainerHigh = colorHelper.a(context,
                                android.R.color.system_surface_container_high_light);
                        long surfaceContainerHighest = colorHelper.a(context,
                                android.R.color.system_surface_container_highest_light);
                        long surfaceContainerLow = colorHelper.a(context,
                                android.R.color.system_surface_container_low_light);
                        long surfaceContainerLowest = colorHelper.a(context,
                                android.R.color.system_surface_container_lowest_light);
                        colorScheme = V.J0_2.f(primary, onPrimary, primaryContainer, onPrimaryContainer,
                                inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                                tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background,
                                onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                                colorHelper.a(context, android.R.color.system_primary_light), inverseSurface,
                                inverseOnSurface, 0L, 0L, 0L, 0L, outline, outlineVariant, 0L, surfaceBright,
                                surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                                surfaceContainerLowest, surfaceDim, 331350016, 0);
                    } else {
                        // Light palette for API 31-33: it reads different G6_2 fields than the
                        // dark branch, but background again fills the surface pair as well.
                        G6_2 palette = R2_2.a(context);
                        long surfaceDim = palette.h;
                        long primary;
                        long surfaceTint = primary = palette.y;
                        long onPrimary = palette.v;
                        long primaryContainer = palette.w;
                        long onPrimaryContainer = palette.B;
                        long inversePrimary = palette.x;
                        long secondary = palette.F;
                        long onSecondary = palette.C;
                        long secondaryContainer = palette.D;
                        long onSecondaryContainer = palette.I;
                        long tertiary = palette.M;
                        long onTertiary = palette.J;
                        long tertiaryContainer = palette.K;
                        long onTertiaryContainer = palette.P;
                        long background = palette.b;
                        long onBackground;
                        long surfaceVariant;
                        // onBackground and surfaceVariant are assigned inside the argument list.
                        // background also fills the slot the API 34 branch gives surfaceBright,
                        // and surfaceVariant fills the one it gives surfaceContainerHighest.
                        colorScheme = V.J0_2.f(primary, onPrimary, primaryContainer, onPrimaryContainer,
                                inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                                tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background,
                                onBackground = palette.r, background, onBackground, surfaceVariant = palette.g,
                                palette.l, surfaceTint, palette.o, palette.d, 0L, 0L, 0L, 0L, palette.k, palette.i,
                                palette.u, background, palette.e, palette.f, surfaceVariant, palette.c, palette.a,
                                surfaceDim, 62914560, 0);
                    }
                } else {
                    // Below API 31 the fixed tables are used, and only here are error colors
                    // supplied. 0L fills the twentieth slot and all nine slots after outline, and
                    // the trailing pair -133693440, 15 replaces the pairs used by the newer
                    // branches.
                    colorScheme = isDarkTheme ? V.J0_2.c(DarkThemeColors.primary, DarkThemeColors.onPrimary,
                            DarkThemeColors.primaryContainer, DarkThemeColors.onPrimaryContainer,
                            DarkThemeColors.inversePrimary, DarkThemeColors.secondary, DarkThemeColors.onSecondary,
                            DarkThemeColors.secondaryContainer, DarkThemeColors.onSecondaryContainer,
                            DarkThemeColors.tertiary, DarkThemeColors.onTertiary, DarkThemeColors.tertiaryContainer,
                            DarkThemeColors.onTertiaryContainer, DarkThemeColors.background,
                            DarkThemeColors.onBackground, DarkThemeColors.surface, DarkThemeColors.onSurface,
                            DarkThemeColors.surfaceVariant, DarkThemeColors.onSurfaceVariant, 0L,
                            DarkThemeColors.inverseSurface, DarkThemeColors.inverseOnSurface, DarkThemeColors.error,
                            DarkThemeColors.onError, DarkThemeColors.errorContainer,
                            DarkThemeColors.onErrorContainer, DarkThemeColors.outline, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, -133693440, 15)
                            : V.J0_2.f(LightThemeColors.primary, LightThemeColors.onPrimary,
                            LightThemeColors.primaryContainer, LightThemeColors.onPrimaryContainer,
                            LightThemeColors.inversePrimary, LightThemeColors.secondary, LightThemeColors.onSecondary,
                            LightThemeColors.secondaryContainer, LightThemeColors.onSecondaryContainer,
                            LightThemeColors.tertiary, LightThemeColors.onTertiary,
                            LightThemeColors.tertiaryContainer, LightThemeColors.onTertiaryContainer,
                            LightThemeColors.background, LightThemeColors.onBackground, LightThemeColors.surface,
                            LightThemeColors.onSurface, LightThemeColors.surfaceVariant,
                            LightThemeColors.onSurfaceVariant, 0L, LightThemeColors.inverseSurface,
                            LightThemeColors.inverseOnSurface, LightThemeColors.error, LightThemeColors.onError,
                            LightThemeColors.errorContainer, LightThemeColors.onErrorContainer,
                            LightThemeColors.outline, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -133693440, 15);
                }
            }
            // themeDirty << 6 & 0x1c00 moves content's bits 4-6 to bits 10-12 and drops everything
            // else; for example themeDirty 32 gives 2048 (0x800).
            A3_2.a(colorScheme, null, null, content, composerImpl, themeDirty << 6 & 0x1c00);
        }
        // Runs on both the skip path and the draw path. The stored wrapper keeps the original
        // $changed rather than dirty, and keeps isDarkTheme as it stands after any overwrite
        // above.
        Y.J0_2 scope = composerImpl.b0();
        if (scope != null) {
            scope.d = new DynamicThemeWrapper(isDarkTheme, content, $changed);
        }
    }
}
