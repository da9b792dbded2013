@file:JvmName("TitledText")

package app.drawer

import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * A composable that includes basic material text elements like:
 * headline-text, overline, supporting and trailing text and supports basic
 * annotations like bolding elements
 *
 * @param  item Wrapper object for the data representing the text item
 * @param  modifier A modifier for styling the component or defining
 *    interaction logic.
 * @param button A composable representing the button to place at the start of the item
 */
@Composable
fun TextItem(
    item: GenericListItemData,
    modifier: Modifier,
    button: (@Composable () -> Unit)? = null,
) {
    // Null and empty strings both leave the slot as null, so ListItem leaves that slot out.
    val overlineComponent = item.overlineText?.takeIf { it.isNotEmpty() }?.let { overlineText ->
        @Composable {
            Text(overlineText)
        }
    }
    val secondaryComponent = item.secondaryText?.takeIf { it.isNotEmpty() }?.let { secondaryText ->
        @Composable {
            Text(secondaryText)
        }
    }
    val trailingComponent = item.trailing?.takeIf { it.isNotEmpty() }?.let { trailingText ->
        @Composable {
            Text(trailingText)
        }
    }
    ListItem(
        headlineContent = @Composable {
            // Tags are dropped and only their position matters. "a <b>b</b> c" gives ["a ", "b", "
            // c"].
            val chunks = item.text.split(
                "<b>", "</b>",
            )
            // Even-index chunks are regular and odd-index chunks are bold. A leading "<b>" gives
            // an empty first chunk, so bold still starts in the right place. Any tag flips the
            // style, so "<b>" and "</b>" behave the same.
            var boldOn = false
            Text(text = buildAnnotatedString {
                chunks.forEach { chunk ->
                    if (boldOn) {
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(chunk)
                        }
                    } else {
                        append(chunk) // Append regular text
                    }
                    boldOn = !boldOn // Toggle the boldOn -> boldOff and vice versa
                }
            })
        },
        modifier = modifier,
        overlineContent = overlineComponent,
        supportingContent = secondaryComponent,
        leadingContent = button,
        trailingContent = trailingComponent,
    )
}
