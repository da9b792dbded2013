package app.company

/**
 * What the company flow tells CompanyViewModel.reduce: the company's title, no company, or nothing
 * to change.
 */
sealed class CompanyEffect {
    data class Title(val title: String) : CompanyEffect()

    object Untitled : CompanyEffect()

    object Unknown : CompanyEffect()
}
