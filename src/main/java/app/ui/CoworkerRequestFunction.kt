/*
 * Fills the company and coworker ids into the route template, one placeholder per replace, then
 * navigates the controller there.
 */
package app.ui

import androidx.navigation.NavHostController

class CoworkerRequestFunction(private val client: NavHostController) :
    Function2<String, String, Unit> {
    override fun invoke(companyId: String, coworkerId: String) {
        var route = "projects/{companyId}/coworkers/{coworkerId}".replace("{companyId}", companyId)
        route = route.replace("{coworkerId}", coworkerId)
        client.navigate(route)
    }
}
