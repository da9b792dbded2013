package app.account

import e2.j_2
import i2.b_2
import i2.e_2
import i2.f_2
import kotlinx.coroutines.CoroutineScope

class SetFlagLambda(
    private val client: j_2<e_2>,
    private val key: e_2.a_2<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stores true under key through client; ClearFlagLambda stores false.
        f_2.a(client) { settings: b_2 -> settings.d(key, true); }
    }
}
