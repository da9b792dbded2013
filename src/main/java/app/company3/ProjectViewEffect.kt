package app.company3

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * The create-company top bar's navigation icon: the back arrow ([CreateCompanyLambdas.buttonLabelTwo])
 * as a button that calls [onBack], as CompanyScreen's own top bar draws it.
 */
class ProjectViewEffect(private val onBack: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick = onBack) {
            CreateCompanyLambdas.buttonLabelTwo()
        }
    }
}
