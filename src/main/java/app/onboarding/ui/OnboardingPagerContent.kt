/*
 * Carries the title and body text shown on one onboarding page.
 */
package app.onboarding.ui

data class OnboardingPagerContent(val title: String, val body: String)
