/*
 * Holds an email and password, with equals and hashCode both based on the two fields; for example,
 * hashCode is 31 times email's hash plus password's hash.
 */
package app.login

data class SavedCredentials(
    val email: String,
    val password: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is SavedCredentials)
            return false

        if (email != other.email)
            return false

        if (password != other.password)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + password.hashCode()
        return result
    }


}
