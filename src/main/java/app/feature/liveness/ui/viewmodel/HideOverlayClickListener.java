/*
 * Handles a click that dismisses the fragment's overlay. It fades in the TextView from
 * pbUR3MHZTuVa, calls ZDVxmZni5Aa on the face view, hides the ViewGroup, and then calls two
 * fragment methods.
 */
package app.feature.liveness.ui.viewmodel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;
import com.ixrevan.sns.prooface.presentation.view.SNSLivenessFaceView;

public final class HideOverlayClickListener implements View.OnClickListener {
	public final SNSLiveness3dFaceFragment fragment;

	@Override
	public void onClick(View v) {
		String[] properties = SNSLiveness3dFaceFragment.JKwXwYUwYbd3WChRx79;
		TextView titleView = this.fragment.pbUR3MHZTuVa();
		if (titleView != null) {
			// The alpha is set to 0 first so the animation always fades from 0 to 1, even if the
			// view was already visible; each view step is skipped when its getter returns null.
			titleView.setAlpha(0.000000F);
			titleView.animate().alpha(1.000000F).start();
		}

		SNSLivenessFaceView faceView = this.fragment.mPXj8YnqWQyv6F9jyBY2();
		if (faceView != null) {
			faceView.ZDVxmZni5Aa();
		}

		ViewGroup overlayGroup = this.fragment.RshT7vJUl6LFPqephmE();
		if (overlayGroup != null) {
			// 8 is View.GONE, so the group also stops taking layout space.
			overlayGroup.setVisibility(8);
		}

		SNSLiveness3dFaceFragment.RshT7vJUl6LFPqephmE(this.fragment);
		this.fragment.YlGxP6P74jFEChhFAPT59zZfrLaZX();
	}

	public HideOverlayClickListener(SNSLiveness3dFaceFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
