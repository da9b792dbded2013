/*
 * Factory that first fetches n7.i_2 from the container, then calls zzon.zzb with the tag "common",
 * and only then returns a new l7.a_2.
 */
package app.components;

import com.google.android.gms.internal.mlkit_common.zzon;

import n7.i_2;

import v5.A_2;

public final class CommonComponentFactory implements v5.f_2 {
    public static final CommonComponentFactory INSTANCE = new CommonComponentFactory();

    @Override
    public final Object a(A_2 container) {
        i_2 dependency = container.a(i_2.class);
        zzon.zzb("common");
        return new l7.a_2();
    }
}
