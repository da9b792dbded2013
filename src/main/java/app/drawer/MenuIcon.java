/*
 * Composable lambda that builds a vector from three paths on first use, stores it in
 * MenuIconCache.cachedImage and hands the cached vector to m3_2.b on each run. Each path gets its
 * own pair of F1_2 colours and a two-entry command list, and all three are added to one builder
 * before b() produces the vector. When the low two bits of the changed argument equal 2 and
 * composer.s() returns true, composer.y() runs and nothing is built or passed on.
 */
package app.drawer;

import V.m3_2;

import androidx.compose.runtime.Composer;

import app.icons.MenuIconCache;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s0.F1_2;

public final class MenuIcon implements Function2 {
    public static final MenuIcon instance = new MenuIcon();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.s()) {
            y0.d_2 imageVector = MenuIconCache.cachedImage;
            // Build the three-line menu vector once and cache it
            if (imageVector == null) {
                // The path coordinates below all stay between 0 and 40, which matches the two
                // 40.0f arguments.
                y0.d_2.a_2 imageVectorBuilder = new y0.d_2.a_2("Menu", (float) 24.0, (float) 24.0, 40.0f, 40.0f, 0L, 0, false, 224);
                F1_2 solidColor = new F1_2(s0.n0_2.b(0));
                F1_2 solidColor2 = new F1_2(s0.n0_2.c(4278190080L));
                // Each list gets exactly two entries, so the initial capacity of 32 is never
                // reached.
                ArrayList arrayList = new ArrayList(32);
                arrayList.add(new y0.g_2.f_2(4.0f, 30.0f));
                arrayList.add(new y0.g_2.e_2(26.0f, 30.0f));
                y0.d_2.a_2.a(imageVectorBuilder, arrayList, solidColor, solidColor2, 4.0f, 1, 1, 4.0f);
                F1_2 solidColor3 = new F1_2(s0.n0_2.b(0));
                F1_2 solidColor4 = new F1_2(s0.n0_2.c(4278190080L));
                ArrayList arrayList2 = new ArrayList(32);
                arrayList2.add(new y0.g_2.f_2(4.0f, 20.0f));
                arrayList2.add(new y0.g_2.e_2(32.0f, 20.0f));
                y0.d_2.a_2.a(imageVectorBuilder, arrayList2, solidColor3, solidColor4, 4.0f, 1, 1, 4.0f);
                F1_2 solidColor5 = new F1_2(s0.n0_2.b(0));
                F1_2 solidColor6 = new F1_2(s0.n0_2.c(4278190080L));
                ArrayList arrayList3 = new ArrayList(32);
                // The third path starts at 3.75, 10.005 and uses a d_2 entry with 36.25, unlike
                // the f_2 and e_2 pair used for the first two paths.
                arrayList3.add(new y0.g_2.f_2(3.75f, 10.005f));
                arrayList3.add(new y0.g_2.d_2(36.25f));
                y0.d_2.a_2.a(imageVectorBuilder, arrayList3, solidColor5, solidColor6, 4.0f, 1, 1, 4.0f);
                // b() runs only after all three paths are added, so the cached vector holds every
                // path.
                imageVector = imageVectorBuilder.b();
                MenuIconCache.cachedImage = imageVector;
            }
            m3_2.b(imageVector, null, null, 0L, composer, 48, 12);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
