package app.di;

/**
 * Abstract. MainActivityComponent supplies the injector and interface methods.
 */
public abstract class DragJob implements O7.a_2, O7.e_2, S7.a_2, MainActivityInjector {
}
