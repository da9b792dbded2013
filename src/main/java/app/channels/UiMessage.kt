/*
 * A message as shown in the UI; image is optional and defaults to null.
 */
package app.channels

import java.time.LocalDateTime

data class UiMessage(
  val author: String,
  val profile: String?,
  val content: String,
  val timestamp: LocalDateTime,
  val image: String? = null,
)
