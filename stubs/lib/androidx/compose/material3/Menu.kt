// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3): DropdownMenu,
// DropdownMenuItem and ExposedDropdownMenuBox. A menu is a node with "expanded" and
// "onDismissRequest" (which a back press calls while it is expanded) whose items are composed only
// while it is expanded; an item carries
// "onClick" and "enabled". See stubs/README.md.
package androidx.compose.material3

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.NodePropsElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.node.UiSlot
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

object MenuDefaults {
    val TonalElevation: Dp = 0.dp
    val ShadowElevation: Dp = 3.dp
    val DropdownMenuItemContentPadding: PaddingValues = PaddingValues(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
    val shape: Shape @Composable get() = MaterialTheme.shapes.extraSmall
    val containerColor: Color @Composable get() = MaterialTheme.colorScheme.surface

    @Composable
    fun itemColors(
        textColor: Color = MaterialTheme.colorScheme.onSurface,
        leadingIconColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
        trailingIconColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
        disabledTextColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
        disabledLeadingIconColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
        disabledTrailingIconColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
    ): MenuItemColors = MenuItemColors(
        textColor, leadingIconColor, trailingIconColor, disabledTextColor, disabledLeadingIconColor, disabledTrailingIconColor,
    )
}

@Immutable
class MenuItemColors(
    val textColor: Color,
    val leadingIconColor: Color,
    val trailingIconColor: Color,
    val disabledTextColor: Color,
    val disabledLeadingIconColor: Color,
    val disabledTrailingIconColor: Color,
)

/**
 * offset, scrollState, properties and the drawing arguments are ignored here. In Material 3,
 * properties decides whether a back press or an outside tap dismisses the menu; here a back press
 * always dismisses an expanded menu whenever a back dispatcher is present.
 */
@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    shape: Shape = MenuDefaults.shape,
    containerColor: Color = MenuDefaults.containerColor,
    tonalElevation: Dp = MenuDefaults.TonalElevation,
    shadowElevation: Dp = MenuDefaults.ShadowElevation,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) = MenuNode("DropdownMenu", expanded, onDismissRequest, modifier, content)

@Composable
internal fun MenuNode(
    kind: String,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // An expanded menu is a focusable popup: a back press dismisses it.
    if (LocalOnBackPressedDispatcherOwner.current != null) BackHandler(enabled = expanded, onBack = onDismissRequest)
    UiNode(kind, modifier, mapOf("expanded" to expanded, "onDismissRequest" to onDismissRequest)) {
        // Items leave as soon as expanded turns false, while Material 3 keeps them composed until
        // the menu has animated out.
        if (expanded) Column(content = content)
    }
}

@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    colors: MenuItemColors = MenuDefaults.itemColors(),
    contentPadding: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding,
    interactionSource: MutableInteractionSource? = null,
) {
    // contentPadding and interactionSource are ignored here, while Material 3 pads the item with
    // the first and reports presses through the second.
    UiNode("DropdownMenuItem", modifier, mapOf("onClick" to onClick, "enabled" to enabled)) {
        ProvideContentColor(if (enabled) colors.leadingIconColor else colors.disabledLeadingIconColor) {
            UiSlot("leadingIcon", leadingIcon)
        }
        ProvideContentColor(if (enabled) colors.textColor else colors.disabledTextColor) {
            ProvideTextStyle(MaterialTheme.typography.labelLarge) { UiSlot("text", text) }
        }
        ProvideContentColor(if (enabled) colors.trailingIconColor else colors.disabledTrailingIconColor) {
            UiSlot("trailingIcon", trailingIcon)
        }
    }
}

@JvmInline
value class MenuAnchorType private constructor(private val name: String) {
    companion object {
        val PrimaryNotEditable = MenuAnchorType("PrimaryNotEditable")
        val PrimaryEditable = MenuAnchorType("PrimaryEditable")
        val SecondaryEditable = MenuAnchorType("SecondaryEditable")
    }

    override fun toString() = name
}

/** The scope of ExposedDropdownMenuBox's content: the anchor that opens the menu, and the menu. */
abstract class ExposedDropdownMenuBoxScope internal constructor(
    internal val expanded: Boolean,
    internal val onExpandedChange: (Boolean) -> Unit,
) {
    /** Makes the element a tap on which opens or closes the menu. */
    fun Modifier.menuAnchor(type: MenuAnchorType, enabled: Boolean = true): Modifier =
        if (enabled) this then NodePropsElement(mapOf("onClick" to { onExpandedChange(!expanded) })) else this

    @Deprecated("Use overload that takes MenuAnchorType and enabled parameters")
    fun Modifier.menuAnchor(): Modifier = menuAnchor(MenuAnchorType.PrimaryNotEditable)

    /**
     * Returns the modifier unchanged, while Material 3 sizes the menu to the anchor's width when
     * matchTextFieldWidth is true.
     */
    fun Modifier.exposedDropdownSize(matchTextFieldWidth: Boolean = true): Modifier = this

    @Composable
    fun ExposedDropdownMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        scrollState: ScrollState = rememberScrollState(),
        matchTextFieldWidth: Boolean = true,
        shape: Shape = MenuDefaults.shape,
        containerColor: Color = MenuDefaults.containerColor,
        tonalElevation: Dp = MenuDefaults.TonalElevation,
        shadowElevation: Dp = MenuDefaults.ShadowElevation,
        border: BorderStroke? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) = MenuNode("ExposedDropdownMenu", expanded, onDismissRequest, modifier, content)
}

private class ExposedDropdownMenuBoxScopeImpl(expanded: Boolean, onExpandedChange: (Boolean) -> Unit) :
    ExposedDropdownMenuBoxScope(expanded, onExpandedChange)

object ExposedDropdownMenuDefaults {
    @Composable
    fun TrailingIcon(expanded: Boolean, modifier: Modifier = Modifier) {
        UiNode("Icon", modifier, mapOf("icon" to if (expanded) "Filled.ArrowDropUp" else "Filled.ArrowDropDown"))
    }

    @Composable
    fun textFieldColors(): TextFieldColors = TextFieldDefaults.colors()

    @Composable
    fun outlinedTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors()
}

@ExperimentalMaterial3Api
@Composable
fun ExposedDropdownMenuBox(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ExposedDropdownMenuBoxScope.() -> Unit,
) {
    UiNode("ExposedDropdownMenuBox", modifier, mapOf("expanded" to expanded, "onExpandedChange" to onExpandedChange)) {
        ExposedDropdownMenuBoxScopeImpl(expanded, onExpandedChange).content()
    }
}
