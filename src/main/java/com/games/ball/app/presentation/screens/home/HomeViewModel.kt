/*
 * Holds the home screen's ball-list state as read-only StateFlows backed by private mutable ones,
 * and starts a load as soon as it is created. loadData runs the ball-list use case on the IO
 * dispatcher and sets the loading and empty flags around that call. Settings are exposed
 * separately, derived from a URL flow that starts as null.
 */
package com.games.ball.app.presentation.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.games.ball.app.domain.model.Ball
import com.games.ball.app.domain.model.UserSettings
import com.games.ball.app.domain.usecase.GetBallListUseCase
import com.games.ball.app.domain.usecase.GetUserSettingsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HomeViewModel(
    private val ballListUseCase: GetBallListUseCase,
    private val userSettingsUseCase: GetUserSettingsUseCase
) : ViewModel(){

    /**
     * Only a non-empty result writes this list, so a later load that returns nothing or fails
     * keeps the previously shown balls.
     */
    private val _ballList: MutableStateFlow<List<Ball>> = MutableStateFlow(emptyList())
    val ballListFlow: StateFlow<List<Ball>> = _ballList.asStateFlow()
    var isInitialLoad: Boolean = true

    private val _isLoading = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _isEmpty = MutableStateFlow(false)
    val isEmptyFlow: StateFlow<Boolean> = _isEmpty.asStateFlow()

    private val _hasError = MutableStateFlow(false)
    val hasErrorFlow: StateFlow<Boolean> = _hasError.asStateFlow()

    var isAutoRefresh: Boolean=true

    /**
     * Starting at null, the settings flow collects the use case once on its first subscriber;
     * sharing stops 5 seconds after the last subscriber leaves and starts again on the next.
     */
    private val _url = MutableStateFlow<String?>(null)

    /**
     * User settings, collected again whenever [_url] changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val settings: StateFlow<UserSettings?> = _url.flatMapLatest { url ->
        userSettingsUseCase.execute()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    init {
        loadData()
    }

    /***
     * [loadData] is responsible to load ball list data.
     */
    fun loadData(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Cleared first so a retry does not keep showing an earlier empty state while the
                // new request runs.
                _isEmpty.value = false
                _isLoading.value = true
                try {
                    val data = ballListUseCase.execute()
                    if (data.isEmpty())
                        _isEmpty.value =
                            true
                    else {
                        _isEmpty.value = false
                        _ballList.value = data.toList()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    // A failed load is reported through the same empty flag as an empty result.
                    _isEmpty.value = true
                }
            }finally {
                // In finally so the loading flag is reset even when the use case throws or the
                // coroutine is cancelled.
                _isLoading.value = false
            }
        }
    }
}
