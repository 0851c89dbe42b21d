package app.onboarding

/** Presenter of the onboarding flow; OnboardingHelper is its implementation. */
interface OnboardingPresenter
