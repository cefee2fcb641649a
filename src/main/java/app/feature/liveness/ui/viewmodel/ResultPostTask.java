/*
 * Timer task that posts the TimedOut state to the view model's result LiveData; postValue lets it
 * do this from the timer thread.
 */
package app.feature.liveness.ui.viewmodel;

import java.util.TimerTask;

public final class ResultPostTask extends TimerTask {
	public final LivenessViewModel viewModel;

	public ResultPostTask(LivenessViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void run() {
		viewModel.resultLiveData.postValue(LivenessViewModel.State.TimedOut.INSTANCE);
	}
}
