// Stand-in for the channel SDK's floating box position (not rebuilt).
package com.gionee.gsp;

public enum GnEFloatingBoxPositionModel {
	LEFT_TOP
}
