/*
 * Mutable bean a container fills on a successful channel login and hands to onLoginSuccess; in the
 * tested adapter the user id and username are both the SDK's uin, and the device id is a fixed
 * name.
 */
package com.gartavia.utils;

public class ChannelUserInfo {
	private String channel_deviceid;
	private String channel_token;
	private String channel_userid;
	private String channel_username;

	public String getChannel_deviceid() { return channel_deviceid; }
	public void setChannel_deviceid(String deviceid) { channel_deviceid = deviceid; }
	public String getChannel_token() { return channel_token; }
	public void setChannel_token(String token) { channel_token = token; }
	public String getChannel_userid() { return channel_userid; }
	public void setChannel_userid(String userid) { channel_userid = userid; }
	public String getChannel_username() { return channel_username; }
	public void setChannel_username(String username) { channel_username = username; }
}
