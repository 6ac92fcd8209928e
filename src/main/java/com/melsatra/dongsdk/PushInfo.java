/*
 * Builds push registration data for a user, tagged with a language code from the default locale.
 */
package com.melsatra.dongsdk;

import com.melsatra.jnisdk.InfoPush;

import java.util.Locale;

public class PushInfo extends InfoPush {
	
	InfoPush mInfoPush;
	PushInfo(int userId, String pushid){
		mInfoPush = new InfoPush(userId, 1, getLanguageType(), pushid);
	}

	/**
	 * A country of "HK" gives 1, and any country not ending in CN, TW or HK gives 2.
	 */
	public static int getLanguageType() {
		String code = Locale.getDefault().getCountry();
		if (code.endsWith("CN"))
			return 0;
		if (code.endsWith("TW") || code.endsWith("HK")) {
			return 1;
		}
		return 2;
	}
}
