package app.members.ui

/** The button's click callback that BottomBarContent remembers: it calls onClick. */
class ButtonScopeCallback(private val onClick: () -> Unit) : Function0<Unit> {
    override fun invoke() = onClick()
}
