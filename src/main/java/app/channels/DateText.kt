package app.channels

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A date header in the message list: [text] centred across the list's width. */
@Composable
fun DateText(text: String) {
    Text(text = text, modifier = Modifier.fillMaxWidth().padding(8.dp), textAlign = TextAlign.Center)
}
