package app.ui

import androidx.navigation.NavOptionsBuilder

/**
 * Pops the back stack up to the companies route.
 */
class NavigateToCompanies : (NavOptionsBuilder) -> Unit {
    /**
     * popUpTo is not inclusive here, so the companies entry itself stays.
     */
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("companies")
    }
}
