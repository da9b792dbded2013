package checklistprovider

import app.reporting.ErrorReporter
import utils.UtilsModule

/**
 * The component's factory for the error reporter binding (not scoped: each call asks the module).
 */
object ChecklistLoaderFactory {
    @JvmStatic
    fun provide(module: UtilsModule): ErrorReporter = module.provideErrorReporter()
}
