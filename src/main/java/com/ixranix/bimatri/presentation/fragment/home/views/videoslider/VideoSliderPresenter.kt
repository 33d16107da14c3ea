/*
 * Loads videos for a slider and sends a tracking event, passing loading state and results to an
 * attached view. Each view callback is switched onto the main thread, while the repository and
 * service calls run on the caller's dispatcher. setView should be called first, because view calls
 * are skipped while no view is set.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.videoslider

import com.ixranix.bimatri.data.remote.TriyakomServices
import com.ixranix.bimatri.data.remote.dto.triyakom.TrackEventRequest
import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.domain.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoSliderPresenter(val repository: DataRepository, val triyakomServices: TriyakomServices) {
    /**
     * Nullable so that any callback made before setView does nothing.
     */
    private var view: VideoSliderInterface? = null

    fun setView(view: VideoSliderInterface) {
        this.view = view
    }

    suspend fun getVideos(request: BaseRequest) {
        try {
            withContext(Dispatchers.Main) {
                view?.startLoading()
            }
            repository.getVideos(request).apply {
                // Success needs a true status and at least one item, so a true status with an
                // empty list still goes to onError.
                if (status && data != null && data.any()) {
                    withContext(Dispatchers.Main) {
                        view?.onSuccess(data, encUser)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        view?.onError()
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is logged and reported as an error, not rethrown.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                view?.onError()
            }
        } finally {
            // Runs on both the success and error paths, so the loading indicator is always
            // cleared.
            withContext(Dispatchers.Main) {
                view?.stopLoading()
            }
        }
    }

    suspend fun trackEvent(request: TrackEventRequest) {
        try {
            withContext(Dispatchers.Main) {
                view?.startLoading()
            }
            triyakomServices.trackEvent(request).also {
                if (it.code() == 200) {
                    withContext(Dispatchers.Main) {
                    }
                } else {
                    withContext(Dispatchers.Main) {
                    }
                }
            }
        } catch (e: Exception) {
            // Failures here are only logged, and the view gets no error callback.
            e.printStackTrace()
        } finally {
            withContext(Dispatchers.Main) {
                view?.stopLoading()
            }
        }
    }
}
