package app.di;

/**
 * Abstract. It adds no members beyond the two interfaces it combines.
 */
public abstract class ViewModelComponentBase implements O7.c_2.d_2, S7.a_2 {
}
