// Stand-in for the project's backend (its cloud functions over Firestore), which the app calls
// at backend_base_url and whose triggers keep a project's members and access map in step.
// Triggers (run by the Firestore stand-in after each write): a new project gets a member entry
// for each owner in its access map; a member entry with a user gives that user its role in the
// project's access map, and its removal takes the role away. HTTP (a server on this machine that
// the host starts): GET /http-acceptinvite?code=C&token=T gives the invite with code C to the
// user of ID token T (the entry gets the user and loses the code) and answers "ok".
package backend

import com.google.firebase.auth.Accounts
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import java.io.Closeable
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URLDecoder
import kotlin.concurrent.thread

class Backend private constructor(private val server: ServerSocket) : Closeable {
    init {
        thread(isDaemon = true, name = "backend") {
            while (!server.isClosed) runCatching { server.accept() }.getOrNull()?.use { socket ->
                runCatching {
                    val input = socket.getInputStream().bufferedReader()
                    val target = input.readLine().orEmpty().split(' ').getOrElse(1) { "/" }
                    while (!input.readLine().isNullOrEmpty()) Unit
                    val query = target.substringAfter('?', "").split('&').filter { '=' in it }
                        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                    val (status, body) = answer(target.substringBefore('?'), query)
                    val bytes = body.toByteArray()
                    socket.getOutputStream().write(
                        ("HTTP/1.1 $status\r\nContent-Type: text/plain\r\nContent-Length: ${bytes.size}\r\n" +
                            "Connection: close\r\n\r\n").toByteArray() + bytes
                    )
                }
            }
        }
    }

    override fun close() = server.close()

    private fun answer(path: String, query: Map<String, String>): Pair<String, String> = when (path) {
        "/http-acceptinvite" -> acceptInvite(query["code"], query["token"])
        else -> "404 Not Found" to "no function $path"
    }

    private fun acceptInvite(code: String?, token: String?): Pair<String, String> {
        val claims = Accounts.payloadOf(token.orEmpty())
        val uid = claims.optString("sub")
        if (Accounts.byUid(uid) == null || claims.optLong("exp") * 1000 < System.currentTimeMillis()) {
            return "401 Unauthorized" to "invalid token"
        }
        val db = FirebaseFirestore.getInstance()
        val invite = synchronized(db) {
            db.documents.entries.firstOrNull { (p, d) -> isMember(p) && code != null && d["inviteCode"] == code && d["userId"] == null }?.key
        } ?: return "404 Not Found" to "no invite with code $code"
        // The code is redeemed: the entry is now the user's membership.
        db.apply(listOf(update(invite, mapOf("userId" to uid, "inviteCode" to FieldValue.delete()))))
        return "200 OK" to "ok"
    }

    companion object {
        /** Starts the backend's HTTP functions on this machine's [port]. */
        @JvmStatic
        fun start(port: Int): Backend = Backend(ServerSocket(port, 50, InetAddress.getLoopbackAddress()))

        /** The user's Gravatar picture ("mystery person" where none exists), for a profile with no picture. */
        private fun gravatar(email: String?): String {
            val hash = java.security.MessageDigest.getInstance("MD5").digest(email.orEmpty().trim().lowercase().toByteArray())
            return "https://www.gravatar.com/avatar/" + hash.joinToString("") { "%02x".format(it) } + "?d=mp"
        }

        private fun isMember(path: String) = path.split('/').let { it.size == 4 && it[0] == "projects" && it[2] == "members" }

        private fun update(path: String, fields: Map<String, Any?>) =
            FirebaseFirestore.Write(path, FirebaseFirestore.Write.UPDATE, fields, com.google.firebase.firestore.SetOptions.OVERWRITE)

        /** The triggers, after writes to the documents in [before] (each with its old fields). */
        internal fun written(db: FirebaseFirestore, before: Map<String, Map<String, Any?>?>) {
            for ((path, old) in before) {
                val parts = path.split('/')
                val now = db.read(path)
                if (parts.size == 2 && parts[0] == "projects" && old == null && now != null) {
                    (now["access"] as? Map<*, *>)?.filterValues { it == "owner" }?.keys?.forEach { uid ->
                        val profile = db.read("users/$uid").orEmpty()
                        val member = mapOf(
                            "role" to "owner", "userId" to uid, "displayName" to (profile["displayName"] ?: profile["email"]),
                            "picture" to (profile["picture"] ?: gravatar(profile["email"] as? String)), "email" to profile["email"],
                        )
                        db.apply(listOf(FirebaseFirestore.Write("$path/members/$uid", FirebaseFirestore.Write.SET, member,
                            com.google.firebase.firestore.SetOptions.OVERWRITE)))
                    }
                }
                if (!isMember(path)) continue
                val project = "projects/${parts[1]}"
                val access = db.read(project)?.get("access") as? Map<*, *> ?: continue
                val user = now?.get("userId") as? String
                val role = now?.get("role") as? String
                val oldUser = old?.get("userId") as? String
                if (user != null && role != null && access[user] != role) {
                    db.apply(listOf(update(project, mapOf("access.$user" to role))))
                } else if (user == null && oldUser != null && oldUser in access) {
                    db.apply(listOf(update(project, mapOf("access.$oldUser" to FieldValue.delete()))))
                }
            }
        }
    }
}
