package app.di;

import android.content.Context;

import se.lordevik.MainActivity;

public final class MainActivityInjector2 implements e.b_2 {
   public final InjectingActivity activity;

   public MainActivityInjector2(InjectingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(Context context) {
      InjectingActivity activity = this.activity;
      // The flag flips before injecting, so injection runs at most once; the cast requires a
      // MainActivity.
      if (!activity.injected) {
         activity.injected = true;
         ((MainActivityInjector) activity.a()).injectMainActivity((MainActivity) activity);
      }
   }
}
