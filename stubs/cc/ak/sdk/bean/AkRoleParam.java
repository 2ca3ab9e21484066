// Stand-in for the host SDK's role parameters (not rebuilt); the plug-in calls none of its members.
package cc.ak.sdk.bean;

public class AkRoleParam {
}
