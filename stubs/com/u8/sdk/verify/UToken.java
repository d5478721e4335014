package com.u8.sdk.verify;

/**
 * Stands in for the U8SDK library: the user that the U8 server's login check gives back.
 */
public class UToken {

	private final int userID;
	private final String token;

	public UToken(int userID, String token) {
		this.userID = userID;
		this.token = token;
	}

	public int getUserID() {
		return userID;
	}

	public String getToken() {
		return token;
	}
}
