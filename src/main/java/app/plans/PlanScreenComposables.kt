package app.plans

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun PlansContent() {
    Column {
        Text(
            text = "Plans:"
        )

        // The card text is fixed Swedish copy; the card colour is the green entry returned by
        // getScreens().
        PricingCard(
            title = "Title titel",
            offer = "Gratis",
            offerLength = "I EN MÅNAD",
            description = "Reklamfri musik - Ladda ned för att lyssna offline - Byt låt så ofta du vill - Uppspelning på begäran - Avsluta när som helst",
            terms = "Därefter endast 109,00 kr/månad. Erbjudandet gäller inte användare som redan testat premium. Vilkor gäller",
            buttonText = "Prova en månad gratis",
            colors = getScreens().green
        )
    }
}
