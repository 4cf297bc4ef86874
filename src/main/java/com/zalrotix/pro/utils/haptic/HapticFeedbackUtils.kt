package com.zalrotix.pro.utils.haptic

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import com.zalrotix.pro.utils.sharedpreference.Sp
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** A short vibration on taps, unless the user turned it off in the profile ("noNeedHaptic"). */
class HapticFeedbackUtils @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sp: Sp
) {

    fun triggerTapVibration() {
        // Checked on every tap, so the profile toggle takes effect at once.
        if (sp.getBooleanData("noNeedHaptic")) return
        // Without a vibrator service the tap simply gets no vibration.
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
    }
}
