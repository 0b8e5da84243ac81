/*
 * Immutable role snapshot the game submits with an event type; all fields are strings, level and
 * ids included, and the tested adapter copies the last submitted one into each payment's player
 * and server fields.
 */
package com.gartavia.utils;

public class JuHeGameData {
	private final String roleId;
	private final String roleName;
	private final String roleLevel;
	private final String serverId;
	private final String serverName;

	public JuHeGameData(String roleId, String roleName, String roleLevel, String serverId, String serverName) {
		this.roleId = roleId;
		this.roleName = roleName;
		this.roleLevel = roleLevel;
		this.serverId = serverId;
		this.serverName = serverName;
	}

	public String getRoleId() { return roleId; }
	public String getRoleName() { return roleName; }
	public String getRoleLevel() { return roleLevel; }
	public String getServerId() { return serverId; }
	public String getServerName() { return serverName; }
}
