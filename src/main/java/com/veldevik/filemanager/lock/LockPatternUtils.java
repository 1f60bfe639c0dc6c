/*
 * Stores and checks a lock pattern in the default shared preferences as a string of cell indices.
 * The constructor must run before the static save and read methods, since it sets the preferences
 * they use.
 */
package com.veldevik.filemanager.lock;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Arrays;
import java.util.List;

public class LockPatternUtils {
	private static SharedPreferences prefs;
	private static Context context;

	public LockPatternUtils(Context context) {
		LockPatternUtils.context = context;
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static String toPattern(List<LockPatternView$Cell> pattern) {
		if (pattern == null) {
			return "";
		} else {
			final int patternSize = pattern.size();

			byte[] res = new byte[patternSize];
			for (int i = 0; i < patternSize; i++) {
				LockPatternView$Cell cell = pattern.get(i);
				// Cells map to row*3+column, so row 1, column 2 gives 5; Arrays.toString then
				// turns indices 0, 4, 8 into "[0, 4, 8]".
				res[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
			}
			return Arrays.toString(res);
		}
	}
	
	public static void savePattern(List<LockPatternView$Cell> pattern) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("lock_pwd", toPattern(pattern));
		editor.commit();
	}
	
	public static String getSavedPattern() {
		return prefs.getString("lock_pwd", "");
	}

	/**
	 * Returns 1 on a match, 0 on a mismatch, and -1 when no pattern has been saved yet.
	 */
	public static int comparePattern(List<LockPatternView$Cell> pattern) {
		String pwd = getSavedPattern();
		if (!pwd.isEmpty()) {
			return pwd.equals(toPattern(pattern)) ? 1 : 0;
		} else {
			return -1;
		}
	}
}
