package avatar

import java.security.MessageDigest

/**
 * Gravatar picture addresses: the MD5 hash of the trimmed, lower-cased e-mail address, with the
 * "mystery person" picture where no Gravatar exists (the same default UserProfileRepository uses).
 */
object GravatarUrls {
    fun urlForEmail(email: String): String {
        val hash = MessageDigest.getInstance("MD5")
            .digest(email.trim().lowercase().toByteArray())
            .joinToString("") { "%02x".format(it) }
        return "https://www.gravatar.com/avatar/$hash?d=mp"
    }
}
