/*
 * Draws the plan pricing screen and the card that every plan item shares. PricingCard lays out a
 * gradient card with a header of title, offer and offer length, then a centred description, action
 * button and terms, and drops each of those three when its text is empty. PricingScreen creates
 * four placeholder products and collects each one's status flow as Compose state, starting from an
 * empty state. It passes them with getScreens() to SectionItemsBuilder to fill a padded
 * LazyColumn. PricingPreview shows that screen inside the top-bar scaffold.
 */
@file:JvmName("PricingUi")

package app.plans

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import se.lordevik.R
import app.billing.ProductStatus
import app.billing.ScreenState
import app.drawer.TopBarScaffold
import app.drawer.withPadding

@Composable
fun PricingCard(
    title: String,
    offer: String,
    offerLength: String,
    description: String,
    terms: String,
    buttonText: String,
    colors: PlanColor,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            shape = RoundedCornerShape(20.dp),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.linearGradient(
                            listOf(colors.primaryColor, colors.secondaryColor),
                            Offset(0f, 0f),
                            Offset(Float.POSITIVE_INFINITY, 0f)
                        )
                    )
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top
            ) {
                ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    // Three references tie the header texts together: the title sits at the top
                    // left, the offer sits below it, and the offer length sits on the offer's line
                    // just after it.
                    val (titleRef, offerRef, offerLengthRef) = createRefs()
                    Text(
                        title,
                        color = colors.textColor,
                        modifier = Modifier.constrainAs(titleRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                    )
                    Text(
                        offer,
                        color = colors.textColor,
                        modifier = Modifier.constrainAs(offerRef) {
                            top.linkTo(titleRef.bottom)
                            start.linkTo(parent.start)
                        }
                    )
                    Text(
                        offerLength,
                        color = colors.textColor,
                        modifier = Modifier.constrainAs(offerLengthRef) {
                            // Linking to offerRef's top and end keeps both texts on one line, such
                            // as "Free trial" followed by the plus-days text. When offer is empty,
                            // the length starts at the left edge under the title.
                            top.linkTo(offerRef.top)
                            start.linkTo(offerRef.end)
                        }
                    )
                }
                Column(
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Empty strings switch off each lower block, and PricingCardItem relies on
                    // this to show a card with no description, button or terms.
                    if (description.isNotEmpty()) {
                        Text(description, color = colors.textColor, textAlign = TextAlign.Center)
                    }
                    if (buttonText.isNotEmpty()) {
                        Spacer(Modifier.size(8.dp))
                        Button(
                            onClick = { onClick() },
                            modifier = Modifier.scale(1.2f)
                        ) {
                            Text(buttonText)
                        }
                    }
                    if (terms.isNotEmpty()) {
                        Spacer(Modifier.size(8.dp))
                        Text(
                            terms, color = colors.textColor,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun PricingScreen() {
    //SUBS SCREENS
    val earlyBird = ProductStatus.ProductPlaceHolder("early_bird")
    val premier = ProductStatus.ProductPlaceHolder("premier")
    val pro = ProductStatus.ProductPlaceHolder("pro")
    val essentials = ProductStatus.ProductPlaceHolder("essentials")
    // Each status starts as an EmptyState wrapping its own placeholder until the flow emits, and
    // each later emission recomposes the screen.
    val productStatus = earlyBird.statusFlow.collectAsState(ScreenState.EmptyState(earlyBird))
    val productStatus1 = premier.statusFlow.collectAsState(ScreenState.EmptyState(premier))
    val productStatus2 = pro.statusFlow.collectAsState(ScreenState.EmptyState(pro))
    val productStatus3 = essentials.statusFlow.collectAsState(ScreenState.EmptyState(essentials))
    val productStatusList = getScreens()

    LazyColumn(modifier = Modifier.withPadding()) {
        // The states are passed in the order early bird, essentials, pro, premier, which differs
        // from the order they are declared in; the builder's result is then applied to this
        // LazyListScope to add the items.
        SectionItemsBuilder(productStatusList, productStatus, productStatus3, productStatus2, productStatus1)(this)
    }
}


@Preview
@Composable
fun PricingPreview() {
    // Wraps the screen in the top bar, titled with the plans string and showing a back control, so
    // the preview matches the scaffolded layout.
    TopBarScaffold(topBarTitle = stringResource(R.string.plans), canNavigateBack = true) {
        PricingScreen()
    }
}
