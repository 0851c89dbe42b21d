/*
 * An onboarding presenter whose constructor arguments are not kept as properties.
 */
package app.onboarding

import android.content.Context

class OnboardingHelper(context: Context, listener: OnboardingListener) : OnboardingPresenter
