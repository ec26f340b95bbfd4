// Stand-in for the U8SDK framework.
package com.u8.sdk;

public class PayParams {

	private int price, roleLevel;
	private String orderID, productId, productName, productDesc, roleId, roleName, serverId, serverName;

	public int getPrice() { return price; }
	public void setPrice(int price) { this.price = price; }

	public String getOrderID() { return orderID; }
	public void setOrderID(String orderID) { this.orderID = orderID; }

	public String getProductId() { return productId; }
	public void setProductId(String productId) { this.productId = productId; }

	public String getProductName() { return productName; }
	public void setProductName(String productName) { this.productName = productName; }

	public String getProductDesc() { return productDesc; }
	public void setProductDesc(String productDesc) { this.productDesc = productDesc; }

	public int getRoleLevel() { return roleLevel; }
	public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }

	public String getRoleId() { return roleId; }
	public void setRoleId(String roleId) { this.roleId = roleId; }

	public String getRoleName() { return roleName; }
	public void setRoleName(String roleName) { this.roleName = roleName; }

	public String getServerId() { return serverId; }
	public void setServerId(String serverId) { this.serverId = serverId; }

	public String getServerName() { return serverName; }
	public void setServerName(String serverName) { this.serverName = serverName; }
}
