package extractors;

import org.assertj.core.api.iterable.ThrowingExtractor;

public final class ThrowingExtractorWrapper {
	/**
	 * Runs the extractor, rethrowing checked exceptions wrapped in a {@link RuntimeException}.
	 */
	public static Object extractUnchecked(ThrowingExtractor extractor, Object input) {
		try {
			return extractor.extractThrows(input);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
