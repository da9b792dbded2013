/*
 * Context-available listener that injects its InjectingActivity through the MainActivityInjector
 * the first time a context arrives. Later callbacks do nothing, because the activity's injected
 * flag is already set.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import se.lordevik.MainActivity;

public final class MainActivityInjector2 implements OnContextAvailableListener {
   public final InjectingActivity activity;

   public MainActivityInjector2(InjectingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      InjectingActivity activity = this.activity;
      if (!activity.injected) {
         // The flag is set before injecting, so a throwing injection is not repeated. The cast
         // requires the activity to be a MainActivity.
         activity.injected = true;
         ((MainActivityInjector) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
      }
   }
}
