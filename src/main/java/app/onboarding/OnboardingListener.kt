package app.onboarding

/** Receives the onboarding presenter's results. */
interface OnboardingListener
