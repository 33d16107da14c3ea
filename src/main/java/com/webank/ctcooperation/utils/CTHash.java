package com.webank.ctcooperation.utils;

public class CTHash {

	/**
	 * 256 entries filled once; they depend only on the fixed seed, so every run gets the same
	 * table.
	 */
	public static final long[] seedTable;

    // Fills the table by running a xorshift generator 31 steps per entry
    static {
        long v = 6074001001750140548L;
        seedTable = new long[256];
        for (int k = 0; k < 256; k++) {
            for (int j = 0; j < 31; j++) {
                v ^= v >>> 7;
                v ^= v << 11;
                v ^= v >>> 10;
            }
            seedTable[k] = v;
        }
    }
}
