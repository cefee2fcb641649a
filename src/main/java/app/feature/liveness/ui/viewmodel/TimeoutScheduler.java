/*
 * Timer task that posts a Loading state carrying the view model's loading type. On its first run
 * it also schedules ResultPostTask to post TimedOut two seconds later.
 */
package app.feature.liveness.ui.viewmodel;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public final class TimeoutScheduler extends TimerTask {
	public final LivenessViewModel viewModel;

	public TimeoutScheduler(LivenessViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void run() {
		viewModel.resultLiveData.postValue(new LivenessViewModel.State.Loading(viewModel.loadingType));

		// Schedule the follow-up state only once
		if (viewModel.timer == null) {
			Timer timer = new Timer();
			// The delay is 2 seconds, which is 2000 ms.
			timer.schedule(new ResultPostTask(viewModel), TimeUnit.SECONDS.toMillis(2));
			// The timer is stored on the view model, so later runs find it set and only post
			// Loading.
			viewModel.timer = timer;
		}
	}
}
