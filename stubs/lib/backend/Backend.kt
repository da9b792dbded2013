// Stand-in for the project's backend (its cloud functions over Firestore), which the app calls
// at backend_base_url and whose triggers keep a project's members and access map in step.
// Triggers (run by the Firestore stand-in after each write): a new project gets a member entry
// for each owner in its access map; a member entry with a user gives that user its role in the
// project's access map, and its removal takes the role away. HTTP (a server on this machine that
// the host starts): GET /http-acceptinvite?code=C&token=T gives the invite with code C to the
// user of ID token T (the entry gets the user and loses the code) and answers "ok";
// GET /mirror-project-members-to-chat-channel-members?channelId=C&projectId=P&userId=U gives project
// P's channel C the project's access map and member entries (a trigger does the same when the
// project's access or channel changes); POST /http-updateprofile with a JSON body (displayName,
// about, homePlaceComponents) and the user's ID token as bearer writes the fields to users/{uid}
// and the name to the user's Auth account. A new chat message becomes its channel's lastMessage.
package backend

import com.google.firebase.auth.Accounts
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import java.io.Closeable
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URLDecoder
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONObject

class Backend private constructor(private val server: ServerSocket) : Closeable {
    init {
        thread(isDaemon = true, name = "backend") {
            while (!server.isClosed) runCatching { server.accept() }.getOrNull()?.use { socket ->
                runCatching {
                    val input = socket.getInputStream().bufferedReader()
                    val target = input.readLine().orEmpty().split(' ').getOrElse(1) { "/" }
                    val headers = generateSequence { input.readLine() }.takeWhile { it.isNotEmpty() }
                        .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
                    val length = headers["content-length"]?.toIntOrNull() ?: 0
                    val content = CharArray(length).let { String(it, 0, input.read(it, 0, length).coerceAtLeast(0)) }
                    val query = target.substringAfter('?', "").split('&').filter { '=' in it }
                        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                    val token = headers["authorization"]?.removePrefix("Bearer ")
                    val (status, body) = answer(target.substringBefore('?'), query, token, content)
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

    private fun answer(path: String, query: Map<String, String>, token: String?, content: String): Pair<String, String> = when (path) {
        "/http-acceptinvite" -> acceptInvite(query["code"], query["token"])
        "/mirror-project-members-to-chat-channel-members" -> mirrorMembers(query["projectId"], query["channelId"])
        "/http-updateprofile" -> updateProfile(token, content)
        else -> "404 Not Found" to "no function $path"
    }

    /** The user of an unexpired ID token [token], or null. */
    private fun userOf(token: String?): Accounts.Account? {
        val claims = Accounts.payloadOf(token.orEmpty())
        return Accounts.byUid(claims.optString("sub")).takeIf { claims.optLong("exp") * 1000 >= System.currentTimeMillis() }
    }

    private fun acceptInvite(code: String?, token: String?): Pair<String, String> {
        val uid = userOf(token)?.uid ?: return "401 Unauthorized" to "invalid token"
        val db = FirebaseFirestore.getInstance()
        val invite = synchronized(db) {
            db.documents.entries.firstOrNull { (p, d) -> isMember(p) && code != null && d["inviteCode"] == code && d["userId"] == null }?.key
        } ?: return "404 Not Found" to "no invite with code $code"
        // The code is redeemed: the entry is now the user's membership.
        db.apply(listOf(update(invite, mapOf("userId" to uid, "inviteCode" to FieldValue.delete()))))
        return "200 OK" to "ok"
    }

    private fun mirrorMembers(projectId: String?, channelId: String?): Pair<String, String> {
        val db = FirebaseFirestore.getInstance()
        if (projectId == null || channelId == null || db.read("projects/$projectId")?.get("channelId") != channelId) {
            return "404 Not Found" to "no channel $channelId of project $projectId"
        }
        mirror(db, projectId, channelId)
        return "200 OK" to "ok"
    }

    private fun updateProfile(token: String?, content: String): Pair<String, String> {
        val account = userOf(token) ?: return "401 Unauthorized" to "invalid token"
        val profile = runCatching { JSONObject(content) }.getOrNull() ?: return "400 Bad Request" to "no profile"
        val fields = plain(profile).filterKeys { it in listOf("displayName", "about", "homePlaceComponents") }.toMutableMap()
        // The home place's point is stored as a geo point.
        (fields["homePlaceComponents"] as? MutableMap<String, Any?>)?.let { place ->
            (place["placeGeoPoint"] as? Map<*, *>)?.let { point ->
                place["placeGeoPoint"] = GeoPoint((point["latitude"] as Number).toDouble(), (point["longitude"] as Number).toDouble())
            }
        }
        synchronized(Accounts::class.java) { (fields["displayName"] as? String)?.let { account.displayName = it } }
        FirebaseFirestore.getInstance().apply(listOf(FirebaseFirestore.Write("users/${account.uid}", FirebaseFirestore.Write.SET, fields,
            com.google.firebase.firestore.SetOptions.merge())))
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

        /** A JSON value as Firestore fields: objects as maps, arrays as lists, JSON null as null. */
        private fun plain(value: Any?): Any? = when (value) {
            is JSONObject -> value.keys().asSequence().associateWithTo(LinkedHashMap<String, Any?>()) { plain(value.get(it)) }
            is JSONArray -> (0 until value.length()).map { plain(value.get(it)) }
            JSONObject.NULL -> null
            else -> value
        }

        @Suppress("UNCHECKED_CAST")
        private fun plain(json: JSONObject) = plain(json as Any?) as Map<String, Any?>

        /**
         * Gives project [projectId]'s channel [channelId] the project's access map, and a member entry
         * for each of the project's members with a user (dropping those of users who left).
         */
        private fun mirror(db: FirebaseFirestore, projectId: String, channelId: String) {
            val access = db.read("projects/$projectId")?.get("access") as? Map<*, *> ?: return
            val channel = "channels/$channelId"
            if (db.read(channel) == null) return
            val entries = synchronized(db) {
                db.documents.keys.filter { isMember(it) && it.startsWith("projects/$projectId/") }.mapNotNull { db.read(it) }
            }.filter { it["userId"] is String }.associateBy { it["userId"] as String }
            val writes = mutableListOf<FirebaseFirestore.Write>()
            if (db.read(channel)?.get("access") != access) writes += update(channel, mapOf("access" to access))
            for ((uid, entry) in entries) {
                val member = mapOf("role" to entry["role"], "userId" to uid, "displayName" to entry["displayName"],
                    "picture" to entry["picture"], "email" to entry["email"])
                if (db.read("$channel/members/$uid") != member) {
                    writes += FirebaseFirestore.Write("$channel/members/$uid", FirebaseFirestore.Write.SET, member,
                        com.google.firebase.firestore.SetOptions.OVERWRITE)
                }
            }
            synchronized(db) { db.documents.keys.filter { it.startsWith("$channel/members/") && it.count { c -> c == '/' } == 3 } }
                .filter { it.substringAfterLast('/') !in entries }
                .forEach { writes += FirebaseFirestore.Write(it, FirebaseFirestore.Write.DELETE, emptyMap(), com.google.firebase.firestore.SetOptions.OVERWRITE) }
            if (writes.isNotEmpty()) db.apply(writes)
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
                // A project's channel follows its members: its access map and member entries.
                val channelId = if (parts.size == 2 && parts[0] == "projects") now?.get("channelId") as? String else null
                if (channelId != null && (old?.get("channelId") != channelId || old?.get("access") != now?.get("access"))) {
                    mirror(db, parts[1], channelId)
                }
                // A new message is its channel's last.
                if (parts.size == 4 && parts[0] == "channels" && parts[2] == "chat-messages" && old == null && now != null &&
                    db.read("channels/${parts[1]}") != null) {
                    db.apply(listOf(update("channels/${parts[1]}", mapOf("lastMessage" to now["message"]))))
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
                (db.read(project)?.get("channelId") as? String)?.let { mirror(db, parts[1], it) }
            }
        }
    }
}
