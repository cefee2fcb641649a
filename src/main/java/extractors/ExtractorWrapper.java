/*
 * Static helper that applies an AssertJ Extractor to an input and returns the result.
 */
package extractors;

import org.assertj.core.api.iterable.Extractor;

public final class ExtractorWrapper {
	public static Object extract(Extractor o, Object input) {
		return o.extract(input);
	}
}
