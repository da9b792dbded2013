package app.checklist4;

import androidx.compose.runtime.Composer;

/**
 * Shared steps of the remembered-value blocks: ends the replace group of the previous block, opens
 * the next one under key, and returns its first remembered value (Composer.a_2.a when empty).
 */
public final class MemoKt {
    private MemoKt() {
    }

    public static Object remember(Composer composer, int key) {
        composer.D();
        composer.M(key);
        return composer.f();
    }

    public static Object nextRememberedValue(Composer composer, int key) {
        composer.D();
        composer.M(key);
        return composer.f();
    }
}
