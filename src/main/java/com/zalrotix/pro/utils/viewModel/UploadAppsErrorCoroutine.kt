/*
 * Records a failed upload by setting uploadAppsResponseLiveData to false and printing the
 * exception.
 */
package com.zalrotix.pro.utils.viewModel

class UploadAppsErrorCoroutine(
    private val model: ApiCallViewModel,
    private val e: Exception
) {
    fun run(){
        model.uploadAppsResponseLiveData.value = false
        e.printStackTrace()
    }
}
