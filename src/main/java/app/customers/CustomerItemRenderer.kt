/*
 * Renders the customer at a given index of a fixed list as one lazy-list row. The list, the click
 * callback and the view model are captured at construction. The company id is read from the view
 * model only when the row is clicked, so the click reports the company current at that moment.
 */
package app.customers

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import avatar.GravatarUrls
import coil.compose.rememberAsyncImagePainter
import se.lordevik.entities.Customer

/**
 * One customer row of the list: the name beside the Gravatar picture of the e-mail address; a
 * click opens that customer of the view model's company.
 */
class CustomerItemRenderer(
    private val customers: List<Customer>,
    private val onClick: (String, String) -> Unit,
    private val viewModel: CustomerListViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within customers, or this lookup throws IndexOutOfBoundsException.
        val customer = customers[index]
        // A null name shows "Not found", and a null email becomes an empty string before the image
        // URL is built. documentId is unwrapped with !! inside the click lambda, so a null id
        // throws only when the row is clicked.
        ListItem(
            modifier = Modifier.clickable { onClick(viewModel.companyId, customer.documentId!!) },
            headlineContent = {
                Text(text = customer.name ?: "Not found")
            },
            leadingContent = {
                Image(
                    painter = rememberAsyncImagePainter(GravatarUrls.urlForEmail(customer.email.orEmpty())),
                    contentDescription = null,
                    modifier = Modifier.size(52.dp),
                    contentScale = ContentScale.Crop,
                )
            }
        )
    }
}
