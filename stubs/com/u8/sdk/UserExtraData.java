// Stand-in for the U8SDK framework.
package com.u8.sdk;

public class UserExtraData {

	private int dataType, serverID;
	private String serverName, roleID, roleName, roleLevel, vip;
	private long roleCreateTime, roleLevelUpTime;

	public int getDataType() { return dataType; }
	public void setDataType(int dataType) { this.dataType = dataType; }

	public int getServerID() { return serverID; }
	public void setServerID(int serverID) { this.serverID = serverID; }

	public String getServerName() { return serverName; }
	public void setServerName(String serverName) { this.serverName = serverName; }

	public String getRoleID() { return roleID; }
	public void setRoleID(String roleID) { this.roleID = roleID; }

	public String getRoleName() { return roleName; }
	public void setRoleName(String roleName) { this.roleName = roleName; }

	public String getRoleLevel() { return roleLevel; }
	public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }

	public String getVip() { return vip; }
	public void setVip(String vip) { this.vip = vip; }

	public long getRoleCreateTime() { return roleCreateTime; }
	public void setRoleCreateTime(long roleCreateTime) { this.roleCreateTime = roleCreateTime; }

	public long getRoleLevelUpTime() { return roleLevelUpTime; }
	public void setRoleLevelUpTime(long roleLevelUpTime) { this.roleLevelUpTime = roleLevelUpTime; }
}
