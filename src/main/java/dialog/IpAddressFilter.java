/*
 * Vets each edit of the IP field. It returns "" to reject the edit, or null to accept it
 * unchanged.
 */
package dialog;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * For IP Address Validation.
 */
public final class IpAddressFilter implements InputFilter {
	
	@Override
	public final CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
		
		// Deletions (end equal to start) are always accepted.
		if (end > start) {
			final String destTxt = dest.toString();
			final String resultingTxt = destTxt.substring(0, dstart) + source.subSequence(start, end) + destTxt.substring(dend);
			// Typing "8" after "192.16" gives "192.168", whose parts are all at most 255, so it is
			// kept. Typing "9" after "25" gives "259", which is rejected.
			if (!resultingTxt.matches("^\\d{1,3}" + "(\\.(\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3})?)?)?)?)?)?")) {
				return "";
            }
			else {
				final String[] splits = resultingTxt.split("\\.");
				for (int i=0; i<splits.length; i++) {
					if (Integer.valueOf(splits[i]) > 255) {
						return "";
					}
				}
			}
		}

		return null;
	}
	
}
