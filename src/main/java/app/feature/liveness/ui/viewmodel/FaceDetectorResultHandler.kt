/*
 * Handles each face-detector result by posting a matching face state to the view model's LiveData
 * and deciding when to submit a frame. The view model holds all the counters and timestamps:
 * acceptedFrames, nextSubmitTime, nextNotAlignedSubmitTime and timeoutTimer. Each call reads and
 * changes them there. Until a frame is accepted, a NOT_ALIGNED frame is sent at most once every 8
 * seconds. With the timeout enabled, OK frames go out at most every 200 ms until requiredFrames is
 * reached, and then a 2-second TimeoutScheduler timer starts.
 */
package app.feature.liveness.ui.viewmodel

import androidx.lifecycle.viewModelScope

import com.ixrevan.sns.core.domain.FaceDetector

import java.util.Timer
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

internal class FaceDetectorResultHandler(
    private val viewModel: LivenessViewModel,
) : (FaceDetector.FaceDetectorResult) -> Unit {
    override fun invoke(result: FaceDetector.FaceDetectorResult) {
        val image = result.image
        // This check runs for every result type, so NoFace or Error frames can also go out as
        // NOT_ALIGNED. A requiredFrames of 0 turns it off.
        if (viewModel.acceptedFrames <= 0 &&
            viewModel.requiredFrames != 0 &&
            System.currentTimeMillis() - viewModel.nextNotAlignedSubmitTime >= 0
        ) {
            val size = FaceDetector.Size(image.width, image.height)
            viewModel.viewModelScope.launch {
                viewModel.submitFrameUseCase(
                    image = image,
                    imageSize = size,
                    status = "NOT_ALIGNED",
                )
            }
            // The throttle is set as soon as the submit is launched, not when it completes.
            viewModel.nextNotAlignedSubmitTime = System.currentTimeMillis() + 8000
        }

        when (result) {
            is FaceDetector.FaceDetectorResult.NoFace -> {
                viewModel.faceState.postValue(LivenessViewModel.FaceState.NoFaceState)
            }

            is FaceDetector.FaceDetectorResult.TooManyFaces -> {
                viewModel.faceState.postValue(LivenessViewModel.FaceState.TooManyFacesState)
            }

            is FaceDetector.FaceDetectorResult.NotInCaptureBox -> {
                viewModel.faceState.postValue(LivenessViewModel.FaceState.NotInCaptureBoxState(result.faceBox))
            }

            is FaceDetector.FaceDetectorResult.Error -> {
                // Detector errors are ignored.
            }

            is FaceDetector.FaceDetectorResult.FaceSegment -> {
                viewModel.faceState.postValue(LivenessViewModel.FaceState.FaceSegmentState(result.faceBox))

                // With the timeout disabled, no frame is counted or submitted, and nextSubmitTime
                // just keeps moving 200 ms ahead.
                if (!viewModel.timeoutEnabled) {
                    viewModel.nextSubmitTime = System.currentTimeMillis() + 200
                } else {
                    // After the last required frame is accepted, the next FaceSegment starts one
                    // timer. The null check stops later frames from scheduling another.
                    if (viewModel.acceptedFrames == viewModel.requiredFrames && viewModel.acceptedFrames > 0 && viewModel.timeoutTimer == null) {
                        viewModel.timeoutTimer =
                            Timer().apply {
                                schedule(TimeoutScheduler(viewModel), TimeUnit.SECONDS.toMillis(2))
                            }
                    }

                    // A frame is sent only if more are still needed and at least 200 ms have
                    // passed since the previous OK submit.
                    if (viewModel.acceptedFrames < viewModel.requiredFrames &&
                        System.currentTimeMillis() - viewModel.nextSubmitTime >= 0
                    ) {
                        // The count goes up before the submit is launched, so it and the progress
                        // reflect frames sent, not frames confirmed.
                        viewModel.acceptedFrames += 1

                        viewModel.viewModelScope.launch {
                            viewModel.submitFrameUseCase(
                                image = result.image,
                                imageSize = result.trackSize,
                                status = "OK",
                            )
                        }

                        viewModel.nextSubmitTime = System.currentTimeMillis() + 200
                        // Posts progress as a fraction: 3 of 5 frames gives 0.6. toFloat prevents
                        // integer division down to 0.
                        viewModel.progressState.postValue(
                            LivenessViewModel.ProgressState.ProgressState2(viewModel.acceptedFrames / viewModel.requiredFrames.toFloat()),
                        )
                    }
                }
            }
        }
    }
}
