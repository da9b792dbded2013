package contract

/** What handleViewEffect takes: a checklist entry or a project entry. */
sealed interface ProjectViewEffect

class ChecklistEntry : ProjectViewEffect

class ProjectEntry : ProjectViewEffect
