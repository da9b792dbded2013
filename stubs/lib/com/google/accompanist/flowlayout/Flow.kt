// Stand-in for Accompanist Flow Layout (com.google.accompanist.flowlayout): FlowRow and FlowColumn,
// nodes holding their children; the alignments and spacings are kept as values, since nothing is
// laid out. See stubs/README.md.
package com.google.accompanist.flowlayout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class SizeMode { Wrap, Expand }

enum class MainAxisAlignment { Center, Start, End, SpaceEvenly, SpaceBetween, SpaceAround }

typealias FlowMainAxisAlignment = MainAxisAlignment

enum class FlowCrossAxisAlignment { Center, Start, End }

@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    mainAxisSize: SizeMode = SizeMode.Wrap,
    mainAxisAlignment: FlowMainAxisAlignment = FlowMainAxisAlignment.Start,
    mainAxisSpacing: Dp = 0.dp,
    crossAxisAlignment: FlowCrossAxisAlignment = FlowCrossAxisAlignment.Start,
    crossAxisSpacing: Dp = 0.dp,
    lastLineMainAxisAlignment: FlowMainAxisAlignment = mainAxisAlignment,
    content: @Composable () -> Unit,
) = UiNode("FlowRow", modifier, content = content)

@Composable
fun FlowColumn(
    modifier: Modifier = Modifier,
    mainAxisSize: SizeMode = SizeMode.Wrap,
    mainAxisAlignment: FlowMainAxisAlignment = FlowMainAxisAlignment.Start,
    mainAxisSpacing: Dp = 0.dp,
    crossAxisAlignment: FlowCrossAxisAlignment = FlowCrossAxisAlignment.Start,
    crossAxisSpacing: Dp = 0.dp,
    lastLineMainAxisAlignment: FlowMainAxisAlignment = mainAxisAlignment,
    content: @Composable () -> Unit,
) = UiNode("FlowColumn", modifier, content = content)
