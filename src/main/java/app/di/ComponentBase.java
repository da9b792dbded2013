package app.di;

/**
 * Abstract. It combines four interfaces and declares no members itself.
 */
public abstract class ComponentBase implements L7.a_2, P7.a_2.a_3, P7.c_2.c_3, S7.a_2 {
}
