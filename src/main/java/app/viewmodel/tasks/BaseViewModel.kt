package app.viewmodel.tasks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.convert.SingleUseHolder

/**
 * Base of the view models: clicks on the bound views go out as one-time view ids.
 */
open class BaseViewModel : ViewModel() {
    val clickEvent = MutableLiveData<SingleUseHolder<Int>>()
    // The version-B view model's document and secondary clicks
    val documentClickEvent = MutableLiveData<SingleUseHolder<Int>>()
    val secondaryClickEvent = MutableLiveData<SingleUseHolder<Int>>()

    fun postClickEvent(id: Int) {
        clickEvent.postValue(SingleUseHolder(id))
    }
}
