/*
 * Builds the liveness view model from the services held by a service locator, with saved-state
 * support from the owner passed in. The document-set type is read from the saved-state handle and
 * passed to a new repository. The view model and the repository each get the Gson instance and the
 * session from the same locator.
 */
package app.feature.liveness.ui.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.core.ServiceLocator;
import com.ixrevan.sns.core.data.model.IdentityType;
import com.ixrevan.sns.core.domain.SendLogUseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.feature.liveness.ui.data.LivenessRepository;
import app.feature.liveness.ui.data.LoadingState;

public final class FaceViewModelFactory extends AbstractSavedStateViewModelFactory {
	public final ServiceLocator serviceLocator;

	@Override
	public <T extends ViewModel> T create(@NotNull String key, @NotNull Class<T> modelClass, @NotNull SavedStateHandle handle) {
		// If the key is absent this is null, and the repository falls back to the selfie identity
		// type.
		String idDocSetType = handle.get("EXTRA_ID_DOC_SET_TYPE");
		LivenessViewModel livenessViewModel = new LivenessViewModel(
			serviceLocator.getFaceDetector(),
			serviceLocator.getGson(),
			new LoadingState(),
			new LivenessRepository(
				serviceLocator.getOkHttpClient(),
				idDocSetType == null ? IdentityType.Companion.getSelfie_Gm96dUI() : idDocSetType,
				serviceLocator.getSession(),
				serviceLocator.getGson(),
				serviceLocator.getTokenProvider()),
			serviceLocator.getSettingsRepository(),
			serviceLocator.getCommonRepository(),
			serviceLocator.getSession().getFlowName(),
			new SendLogUseCase(serviceLocator));
		// This is an unchecked cast: a LivenessViewModel is returned whatever class was asked for,
		// so asking for any other type fails with a ClassCastException where the result is used.
		return (T) livenessViewModel;
	}

	public FaceViewModelFactory(@NotNull SavedStateRegistryOwner owner, @NotNull ServiceLocator serviceLocator, @Nullable Bundle defaultArgs) {
		super(owner, defaultArgs);
		this.serviceLocator = serviceLocator;
	}
}
