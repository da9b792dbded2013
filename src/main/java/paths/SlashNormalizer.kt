package paths

/**
 * A storage path with its slashes tidied: no leading or trailing slash and no empty segments, so
 * "/projects//p1/images/" becomes "projects/p1/images". An empty path or "/" becomes "".
 */
object SlashNormalizer {
    fun normalize(path: String): String =
        path.split('/').filter { it.isNotEmpty() }.joinToString("/")
}
