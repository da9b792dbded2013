package app.label;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.io.Closeable;

/** Interface to label image entities. */
public interface LabelDetector extends Closeable, LifecycleObserver, OptionalModuleApi {
  /**
   * Closes this LabelDetector and releases any system resources associated with it.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  @Override
  void close();
}
