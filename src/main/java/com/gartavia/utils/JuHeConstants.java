/*
 * dataType values for doChannelSubmitGameData; the tested adapter maps them to 102, 101 and 100.
 */
package com.gartavia.utils;

public class JuHeConstants {
	public static final String JUHE_DATA_CREATE_ROLE = "createRole";
	public static final String JUHE_DATA_ROLE_LEVELUP = "roleLevelUp";
	public static final String JUHE_DATA_ROLE_LOGIN = "roleLogin";
}
