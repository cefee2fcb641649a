/*
 * When run, turns a liveness result into a reason and posts it, together with the answer type, to
 * the fragment's view model.
 */
package app.feature.liveness.ui.viewmodel;

import com.ixrevan.sns.core.data.model.AnswerType;
import com.ixrevan.sns.core.data.model.SNSLivenessReason;
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

import app.feature.liveness.ui.result.LivenessResult;

public final class LivenessResultRunnable implements Runnable {
	public final LivenessResult resultSource;
	public final SNSLiveness3dFaceFragment fragment;

	@Override
	public void run() {
		LivenessViewModel viewModel = fragment.getViewModel();
		Boolean isAllowContinue = resultSource.isAllowContinue();
		// A missing allow-continue flag counts as false.
		boolean allow = isAllowContinue != null ? isAllowContinue.booleanValue() : false;
		AnswerType answerType = resultSource.getAnswerType();
		// A missing answer type is treated as Red, so it gives an error reason unless continuing
		// is allowed.
		if (answerType == null) {
			answerType = AnswerType.Red;
		}

		SNSLivenessReason reason;
		// Green gives success whatever the flag says. Red with allow true gives
		// CompletedUnsuccessfullyAllowContinue. Red with allow false, or any other answer type,
		// gives UnknownInternalError.
		if (answerType == AnswerType.Green) {
			reason = SNSLivenessReason.VeritifcationSuccessfully.INSTANCE;
		} else if (answerType == AnswerType.Red && allow) {
			reason = SNSLivenessReason.CompletedUnsuccessfullyAllowContinue.INSTANCE;
		} else {
			reason = SNSLivenessReason.UnknownInternalError.INSTANCE;
		}

		// The answer type is posted as received, or as Red if it was missing.
		viewModel.postResult(reason, answerType);
	}

	public LivenessResultRunnable(SNSLiveness3dFaceFragment fragment, LivenessResult result) {
		this.fragment = fragment;
		this.resultSource = result;
	}
}
