package se.lordevik.entities

import androidx.annotation.Keep
import annotations.DocumentIdField
import annotations.TimestampField
import java.util.Date

@Keep
data class Event (@field:DocumentIdField val documentId: String? = null,
                  var type: String? = null,
                  var datetime: Date? = null,
                  var device: String? = null,
                  var metadata: Map<String,Any>? = null,
                  @field:TimestampField var timestamp: Date? = null)
