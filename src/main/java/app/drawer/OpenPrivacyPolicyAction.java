/*
 * Opens the privacy policy page in a Custom Tab started from the stored Context each time it is
 * invoked.
 */
package app.drawer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenPrivacyPolicyAction implements Function0<Unit> {
    public final Context context;

    public OpenPrivacyPolicyAction(Context context) {
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // Allows the tab's address bar to hide while the page scrolls; the tab is otherwise built
        // with default settings.
        builder.setUrlBarHidingEnabled(true);
        CustomTabsIntent intent = builder.build();
        Uri data = Uri.parse("https://docs.example/privacypolicy");
        // The URI is set on the builder's underlying Intent, which is then started directly
        // instead of going through CustomTabsIntent.launchUrl.
        Intent intent2 = intent.intent;
        intent2.setData(data);
        // This bundle may be null when no start animation was configured, and it goes as the
        // activity options argument.
        Bundle bundle = intent.startAnimationBundle;
        // Starting the activity from the stored Context; a non-Activity context would need
        // FLAG_ACTIVITY_NEW_TASK, which is not added here.
        ContextCompat.startActivity(this.context, intent2, bundle);
        return Unit.INSTANCE;
    }
}
