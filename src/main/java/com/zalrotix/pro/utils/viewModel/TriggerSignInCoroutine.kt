/*
 * Signals the view model to start sign-in by setting liveTriggerSignIn to true.
 */
package com.zalrotix.pro.utils.viewModel

class TriggerSignInCoroutine(
    private val model: ApiCallViewModel
) {
    fun run(){
        model.liveTriggerSignIn.value = true
    }
}
