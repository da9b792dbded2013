/*
 * Builds an x.n_2 from a dark flag, a C.m_2 scheme, composer and state.
 */
package app.theme;

import androidx.compose.runtime.Composer;

public interface ColorFactory {

    x.n_2 create(boolean isDark, C.m_2 scheme, Composer composer, int state);
}
