/*
 * Fills a lazy list from a company collection that has already loaded: one clickable row per
 * company, which reports the company's document id, and then a single trailing entry that calls
 * the create callback.
 */
package app.companies

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.drawer.ClickableContainer
import app.resource.Resource
import se.lordevik.R
import se.lordevik.entities.Company

// Lazy list content: one row per company, followed by the "create new" entry.
class CompanyListBuilder(
    private val state: Resource<Collection<Company>>,
    private val onCompanyClick: (String) -> Unit,
    private val onCreateClick: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The state must be Resource.Success, since any other variant fails this cast; CompanyList
        // builds this only in its Success branch.
        val companies = (state as Resource.Success<Collection<Company>>).data.toList()

        // Three companies give four rows in all, and an empty collection leaves only the create
        // entry.
        lazyListScope.items(companies) { company ->
            ListItem(
                headlineContent = {
                    Text(company.name ?: "Not found")
                },
                modifier = Modifier.clickable {
                    // Each company must carry a documentId, because a null one throws here when
                    // its row is tapped.
                    onCompanyClick(company.documentId!!)
                },
                leadingContent = {
                    Icon(Icons.Default.Person, contentDescription = null)
                },
            )
        }

        lazyListScope.item {
            ClickableContainer(R.string.create_new) {
                onCreateClick()
            }
        }
    }
}
