package app.drawer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenPrivacyPolicyAction implements Function0 {
    public final Context context;

    public OpenPrivacyPolicyAction(Context context) {
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        r.b_2.d_2 builder = new r.b_2.d_2();
        // This extra must be set before the builder builds the intent, so the built intent carries
        // it.
        builder.a.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
        r.b_2 intent = builder.a();
        Uri data = Uri.parse("https://docs.example/privacypolicy");
        Intent intent2 = intent.a;
        intent2.setData(data);
        Bundle bundle = intent.b;
        // Launches with the stored context and the options bundle taken from the built intent.
        D1.a_2.startActivity(this.context, intent2, bundle);
        return Unit.INSTANCE;
    }
}
