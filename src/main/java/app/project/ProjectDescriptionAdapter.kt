/*
 * Function object passing each project description straight to the wrapped callback.
 */
package app.project

class ProjectDescriptionAdapter(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(projectDescription: String) { callback(projectDescription) }
}
