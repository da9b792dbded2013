package app.ktorclient;

import java.util.Set;

public final class RedirectSupport {
    public static final Set<w8.x_2> redirectStatuses = g9.z_2.d(new w8.x_2[]{w8.x_2.b, w8.x_2.d});
    public static final da.c_2 redirectKey = G8.a_2.a("io.ktor.client.plugins.HttpRedirect");

    /**
     * Compares only the numeric code field, so any status object carrying one of these five codes
     * counts.
     */
    public static final boolean isRedirect(w8.z_2 httpStatus) {
        return httpStatus.a == w8.z_2.d.a || httpStatus.a == w8.z_2.e.a || httpStatus.a == w8.z_2.p.a || httpStatus.a == w8.z_2.q.a || httpStatus.a == w8.z_2.f.a;
    }
}
