/*
 * Adapts the navigation controller to SavedStateStore and passes results between destinations
 * through the saved state handles on the back stack. write stores a value into the previous entry,
 * while read removes it from the current one, so each value is read only once. setKey and delete
 * both navigate to the path with default options. clear pops the stack unless the current route is
 * already the projects route.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavHostController
import app.checklist.args.ProjectsRoute

internal class CoworkerResultBridge(private val navigationController: NavHostController) : SavedStateStore {
    override fun getResult(): MutableLiveData<Any>? {
        return navigationController.currentBackStackEntry?.savedStateHandle?.getLiveData("companyCoworker")
    }

    override fun setKey(path: String) {
        delete(path)
    }

    override fun clear() {
        if (navigationController.currentDestination?.route != ProjectsRoute.route) {
            navigationController.popBackStack()
        }
    }

    override fun getKey(): String {
        return navigationController.currentDestination?.route ?: ""
    }

    override fun <T> read(key: String): T? {
        val handle = navigationController.currentBackStackEntry?.savedStateHandle
        val read = handle?.remove<T>(key)
        return read
    }

    override fun delete(path: String) {
        navigationController.navigate(path, NavOptionsSetter())
    }

    override fun write(value: Any?, key: String) {
        navigationController.previousBackStackEntry?.savedStateHandle?.set(key, value)
    }
}
