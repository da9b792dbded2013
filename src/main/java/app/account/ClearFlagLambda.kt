package app.account

import e2.j_2
import i2.b_2
import i2.e_2
import i2.f_2
import kotlinx.coroutines.CoroutineScope

class ClearFlagLambda(
    private val client: j_2<e_2>,
    private val key: e_2.a_2<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stores false under key through client; SetFlagLambda stores true for it.
        f_2.a(client) { settings: b_2 ->
            settings.d(key, false)
        }
    }
}
